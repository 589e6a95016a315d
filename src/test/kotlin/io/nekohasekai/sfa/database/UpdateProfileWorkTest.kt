/*
 * Checks that UpdateProfileWork.reconfigureUpdater keeps one unique periodic job whose interval
 * follows the auto-updating remote profiles. scheduled reads the unique work by name and keeps
 * only ENQUEUED entries, so cancelled work drops out. The test stores each profile change through
 * ProfileManager before the next reconfigure call.
 */
package io.nekohasekai.sfa.database

import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.bg.UpdateProfileWork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpdateProfileWorkTest {
    private fun scheduled(): List<WorkInfo> = WorkManager.getInstance(Application.application)
        .getWorkInfosForUniqueWork(UpdateProfileWork.WORK_NAME).get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    /**
     * Creates an unselected remote profile with auto-update on and the given interval, in minutes
     * as the assertions read it.
     */
    private suspend fun remote(interval: Int) = ProfileManager.create(
        Profile(
            name = "remote $interval",
            order = ProfileManager.nextOrder(),
            typed = TypedProfile().apply {
                type = TypedProfile.Type.Remote
                autoUpdate = true
                autoUpdateInterval = interval
            },
        ),
        false,
    )

    @Test
    fun schedulesAtTheSmallestIntervalAndCancelsWithoutAutoUpdate() = runBlocking {
        val slow = remote(60)
        val fast = remote(30)
        ProfileManager.create(Profile(name = "local", order = ProfileManager.nextOrder(), typed = TypedProfile()), false)
        // Of 60 and 30 minutes the smaller wins, giving one job every 30 minutes; the local
        // profile has no effect on it.
        UpdateProfileWork.reconfigureUpdater()
        assertEquals(listOf(TimeUnit.MINUTES.toMillis(30)), scheduled().map { it.periodicityInfo!!.repeatIntervalMillis })

        // Lowering the interval to 5 minutes yields 15, which is WorkManager's minimum periodic
        // interval.
        fast.typed.autoUpdateInterval = 5
        ProfileManager.update(fast)
        UpdateProfileWork.reconfigureUpdater()
        assertEquals(listOf(TimeUnit.MINUTES.toMillis(15)), scheduled().map { it.periodicityInfo!!.repeatIntervalMillis })

        // With auto-update off on both remote profiles, the work is cancelled and nothing stays
        // enqueued.
        for (profile in listOf(slow, fast)) {
            profile.typed.autoUpdate = false
            ProfileManager.update(profile)
        }
        UpdateProfileWork.reconfigureUpdater()
        assertEquals(emptyList<WorkInfo>(), scheduled())
    }
}
