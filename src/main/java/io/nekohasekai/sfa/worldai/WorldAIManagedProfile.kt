/*
 * Keeps one managed remote profile in line with a subscription URL; WorldAIProfilePolicy.isManaged
 * picks that profile out by its name and remote URL. Both ensure and configure start from find,
 * and they fall back to create when nothing matches. create downloads the config through
 * WorldAIProfileUpdater.refresh before it stores and selects the profile. Any change to the URL
 * also updates the etag and timestamps kept in WorldAIProfilePreferences.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.database.TypedProfile
import java.io.File
import java.util.Date

object WorldAIManagedProfile {

    /**
     * Returns null only when no managed profile exists and the URL is blank. An existing profile
     * is returned even if its URL differs from the argument, because only the legacy migration
     * rewrites it here.
     */
    suspend fun ensure(subscriptionUrl: String): Profile? {
        val existing = find()
        if (existing == null) {
            if (subscriptionUrl.isBlank()) return null
            return create(WorldAIProfilePolicy.validateSubscriptionUrl(subscriptionUrl))
        }

        val migratedUrl = WorldAIProfilePolicy.migrateOfficialLegacySubscriptionUrl(existing.typed.remoteURL)
        if (migratedUrl != existing.typed.remoteURL) {
            existing.typed.remoteURL = migratedUrl
            ProfileManager.update(existing)
            // Clearing the etag and zeroing the last-check time stops the next check from trusting
            // cache state from the old URL.
            WorldAIProfilePreferences(Application.application).apply {
                setEtag(existing.id, null)
                setLastCheckedAt(0L)
            }
        }

        // -1 means nothing is selected, so the managed profile is selected only then and any
        // existing choice is kept.
        if (Settings.selectedProfile == -1L) {
            Settings.selectedProfile = existing.id
        }
        return existing
    }

    suspend fun configure(subscriptionUrl: String, force: Boolean): Pair<Profile, WorldAISubscriptionResult> {
        val normalizedUrl = WorldAIProfilePolicy.validateSubscriptionUrl(subscriptionUrl)
        val existing = find()

        if (existing == null) {
            val created = create(normalizedUrl)
            return created to WorldAISubscriptionResult.Updated(
                etag = WorldAIProfilePreferences(Application.application).etag(created.id),
            )
        }

        val oldUrl = existing.typed.remoteURL
        // The URL is set before refresh so the updater fetches from the new address. On failure
        // the URL is restored in memory only and nothing is saved.
        existing.typed.remoteURL = normalizedUrl
        val result = WorldAIProfileUpdater.refresh(existing, force)
        if (result is WorldAISubscriptionResult.Failed) {
            existing.typed.remoteURL = oldUrl
        } else {
            ProfileManager.update(existing)
            Settings.selectedProfile = existing.id
        }
        return existing to result
    }

    suspend fun find(): Profile? = ProfileManager.list().firstOrNull { profile ->
        WorldAIProfilePolicy.isManaged(profile.name, profile.typed.remoteURL)
    }

    private suspend fun create(subscriptionUrl: String): Profile {
        val profileId = ProfileManager.nextFileID()
        val configDir = File(Application.application.filesDir, "configs").apply { mkdirs() }
        val profile = Profile(
            name = "WorldAI 订阅",
            order = ProfileManager.nextOrder(),
            typed = TypedProfile().apply {
                type = TypedProfile.Type.Remote
                remoteURL = subscriptionUrl
                autoUpdate = true
                autoUpdateInterval = 15
                path = File(configDir, "$profileId.json").path
            },
        )

        // Refresh runs before the profile is stored, so a failed download leaves no database row.
        // The partial file is deleted, and error throws IllegalStateException with the message.
        val result = WorldAIProfileUpdater.refresh(profile, false, false)
        if (result is WorldAISubscriptionResult.Failed) {
            File(profile.typed.path).delete()
            error(result.message)
        }

        profile.typed.lastUpdated = Date()
        ProfileManager.create(profile, selectProfile = true)
        WorldAIProfilePreferences(Application.application).apply {
            setEtag(profile.id, result.etag)
            setLastUpdatedAt(profile.typed.lastUpdated.time)
        }
        return profile
    }
}
