/*
 * Builds the Android account gateway from a config source store, a keystore-backed credential
 * store, an HTTP auth API and an installer, all joined in a WorldAIAuthRepository that does most
 * of the work. Login and logout also store or clear the account role in private shared
 * preferences, and accountRole reads it back from there. Profile queries wait for
 * Application.initialized, look up the managed profile, and then build the profile info from
 * WorldAIProfilePreferences.
 */
package io.nekohasekai.sfa.worldai

import android.content.Context
import androidx.core.content.edit
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.database.Profile
import java.io.File

internal class WorldAIAndroidAccountGateway(
    serviceRunning: () -> Boolean,
) : WorldAIAccountGateway {

    private val context = Application.application.applicationContext
    private val sourceStore = WorldAIAndroidConfigSourceStore(context)
    private val credentialStore = AndroidKeystoreWorldAICredentialStore(context)
    private val api = WorldAIHttpAuthApi(
        WorldAIHttpDownloader(),
        "1.3.1",
    )
    private val installer = WorldAIAndroidAccountInstaller(serviceRunning)
    private val repository = WorldAIAuthRepository(api, credentialStore, sourceStore, installer)
    private val preferences = context.getSharedPreferences(ROLE_PREFERENCES, Context.MODE_PRIVATE)

    private fun accountProfileInfo(profile: Profile): WorldAIProfileInfo {
        val preferences = WorldAIProfilePreferences(context)
        return WorldAIProfileInfo(
            File(profile.typed.path).isFile,
            "账号配置",
            preferences.lastCheckedAt,
            preferences.lastUpdatedAt,
            preferences.selectedNodeId,
            preferences.nodes,
            preferences.entry,
            preferences.route,
            preferences.nodeSelectionRequired,
        )
    }

    override fun source(): WorldAIConfigSource = sourceStore.read()

    override fun markLegacy(config: String) {
        // Writes the legacy source only when nothing is configured yet and the config is not
        // blank, so an existing source is never replaced.
        if (sourceStore.read().kind == WorldAIConfigSourceKind.Unconfigured && config.isNotBlank()) {
            sourceStore.write(WorldAIConfigSource.legacy(config))
        }
    }

    override suspend fun hasManagedProfile(): Boolean {
        Application.initialized.await()
        return WorldAIManagedProfile.find() != null
    }

    override suspend fun login(username: String, password: String): WorldAIAuthResult =
        repository.loginAndInstall(username, password).also { result ->
            if (result is WorldAIAuthResult.Success) {
                // A missing token or a failed session call gives a null role through runCatching,
                // so the login result is not affected.
                val role = credentialStore.readToken()?.let { token ->
                    runCatching { api.session(token).account.role }.getOrNull()
                }
                preferences.edit(commit = true) {
                    // A null or blank role removes the old key, so a role from an earlier account
                    // does not stay behind; commit = true writes it at once.
                    if (role.isNullOrBlank()) remove(ROLE_KEY) else putString(ROLE_KEY, role)
                }
            }
        }

    override suspend fun logout(): WorldAIAuthResult =
        repository.logout().also { result ->
            if (result is WorldAIAuthResult.Success || result is WorldAIAuthResult.Disabled) {
                preferences.edit(commit = true) { remove(ROLE_KEY) }
            }
        }

    override suspend fun refreshSession(): WorldAIAuthResult = repository.refreshSessionIfNeeded()

    override suspend fun sync(): WorldAIAuthResult = repository.syncAccountConfig()

    override suspend fun profileInfo(): WorldAIProfileInfo? {
        Application.initialized.await()
        val profile = WorldAIManagedProfile.find() ?: return null
        return accountProfileInfo(profile)
    }

    override fun accountRole(): String? = preferences.getString(ROLE_KEY, null)

    private companion object {
        private const val ROLE_PREFERENCES = "worldai-client-account-ui"
        private const val ROLE_KEY = "role"
    }
}
