/*
 * Turns each UI event from the bus into one action: showing the error dialog, opening a URL in a
 * custom tab, starting or reconnecting the service, or navigating. Service-change requests are
 * handed to enqueueApplyServiceChange through three shared holders: the pending mode, the active
 * mode and the running job. The collector itself keeps no state beyond these holders.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.navigation.ProfileRouteLambda
import io.nekohasekai.sfa.compose.navigation.ProfileRoutes
import io.nekohasekai.sfa.ktx.launchCustomTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UiEventCollector(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val errorMessage: MutableState<String?>,
    private val showErrorDialog: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val pendingApplyServiceChangeMode: MutableState<UiEvent.ApplyServiceChange.Mode?>,
    private val activeApplyServiceChangeMode: MutableState<UiEvent.ApplyServiceChange.Mode?>,
    private val applyServiceChangeJob: MutableState<Job?>,
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.ErrorMessage -> {
                errorMessage.value = value.message
                showErrorDialog.value = true
            }
            is UiEvent.OpenUrl -> activity.launchCustomTab(value.url)
            is UiEvent.RequestStartService -> activity.startService()
            is UiEvent.RequestReconnectService -> activity.connection.reconnect()
            is UiEvent.EditProfile -> navController.navigate(ProfileRoutes.INSTANCE.editProfile(value.profileId)) {
                // launchSingleTop keeps a repeated request for the same edit route from stacking a
                // second copy on top.
                launchSingleTop = true
            }
            is UiEvent.Navigate -> ProfileRouteLambda(navController, 0).invoke(value.route)
            is UiEvent.ApplyServiceChange -> {
                // The latest mode replaces any pending one; one job at a time works the queue, so
                // a request posted while a snackbar shows is taken up on its next pass.
                pendingApplyServiceChangeMode.value = value.mode
                // This is true when there is no job yet or the previous one has finished or been
                // cancelled. For example, with no job, null?.isActive gives null, and null != true
                // launches a new job.
                if (applyServiceChangeJob.value?.isActive != true) {
                    // The job is launched in the collector's scope rather than in the collecting
                    // coroutine, so emit returns at once and the bus keeps delivering events while
                    // the change is applied.
                    applyServiceChangeJob.value = scope.launch {
                        enqueueApplyServiceChange(
                            activity,
                            snackbarHostState,
                            pendingApplyServiceChangeMode,
                            activeApplyServiceChangeMode,
                            errorMessage,
                            showErrorDialog,
                        )
                    }
                }
            }
        }
    }
}
