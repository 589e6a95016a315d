package io.nekohasekai.sfa.update

/** An app update found by the update check (WorldAIAppUpdateManifest.toUpdateInfo). */
data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val downloadUrl: String,
    val releaseUrl: String,
    val releaseNotes: String?,
    val isPrerelease: Boolean,
    val fileSize: Long,
    val sha256: String,
)
