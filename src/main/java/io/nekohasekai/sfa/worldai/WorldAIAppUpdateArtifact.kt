/*
 * Serializable app update download with its expected SHA-256 digest and size.
 */
package io.nekohasekai.sfa.worldai

import kotlinx.serialization.Serializable

@Serializable
data class WorldAIAppUpdateArtifact(val downloadUrl: String, val sha256: String, val size: Long)
