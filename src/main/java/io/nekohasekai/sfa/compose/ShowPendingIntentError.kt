/*
 * Shows a pending intent error once: it copies the error into the dialog state, opens the dialog,
 * then clears the error on the activity.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.runtime.MutableState

internal fun showPendingIntentError(
    pendingIntentError: String?,
    activity: MainActivity,
    errorMessage: MutableState<String?>,
    showErrorDialog: MutableState<Boolean>,
) {
    pendingIntentError?.let {
        errorMessage.value = it
        showErrorDialog.value = true
        activity.setPendingIntentErrorMessage(null)
    }
}
