/*
 * Refreshes a WorldAI subscription profile. It reads the config file on disk and works out the
 * selected node, entry and route from it, falling back to stored preferences. It then runs a
 * repository refresh built from an HTTP downloader, a Libbox config check, a file store and a
 * service reload. Finally it writes the outcome back into preferences and, when saveProfile is
 * set, into the profile record and etag. If the selected node was removed and force is set, it
 * stops the service and waits for it.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.utils.CommandTarget
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object WorldAIProfileUpdater {
    // Stops the service and polls up to 50 times, 100 ms apart, until it reports it is no longer started.
    private suspend fun stopServiceAndAwait() {
        withContext(Dispatchers.IO) {
            BoxService.stop()
            repeat(50) {
                // If the client call fails, the service counts as stopped rather than making the
                // loop throw.
                val stillRunning = runCatching {
                    CommandTarget.standaloneClient().startedAt > 0L
                }.getOrDefault(false)
                if (!stillRunning) return@withContext
                delay(100)
            }
            // Reached after about five seconds of polling; the IllegalStateException leaves
            // refresh uncaught.
            error("VPN service did not stop after the selected node was removed")
        }
    }

    suspend fun refresh(
        profile: Profile,
        force: Boolean,
        saveProfile: Boolean = true,
    ): WorldAISubscriptionResult {
        val preferences = WorldAIProfilePreferences(Application.application)
        val file = File(profile.typed.path)
        val currentConfig = if (file.isFile) file.readText(Charsets.UTF_8) else null
        // The order matters: a pending required selection gives null, then the stored id, then an
        // id inferred from the current config; a parse failure there also gives null.
        val selectedNodeId = when {
            preferences.nodeSelectionRequired -> null
            preferences.selectedNodeId != null -> preferences.selectedNodeId
            currentConfig != null -> runCatching {
                WorldAIConfigTransformer.inferSelectedNodeId(currentConfig, preferences.nodes)
            }.getOrNull()
            else -> null
        }
        val selectedNode = preferences.nodes.firstOrNull { it.id == selectedNodeId }
        // Values parsed from the config on disk take precedence; a missing file or a parse failure
        // falls back to the stored preference.
        val entry = currentConfig?.let {
            runCatching {
                WorldAIConfigTransformer.inferEntry(
                    it,
                    selectedNodeId,
                    selectedNode?.selectorTag,
                    selectedNode?.protocolTags,
                )
            }.getOrNull()
        } ?: preferences.entry
        val route = currentConfig?.let {
            runCatching { WorldAIConfigTransformer.inferRoute(it) }.getOrNull()
        } ?: preferences.route
        val repository = WorldAISubscriptionRepository(
            WorldAIHttpDownloader(),
            object : WorldAIConfigValidator {
                override fun validate(config: String) {
                    Libbox.checkConfig(config)
                }
            },
            WorldAIFileConfigStore(file.toPath()),
            object : WorldAIServiceReloader {
                override suspend fun reload() {
                    val client = CommandTarget.standaloneClient()
                    client.serviceReload()
                }
            },
        )
        val result = repository.refresh(
            WorldAISubscriptionRequest(
                url = profile.typed.remoteURL,
                selectedNodeId = selectedNodeId,
                entry = entry,
                route = route,
                etag = preferences.etag(profile.id),
                serviceRunning = force,
                knownNodes = preferences.nodes,
                knownDefaultNodeId = preferences.defaultNodeId,
                knownBundleRevision = preferences.bundleRevision,
                selectionRequired = preferences.nodeSelectionRequired,
            ),
        )
        // This is set for every result the repository returns, including failures, but not if
        // refresh throws.
        preferences.lastCheckedAt = System.currentTimeMillis()
        when (result) {
            is WorldAISubscriptionResult.Updated -> {
                preferences.entry = entry
                preferences.route = route
                // An update with an empty node list keeps the previously known nodes.
                if (result.nodes.isNotEmpty()) preferences.nodes = result.nodes
                preferences.defaultNodeId = result.defaultNodeId
                preferences.bundleRevision = result.bundleRevision
                // This keeps the earlier selection when one existed. Otherwise the default node
                // becomes selected: with selectedNodeId null and defaultNodeId "a", "a" is stored.
                preferences.selectedNodeId = selectedNodeId ?: result.defaultNodeId
                preferences.nodeSelectionRequired = false
                preferences.lastUpdatedAt = System.currentTimeMillis()
                // Without saveProfile, the profile and etag stay unchanged, so the next request
                // sends the older etag.
                if (!saveProfile) return result
                profile.typed.lastUpdated = Date()
                ProfileManager.update(profile)
                preferences.setEtag(profile.id, result.etag)
                return result
            }
            is WorldAISubscriptionResult.Unchanged -> {
                if (saveProfile) preferences.setEtag(profile.id, result.etag)
                return result
            }
            is WorldAISubscriptionResult.Failed -> if (result.selectedNodeRemoved) {
                preferences.nodes = result.nodes
                preferences.defaultNodeId = result.defaultNodeId
                preferences.bundleRevision = result.bundleRevision
                preferences.selectedNodeId = null
                preferences.nodeSelectionRequired = true
                // Timestamps, the profile and the etag change only if the repository reports the
                // new config was written.
                if (result.configStored) {
                    preferences.lastUpdatedAt = System.currentTimeMillis()
                    if (saveProfile) {
                        profile.typed.lastUpdated = Date()
                        ProfileManager.update(profile)
                        preferences.setEtag(profile.id, result.etag)
                    }
                }
            } else return result
        }
        // This is reached only by the selected-node-removed failure; updated and unchanged results
        // have already returned.
        if (!force) return result
        stopServiceAndAwait()
        return result
    }
}
