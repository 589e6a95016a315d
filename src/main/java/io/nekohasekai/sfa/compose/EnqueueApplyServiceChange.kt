/*
 * Drains a one-slot queue of service-change requests, showing one snackbar at a time that asks for
 * a reload or restart and running it if the user taps the action. Callers write a mode into the
 * pending state; the active state marks which prompt is on screen. A failing action is reported
 * through the error message and dialog state.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.base.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun enqueueApplyServiceChange(
    activity: MainActivity,
    snackbarHostState: SnackbarHostState,
    pendingApplyServiceChangeMode: MutableState<UiEvent.ApplyServiceChange.Mode?>,
    activeApplyServiceChangeMode: MutableState<UiEvent.ApplyServiceChange.Mode?>,
    errorMessage: MutableState<String?>,
    showErrorDialog: MutableState<Boolean>,
) {
    // Loops so a mode posted while a snackbar was showing is handled next, and returns once the
    // slot is empty.
    while (true) {
        val mode = pendingApplyServiceChangeMode.value ?: return
        // Cleared before the snackbar suspends, so a request arriving meanwhile is kept; the slot
        // holds one mode, so a newer request replaces an unseen older one.
        pendingApplyServiceChangeMode.value = null
        activeApplyServiceChangeMode.value = mode
        val message = when (mode) {
            UiEvent.ApplyServiceChange.Mode.Reload -> activity.getString(R.string.service_reload_required)
            UiEvent.ApplyServiceChange.Mode.Restart -> activity.getString(R.string.service_restart_required)
        }
        val actionLabel = when (mode) {
            UiEvent.ApplyServiceChange.Mode.Reload -> activity.getString(R.string.action_reload)
            UiEvent.ApplyServiceChange.Mode.Restart -> activity.getString(R.string.action_restart)
        }
        // Suspends until the snackbar is dismissed or its action is tapped.
        val result = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
        )
        activeApplyServiceChangeMode.value = null
        if (result == SnackbarResult.ActionPerformed) {
            try {
                when (mode) {
                    UiEvent.ApplyServiceChange.Mode.Reload -> {
                        // The command client call runs on the IO dispatcher, off the main thread.
                        withContext(Dispatchers.IO) {
                        Libbox.newStandaloneCommandClient().serviceReload()
                    }
                    }

                    UiEvent.ApplyServiceChange.Mode.Restart -> activity.restartServiceForApplyChange()
                }
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message.
                errorMessage.value = e.message ?: e.toString()
                showErrorDialog.value = true
            }
        }
    }
}
