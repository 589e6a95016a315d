/*
 * Records when an app update check started, waits for the application to finish initializing, then
 * asks the vendor for update info and publishes the result to UpdateState on the main thread.
 * Messages go to the user only when showNoUpdateMessage is set and the WorldAI view model already
 * exists.
 */
package io.nekohasekai.sfa.compose

import android.util.Log
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.update.UpdateState
import io.nekohasekai.sfa.vendor.Vendor
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// worldAIViewModel is lateinit and may not be set yet
private fun MainActivity.worldAIViewModelOrNull(): WorldAIClientViewModel? =
    try {
        worldAIViewModel
    } catch (e: UninitializedPropertyAccessException) {
        null
    }

internal suspend fun MainActivity.checkWorldAIAppUpdate(startedAt: Long, showNoUpdateMessage: Boolean) {
    // Saved before the check runs, so a failed check still counts as the last attempt.
    Settings.worldAILastAppUpdateCheck = startedAt
    // Any throw from the wait or the vendor call becomes a failure result here instead of
    // escaping.
    val result = runCatching {
        Application.initialized.await()
        Vendor.checkUpdateAsync()
    }
    withContext(Dispatchers.Main) {
        // Cleared on both paths so the checking flag cannot stay set.
        UpdateState.isChecking.value = false
        result.onSuccess { info ->
            UpdateState.update = info
            if (showNoUpdateMessage && info == null) {
                worldAIViewModelOrNull()?.showMessage("当前已是最新版本")
            }
        }.onFailure { error ->
            Log.d("WorldAIUpdate", "check failed: ${error.message}")
            if (showNoUpdateMessage) {
                worldAIViewModelOrNull()?.showMessage("应用更新检查失败，请稍后重试")
            }
        }
    }
}
