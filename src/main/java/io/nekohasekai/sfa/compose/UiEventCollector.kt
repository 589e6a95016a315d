package io.nekohasekai.sfa.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.navigation.ProfileRoutes
import io.nekohasekai.sfa.ktx.launchCustomTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each UiEvent to dialog state, navigation, a service call or the apply queue. The
 * MutableState holders are the caller's own objects, so writes here reach the UI.
 */
internal class UiEventCollector(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val errorMessage: MutableState<String?>,
    private val showErrorDialog: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val pendingApplyServiceChangeMode: MutableState<Long?>,
    private val activeApplyServiceChangeMode: MutableState<Long?>,
    private val applyServiceChangeJob: MutableState<Job?>,
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.ErrorMessage -> {
                // The message is set before the flag, so the dialog shows the new text.
                errorMessage.value = value.message
                showErrorDialog.value = true
            }
            is UiEvent.OpenUrl -> activity.launchCustomTab(value.url)
            is UiEvent.RequestStartService -> activity.startService()
            is UiEvent.RequestReconnectService -> activity.connection.reconnect()
            is UiEvent.EditProfile -> navController.navigate(ProfileRoutes.editProfile(value.profileId)) {
                // With launchSingleTop, repeated events for the same destination do not stack
                // copies.
                launchSingleTop = true
            }
            is UiEvent.Navigate -> navController.navigate(value.route) {
                launchSingleTop = true
            }
            is UiEvent.ApplyServiceChange -> {
                // The pending mode, active mode and job are passed as holders, so the enqueue
                // logic can read and replace them across events.
                enqueueApplyServiceChange(
                    activity,
                    snackbarHostState,
                    scope,
                    pendingApplyServiceChangeMode,
                    activeApplyServiceChangeMode,
                    applyServiceChangeJob,
                    errorMessage,
                    showErrorDialog,
                    value.mode,
                )
            }
        }
    }
}
