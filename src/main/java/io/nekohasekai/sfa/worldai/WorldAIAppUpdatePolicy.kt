/*
 * Checks a fetched update manifest and decides when an automatic check is due. parse decodes the
 * JSON and runs its checks in a fixed order, logging through ErrorUtils and returning null at the
 * first failure. Every download URL passes through validateDownloadUrl, so a manifest that comes
 * back holds only checked URLs and normalized hashes.
 */
package io.nekohasekai.sfa.worldai

import android.util.Log
import kotlinx.serialization.json.Json
import java.net.URI

object WorldAIAppUpdatePolicy {
    /** Reports a rejected manifest; the caller then returns null. */
    private object ErrorUtils {
        fun fail(message: String) {
            Log.w("WorldAIUpdate", message)
        }
    }

    const val MANIFEST_URL = "https://primary.acme.example/downloads/android/latest.json"
    /**
     * Six hours: 6 × 60 × 60 × 1000 = 21,600,000 ms.
     */
    const val AUTOMATIC_CHECK_INTERVAL_MS = 6 * 60 * 60 * 1000L

    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Three numeric parts with an optional dash suffix, so 1.2.3 and 1.2.3-rc.1 pass but 1.2 and
     * v1.2.3 do not.
     */
    private val semanticVersion = Regex("""^[0-9]+\.[0-9]+\.[0-9]+(?:-[0-9A-Za-z.-]+)?$""")
    private val sha256 = Regex("""^[0-9a-fA-F]{64}$""")
    private val supportedDownloadKeys = setOf("arm64-v8a", "armeabi-v7a", "universal")

    /**
     * A check is due when no time is stored (zero or less) or the stored time lies ahead of now.
     * It is also due when the interval has passed: last=1,000 and now=21,601,000 differ by exactly
     * 21,600,000, so it runs.
     */
    fun isAutomaticCheckDue(lastCheckedAtMs: Long, nowMs: Long): Boolean {
        return lastCheckedAtMs <= 0L ||
            lastCheckedAtMs > nowMs ||
            nowMs - lastCheckedAtMs >= AUTOMATIC_CHECK_INTERVAL_MS
    }

    fun parse(manifestJson: String): WorldAIAppUpdateManifest? {
        val manifest = runCatching {
            json.decodeFromString<WorldAIAppUpdateManifest>(manifestJson)
        }.getOrElse {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u6e05\u5355\u65e0\u6cd5\u89e3\u6790")
            return null
        }
        if (!manifest.version.matches(semanticVersion)) {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u7248\u672c\u53f7\u65e0\u6548")
            return null
        }
        if (manifest.versionCode <= 0) {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u7248\u672c\u4ee3\u7801\u65e0\u6548")
            return null
        }
        if (manifest.size <= 0) {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u6587\u4ef6\u5927\u5c0f\u65e0\u6548")
            return null
        }
        if (!manifest.sha256.matches(sha256)) {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u6821\u9a8c\u503c\u65e0\u6548")
            return null
        }
        val defaultDownloadUrl = validateDownloadUrl(manifest.downloadUrl) ?: return null
        // One key outside supportedDownloadKeys rejects the whole manifest rather than just that
        // entry.
        if (manifest.downloads.keys.any { it !in supportedDownloadKeys }) {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u5305\u542b\u4e0d\u652f\u6301\u7684\u5904\u7406\u5668\u67b6\u6784")
            return null
        }
        if (manifest.defaultAbi != null && manifest.defaultAbi !in manifest.downloads) {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u9ed8\u8ba4\u67b6\u6784\u65e0\u6548")
            return null
        }
        // Each return null inside this inline lambda exits parse itself, so a single bad artifact
        // rejects the manifest.
        val downloads = manifest.downloads.mapValues { (_, artifact) ->
            if (artifact.size <= 0) {
                ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u6587\u4ef6\u5927\u5c0f\u65e0\u6548")
                return null
            }
            if (!artifact.sha256.matches(sha256)) {
                ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u6821\u9a8c\u503c\u65e0\u6548")
                return null
            }
            WorldAIAppUpdateArtifact(
                downloadUrl = validateDownloadUrl(artifact.downloadUrl) ?: return null,
                sha256 = artifact.sha256.lowercase(),
                size = artifact.size,
            )
        }
        // Hashes are lowercased and notes are trimmed and capped at 500 characters; the other
        // fields keep their decoded values.
        return manifest.copy(
            downloadUrl = defaultDownloadUrl,
            sha256 = manifest.sha256.lowercase(),
            notes = manifest.notes?.trim()?.take(500),
            downloads = downloads,
        )
    }

    /**
     * Returns the trimmed input string itself, not a rebuilt URI. It returns null after logging
     * when the string fails to parse as a URI or breaks any host or path rule.
     */
    fun validateDownloadUrl(raw: String): String? {
        val value = raw.trim()
        val uri = runCatching { URI(value) }.getOrElse {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u4e0b\u8f7d\u5730\u5740\u65e0\u6548")
            return null
        }
        val lowerPath = uri.rawPath.orEmpty().lowercase()
        // A port of -1 means the URL names none, which leaves the https default.
        val allowedHost = uri.scheme.equals("https", ignoreCase = true) &&
            (
                uri.host.equals("primary.acme.example", ignoreCase = true) ||
                    uri.host.equals("mirror.acme.example", ignoreCase = true)
                ) &&
            uri.port in listOf(-1, 443, 8443)
        // Comparing rawPath with its normalized form rejects dot segments such as
        // /downloads/android/../x.apk. Because normalize leaves escapes undecoded, encoded dot,
        // slash and backslash are refused by separate checks.
        val safePath =
            uri.rawUserInfo == null &&
            uri.rawQuery == null &&
            uri.rawFragment == null &&
            uri.rawPath == uri.normalize().rawPath &&
            !lowerPath.contains("%2e") &&
            !lowerPath.contains("%2f") &&
            !lowerPath.contains("%5c") &&
            uri.rawPath.orEmpty().startsWith("/downloads/android/") &&
            uri.rawPath.orEmpty().endsWith(".apk", ignoreCase = true)
        if (!allowedHost || !safePath) {
            ErrorUtils.fail("\u5e94\u7528\u66f4\u65b0\u4e0b\u8f7d\u5730\u5740\u4e0d\u662f Acme \u5b98\u65b9 APK")
            return null
        }
        return value
    }
}
