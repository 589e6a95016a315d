/*
 * Holds a decoded update manifest and turns it into an UpdateInfo. Only a higher versionCode
 * yields an update, and its file is picked per ABI from downloads, falling back to the top-level
 * fields.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.update.UpdateInfo
import kotlinx.serialization.Serializable

@Serializable
data class WorldAIAppUpdateManifest(
    val version: String,
    val versionCode: Int,
    val downloadUrl: String,
    val sha256: String,
    val size: Long,
    val notes: String? = null,
    val defaultAbi: String? = null,
    val downloads: Map<String, WorldAIAppUpdateArtifact> = emptyMap()
) {
    /**
     * Tries ABIs in the caller's order, so a list starting with arm64-v8a prefers that entry. It
     * then tries universal, and finally the top-level url, hash and size.
     */
    fun selectArtifact(supportedAbis: List<String>): WorldAIAppUpdateArtifact {
        supportedAbis.firstNotNullOfOrNull(downloads::get)?.let { return it }
        downloads["universal"]?.let { return it }
        return WorldAIAppUpdateArtifact(downloadUrl, sha256, size)
    }

    fun toUpdateInfo(currentCode: Int, supportedAbis: List<String> = emptyList()): UpdateInfo? {
        if (versionCode <= currentCode) return null
        val artifact = selectArtifact(supportedAbis)
        return UpdateInfo(
            versionCode,
            version,
            artifact.downloadUrl,
            artifact.downloadUrl,
            notes,
            version.contains('-'),
            artifact.size,
            artifact.sha256,
        )
    }
}
