/*
 * Installs an account's config bundle as a local profile and can roll that install back. install
 * first records a ProfileSnapshot of the profile file, the profile's fields, the selected profile
 * and the node preferences. It then passes the bundle through a WorldAISubscriptionRepository,
 * creates or updates the profile, and marks it local with auto-update off. restore writes the
 * snapshot back and deletes any profile that install created, so it only has an effect after an
 * install on the same instance. stop halts the VPN service and polls until it reports it has
 * stopped.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.bg.UpdateProfileWork
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.CommandTarget

import java.io.File
import java.util.Date

import kotlinx.coroutines.delay

/**
 * serviceRunning is read during install, where it goes into the subscription request, and in
 * snapshot.
 */
internal class WorldAIAndroidAccountInstaller(
    private val serviceRunning: () -> Boolean,
) : WorldAIAccountConfigInstaller {
    /**
     * Captures the state that install overwrites; the profile fields are null when no managed
     * profile existed, and content is null when no file existed at path.
     */
    data class ProfileSnapshot(
        val profile: Profile?,
        val path: String,
        val content: String?,
        val type: TypedProfile.Type?,
        val remoteUrl: String?,
        val autoUpdate: Boolean?,
        val autoUpdateInterval: Int?,
        val lastUpdated: Date?,
        val selectedProfileId: Long,
        val entry: WorldAIEntry,
        val route: WorldAIRoute,
        val selectedNodeId: String?,
        val nodeSelectionRequired: Boolean,
        val defaultNodeId: String?,
        val bundleRevision: Long,
        val nodes: List<NodeDescriptor>,
        val lastCheckedAt: Long,
        val lastUpdatedAt: Long,
    )

    /**
     * Set only when install had to create a new profile, so restore deletes that profile and never
     * one the user already had.
     */
    private var createdProfile: Profile? = null
    private var profileSnapshot: ProfileSnapshot? = null

    /**
     * Only an Updated result changes anything. An empty node list keeps the stored nodes, and a
     * stored selection is kept, with the default node filling it only when none is set.
     */
    private fun applySubscriptionMetadata(
        preferences: WorldAIProfilePreferences,
        result: WorldAISubscriptionResult,
    ) {
        if (result !is WorldAISubscriptionResult.Updated) {
            return
        }
        if (result.nodes.isNotEmpty()) {
            preferences.nodes = result.nodes
        }
        preferences.defaultNodeId = result.defaultNodeId
        preferences.bundleRevision = result.bundleRevision
        if (preferences.selectedNodeId == null) {
            preferences.selectedNodeId = result.defaultNodeId
        }
        preferences.nodeSelectionRequired = false
    }

    override suspend fun install(content: WorldAIAuthBundleResponse.Content): WorldAIAccountInstallResult {
        // Waits for application startup before touching ProfileManager, Settings or filesDir.
        Application.initialized.await()
        val existingProfile = WorldAIManagedProfile.find()
        // Reuses the existing profile's file; otherwise it builds a fresh path, so if nextFileID
        // returns 7 the path is filesDir/configs/7.json.
        val path =
            existingProfile?.typed?.path ?: run {
                val profileId = ProfileManager.nextFileID()
                val directory = File(Application.application.filesDir, "configs").apply { mkdirs() }
                directory.resolve("$profileId.json").path
            }
        val file = File(path)
        val preferences = WorldAIProfilePreferences(Application.application)
        // Taken before the repository writes to the file, so restore can put back the exact
        // previous content or remove a file that did not exist before.
        profileSnapshot =
            ProfileSnapshot(
                profile = existingProfile,
                path = path,
                content = file.takeIf(File::isFile)?.readText(Charsets.UTF_8),
                type = existingProfile?.typed?.type,
                remoteUrl = existingProfile?.typed?.remoteURL,
                autoUpdate = existingProfile?.typed?.autoUpdate,
                autoUpdateInterval = existingProfile?.typed?.autoUpdateInterval,
                lastUpdated = existingProfile?.typed?.lastUpdated,
                selectedProfileId = Settings.selectedProfile,
                entry = preferences.entry,
                route = preferences.route,
                selectedNodeId = preferences.selectedNodeId,
                nodeSelectionRequired = preferences.nodeSelectionRequired,
                defaultNodeId = preferences.defaultNodeId,
                bundleRevision = preferences.bundleRevision,
                nodes = preferences.nodes,
                lastCheckedAt = preferences.lastCheckedAt,
                lastUpdatedAt = preferences.lastUpdatedAt,
            )
        val selectedNode = preferences.nodes.firstOrNull { it.id == preferences.selectedNodeId }

        // The bundle body and etag are handed over as already-downloaded content, together with
        // the current node preferences, and the result is stored into the profile's file.
        val result =
            WorldAISubscriptionRepository(
                downloader = WorldAIHttpDownloader(),
                validator = WorldAIConfigValidator(Libbox::checkConfig),
                store = WorldAIFileConfigStore(file.toPath()),
                reloader = WorldAIServiceReloader { CommandTarget.standaloneClient().serviceReload() },
            ).refreshDownloaded(
                WorldAISubscriptionRequest(
                    url = "",
                    selectedNodeId = preferences.selectedNodeId,
                    entry = preferences.entry,
                    route = preferences.route,
                    etag = null,
                    serviceRunning = serviceRunning(),
                    knownNodes = preferences.nodes,
                    knownDefaultNodeId = preferences.defaultNodeId,
                    knownBundleRevision = preferences.bundleRevision,
                    selectionRequired = preferences.nodeSelectionRequired,
                ),
                WorldAIDownloadResponse.Content(content.body, content.etag),
            )
        // Returns before any profile is created or any preference is changed; profileSnapshot is
        // still set, so restore can still put the file back.
        if (result is WorldAISubscriptionResult.Failed) {
            return WorldAIAccountInstallResult.Failed(result.message)
        }

        // A new profile is created only after the repository succeeds, and it is recorded in
        // createdProfile for rollback.
        val profile =
            existingProfile ?: Profile(
                order = ProfileManager.nextOrder(),
                name = "WorldAI 订阅",
                typed = TypedProfile().apply { this.path = path },
            ).also { createdProfile = ProfileManager.create(it, true) }
        profile.typed.type = TypedProfile.Type.Local
        profile.typed.remoteURL = ""
        profile.typed.autoUpdate = false
        profile.typed.lastUpdated = Date()
        // A newly created profile is saved by ProfileManager.create, so only an existing one needs
        // update; only the existing profile is made the selected one here.
        if (existingProfile != null) {
            ProfileManager.update(profile)
            Settings.selectedProfile = profile.id
        }
        applySubscriptionMetadata(preferences, result)
        // Both timestamps are set to the time of the install, whether the result was Updated or
        // Unchanged.
        preferences.lastCheckedAt = System.currentTimeMillis()
        preferences.lastUpdatedAt = System.currentTimeMillis()
        WorldAISubscriptionRuntime.url = null
        // Runs after the profile has been set to autoUpdate false, so the updater sees the new
        // settings.
        UpdateProfileWork.reconfigureUpdater()

        return when (result) {
            is WorldAISubscriptionResult.Updated -> WorldAIAccountInstallResult.Installed(result.etag)
            is WorldAISubscriptionResult.Unchanged -> WorldAIAccountInstallResult.Unchanged(result.etag)
            is WorldAISubscriptionResult.Failed -> error("unreachable")
        }
    }

    override suspend fun restore(snapshot: WorldAIAccountRuntimeSnapshot) {
        // Without a prior install there is nothing to roll back.
        val previous = profileSnapshot ?: return
        val file = File(previous.path)
        // A null content means no file existed before install, so the file is removed instead of
        // rewritten.
        if (previous.content == null) {
            file.delete()
        } else {
            file.parentFile?.mkdirs()
            file.writeText(previous.content, Charsets.UTF_8)
        }

        createdProfile?.let { ProfileManager.delete(it) }
        createdProfile = null
        // The nullable snapshot fields get defaults here: autoUpdateInterval 15, lastUpdated
        // Date(0), and an empty remote URL. A missing type raises an error.
        previous.profile?.let { profile ->
            profile.typed.type = previous.type ?: error("Required value was null.")
            profile.typed.remoteURL = previous.remoteUrl.orEmpty()
            profile.typed.autoUpdate = previous.autoUpdate ?: false
            profile.typed.autoUpdateInterval = previous.autoUpdateInterval ?: 15
            profile.typed.lastUpdated = previous.lastUpdated ?: Date(0)
            ProfileManager.update(profile)
        }
        Settings.selectedProfile = previous.selectedProfileId
        val preferences = WorldAIProfilePreferences(Application.application)
        preferences.entry = previous.entry
        preferences.route = previous.route
        preferences.selectedNodeId = previous.selectedNodeId
        preferences.nodeSelectionRequired = previous.nodeSelectionRequired
        preferences.defaultNodeId = previous.defaultNodeId
        preferences.bundleRevision = previous.bundleRevision
        preferences.nodes = previous.nodes
        preferences.lastCheckedAt = previous.lastCheckedAt
        preferences.lastUpdatedAt = previous.lastUpdatedAt
        // Restores the previous remote URL, which is null if no profile existed, before the
        // updater is reconfigured.
        WorldAISubscriptionRuntime.url = previous.remoteUrl
        UpdateProfileWork.reconfigureUpdater()
        // Reloads only when the given snapshot says the service was running, so that the restored
        // file is loaded.
        if (snapshot.serviceRunning) {
            CommandTarget.standaloneClient().serviceReload()
        }
        // Clearing the snapshot makes a second restore call return immediately.
        profileSnapshot = null
    }

    /**
     * Reads current preferences and service state; it captures no file or profile data.
     */
    override fun snapshot(): WorldAIAccountRuntimeSnapshot =
        WorldAIProfilePreferences(Application.application).let { preferences ->
            WorldAIAccountRuntimeSnapshot(
                serviceRunning = serviceRunning(),
                selectedNodeId = preferences.selectedNodeId,
                entry = preferences.entry,
                route = preferences.route,
            )
        }

    override suspend fun stop() {
        BoxService.stop()
        // Polls up to 50 times with 100 ms between checks, about 5 seconds in total. A failed
        // query counts as stopped, and a zero start time also counts as stopped.
        repeat(50) {
            val running = runCatching {
                CommandTarget.standaloneClient().getStartedAt() > 0L
            }.getOrDefault(false)
            if (!running) return
            delay(100)
        }
        error("VPN service did not stop during account cleanup")
    }
}
