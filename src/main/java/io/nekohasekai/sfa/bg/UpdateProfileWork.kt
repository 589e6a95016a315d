package io.nekohasekai.sfa.bg

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.CommandTarget
import io.nekohasekai.sfa.worldai.WorldAIProfilePolicy
import io.nekohasekai.sfa.worldai.WorldAIProfileUpdater
import java.util.concurrent.TimeUnit

/**
 * The periodic automatic update of remote profiles (WorkManager unique work [WORK_NAME]).
 */
class UpdateProfileWork(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Refreshes the remote profiles whose interval has passed since their last update: the managed
     * WorldAI subscription through WorldAIProfileUpdater, which reloads the running service.
     */
    override suspend fun doWork(): Result {
        Application.initialized.await()
        val now = System.currentTimeMillis()
        val due = autoUpdated(ProfileManager.list()).filter {
            now - it.typed.lastUpdated.time >= TimeUnit.MINUTES.toMillis(it.typed.autoUpdateInterval.toLong())
        }
        Log.d(WORK_NAME, "${due.size} remote profile(s) due for update")
        val running = runCatching { CommandTarget.standaloneClient().startedAt > 0L }.getOrDefault(false)
        due.filter { WorldAIProfilePolicy.isManaged(it.name, it.typed.remoteURL) }.forEach {
            WorldAIProfileUpdater.refresh(it, running)
        }
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "UpdateProfile"

        /** WorkManager's smallest periodic interval, in minutes. */
        private const val MIN_INTERVAL = 15L

        private fun autoUpdated(profiles: List<Profile>) =
            profiles.filter { it.typed.type == TypedProfile.Type.Remote && it.typed.autoUpdate }

        /**
         * Schedules the update at the smallest auto-update interval of the remote profiles (at
         * least 15 minutes), replacing the previous schedule; cancels it when no remote profile
         * updates automatically.
         */
        suspend fun reconfigureUpdater() {
            val workManager = WorkManager.getInstance(Application.application)
            val profiles = autoUpdated(ProfileManager.list())
            if (profiles.isEmpty()) {
                workManager.cancelUniqueWork(WORK_NAME).await()
                return
            }
            val interval = maxOf(MIN_INTERVAL, profiles.minOf { it.typed.autoUpdateInterval }.toLong())
            val request = PeriodicWorkRequestBuilder<UpdateProfileWork>(interval, TimeUnit.MINUTES)
                .setInitialDelay(interval, TimeUnit.MINUTES)
                .build()
            workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request).await()
        }
    }
}
