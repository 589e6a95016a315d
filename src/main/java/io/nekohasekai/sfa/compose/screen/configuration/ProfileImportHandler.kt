package io.nekohasekai.sfa.compose.screen.configuration

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.bg.UpdateProfileWork
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.HTTPClient
import io.nekohasekai.sfa.worldai.WorldAIBundleParser
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes profiles from what the user brings: a config file (content or file URI), a subscription
 * link (http or https URI, fetched now and kept as a remote profile) or the text of a scanned QR
 * code (either of those). Each config is checked before a profile is created; a failure comes back
 * as an [ImportResult.Error] with its message.
 */
class ProfileImportHandler(private val context: Context) {
    sealed class UriParseResult {
        /** A local config file to import under [name]. */
        data class Success(val name: String) : UriParseResult()

        /** A subscription link to import as a remote profile. */
        data class Remote(val name: String, val url: String) : UriParseResult()

        data class Error(val message: String) : UriParseResult()
    }

    sealed class ImportResult {
        data class Success(val profile: Profile) : ImportResult()

        data class Error(val message: String) : ImportResult()
    }

    /** What [uri] holds: a file (named after its display name, ".json" dropped) or a link. */
    fun parseUri(uri: Uri): UriParseResult = when (uri.scheme?.lowercase()) {
        "http", "https" -> UriParseResult.Remote(uri.host ?: uri.toString(), uri.toString())
        "content", "file" -> UriParseResult.Success(displayName(uri).removeSuffix(".json").ifEmpty { uri.toString() })
        else -> UriParseResult.Error("无法导入：$uri")
    }

    /** Imports the file or link [uri] points at. */
    suspend fun importFromUri(uri: Uri): ImportResult = when (val parsed = parseUri(uri)) {
        is UriParseResult.Success -> result {
            val content = withContext(Dispatchers.IO) {
                context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                    ?: error("无法读取：$uri")
            }
            createLocalProfile(parsed.name, content)
        }
        is UriParseResult.Remote -> result { createRemoteProfile(parsed.name, parsed.url, false, DEFAULT_INTERVAL) }
        is UriParseResult.Error -> ImportResult.Error(parsed.message)
    }

    /** Imports a scanned QR code: a subscription link, or a config itself. */
    suspend fun importFromText(text: String): ImportResult {
        val trimmed = text.trim()
        if (trimmed.startsWith("{")) return result { createLocalProfile("QR", trimmed) }
        return importFromUri(Uri.parse(trimmed))
    }

    private inline fun result(block: () -> Profile): ImportResult = try {
        ImportResult.Success(block())
    } catch (e: Exception) {
        ImportResult.Error(e.message ?: e.toString())
    }

    private fun displayName(uri: Uri): String {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) return it.getString(0).orEmpty()
            }
        }
        return uri.lastPathSegment.orEmpty().substringAfterLast('/')
    }

    companion object {
        /** Minutes; WorkManager's floor. */
        const val DEFAULT_INTERVAL = 15

        /** A local profile holding [content] (checked first) in configs/<id>.json. */
        suspend fun createLocalProfile(name: String, content: String): Profile = withContext(Dispatchers.IO) {
            Libbox.checkConfig(content)
            create(name, TypedProfile(), content)
        }

        /** A remote profile of [url], fetched now; with [autoUpdate] refetched every [interval] minutes. */
        suspend fun createRemoteProfile(name: String, url: String, autoUpdate: Boolean, interval: Int): Profile = withContext(Dispatchers.IO) {
            val content = fetchRemoteConfig(url)
            val typed = TypedProfile().apply {
                type = TypedProfile.Type.Remote
                remoteURL = url
                this.autoUpdate = autoUpdate
                autoUpdateInterval = interval
                lastUpdated = Date()
            }
            create(name, typed, content).also { UpdateProfileWork.reconfigureUpdater() }
        }

        private suspend fun create(name: String, typed: TypedProfile, content: String): Profile {
            val directory = File(io.nekohasekai.sfa.Application.application.filesDir, "configs").apply { mkdirs() }
            val file = File(directory, "${ProfileManager.nextFileID()}.json")
            file.writeText(content)
            typed.path = file.path
            // The first profile becomes the one the service runs.
            return ProfileManager.create(Profile(name = name, order = ProfileManager.nextOrder(), typed = typed), Settings.selectedProfile < 0)
        }

        /**
         * Fetches [url] with the core's HTTP client and returns the checked config: a subscription
         * bundle's config, or the body itself.
         */
        fun fetchRemoteConfig(url: String): String {
            val client = Libbox.newHTTPClient()
            val temp = File.createTempFile("remote", ".json")
            try {
                client.newRequest().apply {
                    setURL(url)
                    setUserAgent(HTTPClient.userAgent)
                }.execute().writeToWithProgress(temp.path, null)
                val body = temp.readText()
                val content = WorldAIBundleParser.parseOrNull(body)?.singBoxConfig ?: body
                Libbox.checkConfig(content)
                return content
            } finally {
                temp.delete()
                client.close()
            }
        }
    }
}
