/*
 * Bridges subscription profile operations to the Android app: each public method waits for
 * application initialization, delegates to WorldAIManagedProfile or WorldAIProfileUpdater, then
 * publishes the profile's remote URL to WorldAISubscriptionRuntime. Results are snapshots that
 * combine the profile's masked URL with state read from WorldAIProfilePreferences.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.bg.UpdateProfileWork
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.utils.CommandTarget

class WorldAIAndroidProfileGateway : WorldAIProfileGateway {
    override suspend fun configure(url: String, persist: Boolean): WorldAIProfileActionResult {
        Application.initialized.await()
        val (profile, result) = WorldAIManagedProfile.configure(url, persist)
        UpdateProfileWork.reconfigureUpdater()
        WorldAISubscriptionRuntime.url = profile.typed.remoteURL
        return WorldAIProfileActionResult(profile.snapshot(), result)
    }

    override suspend fun load(packageName: String): WorldAIProfileInfo {
        Application.initialized.await()
        val profile = WorldAIManagedProfile.ensure(packageName)
        if (profile != null) {
            UpdateProfileWork.reconfigureUpdater()
            val preferences = WorldAIProfilePreferences(Application.application)
            // Refreshes only when at least 15 minutes (900000 ms) have passed since the last
            // check; for example, a check made 10 minutes ago skips the refresh.
            if (System.currentTimeMillis() - preferences.lastCheckedAt >= 15 * 60 * 1000L) {
                // The second argument is true only when the standalone client reports a positive
                // start time, and any exception from that query counts as false.
                WorldAIProfileUpdater.refresh(
                    profile,
                    try { CommandTarget.standaloneClient().startedAt > 0L } catch (_: Throwable) { false },
                )
            }
        }
        // Runs even when no profile exists, which sets the runtime URL to null.
        WorldAISubscriptionRuntime.url = profile?.typed?.remoteURL
        return profile.snapshot()
    }

    override suspend fun refresh(force: Boolean): WorldAIProfileActionResult {
        Application.initialized.await()
        val profile = WorldAIManagedProfile.find() ?: return WorldAIProfileActionResult(
            WorldAIProfileInfo(),
            WorldAISubscriptionResult.Failed("请先配置订阅"),
        )
        val result = WorldAIProfileUpdater.refresh(profile, force)
        WorldAISubscriptionRuntime.url = profile.typed.remoteURL
        return WorldAIProfileActionResult(profile.snapshot(), result)
    }

    /**
     * Works on a null profile too: it reports the profile as unconfigured but still returns the
     * stored preference values.
     */
    private fun Profile?.snapshot(): WorldAIProfileInfo {
        val preferences = WorldAIProfilePreferences(Application.application)
        return WorldAIProfileInfo(
            configured = this != null,
            maskedUrl = this?.typed?.remoteURL?.let(WorldAIRedactor::maskSubscriptionUrl) ?: "未配置",
            lastCheckedAt = preferences.lastCheckedAt,
            lastUpdatedAt = preferences.lastUpdatedAt,
            selectedNodeId = preferences.selectedNodeId,
            nodes = preferences.nodes,
            entry = preferences.entry,
            route = preferences.route,
            nodeSelectionRequired = preferences.nodeSelectionRequired,
        )
    }
}
