/*
 * Collects global UI events for as long as the calling coroutine runs, and hands each one to a
 * UiEventCollector built from the activity, the navigation controller and shared Compose state.
 * The mutable states are passed as holders rather than values, so anything the collector writes
 * into them shows up in the UI that owns them.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class UiEventCollectingJob(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val errorMessage: MutableState<String?>,
    private val showErrorDialog: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val pendingApplyServiceChangeMode: MutableState<UiEvent.ApplyServiceChange.Mode?>,
    private val activeApplyServiceChangeMode: MutableState<UiEvent.ApplyServiceChange.Mode?>,
    private val applyServiceChangeJob: MutableState<Job?>,
) {
    suspend fun run() {
        // collect suspends while the bus flow stays active, so this call does not return on its
        // own. To stop collecting, cancel the caller's coroutine.
        GlobalEventBus.events.collect(
            UiEventCollector(
                activity = activity,
                navController = navController,
                errorMessage = errorMessage,
                showErrorDialog = showErrorDialog,
                snackbarHostState = snackbarHostState,
                scope = scope,
                pendingApplyServiceChangeMode = pendingApplyServiceChangeMode,
                activeApplyServiceChangeMode = activeApplyServiceChangeMode,
                applyServiceChangeJob = applyServiceChangeJob,
            ),
        )
    }
}
