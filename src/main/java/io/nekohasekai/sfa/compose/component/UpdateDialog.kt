package io.nekohasekai.sfa.compose.component

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.downloadAndInstallUpdate
import io.nekohasekai.sfa.ktx.launchCustomTab
import io.nekohasekai.sfa.update.UpdateInfo
import kotlinx.coroutines.launch

/**
 * The NavHost shell's update dialog: the version found and its release notes; update downloads it into
 * the system installer, view release opens its release page, cancel closes the dialog.
 */
@Composable
fun UpdateDialog(updateInfo: UpdateInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val labels = `ComposableSingletons$UpdateDialogKt`.INSTANCE
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { openUpdate(updateInfo, context, onDismiss) }, content = labels.`getLambda$_314541337$WorldAI_Connect_1_3_1_otherRelease`().rowContent())
        },
        dismissButton = {
            Row {
                TextButton(onClick = { context.launchCustomTab(updateInfo.releaseUrl) }, content = labels.`getLambda$_539554815$WorldAI_Connect_1_3_1_otherRelease`().rowContent())
                TextButton(onClick = onDismiss, content = labels.`getLambda$1054044650$WorldAI_Connect_1_3_1_otherRelease`().rowContent())
            }
        },
        title = labels.`getLambda$_490253888$WorldAI_Connect_1_3_1_otherRelease`().content(),
        text = {
            Column {
                Text(stringResource(R.string.update_new_version, updateInfo.versionName))
                updateInfo.releaseNotes?.takeIf { it.isNotBlank() }?.let { Text(it) }
            }
        },
    )
}

/**
 * The update button: closes the dialog, then downloads the update (checked against its size and SHA-256)
 * and hands it to the system installer; a failed download shows in the error dialog.
 */
fun openUpdate(updateInfo: UpdateInfo, context: Context, onDismiss: () -> Unit) {
    onDismiss()
    val activity = context as? MainActivity ?: return
    activity.lifecycleScope.launch {
        val downloadError = mutableStateOf<String?>(null)
        downloadAndInstallUpdate(activity, mutableStateOf(updateInfo), mutableStateOf(true), downloadError)
        downloadError.value?.let { GlobalEventBus.tryEmit(UiEvent.ErrorMessage(activity.getString(R.string.update_download_failed, it))) }
    }
}

// The singleton bodies are the Java forms of Compose lambdas; these hand them to Compose as such (an unchecked
// cast: a ComposableLambdaImpl is every FunctionN at once, which a checked cast to one arity rejects).
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asLambda(): T = this as T

private fun Any.content(): @Composable () -> Unit = asLambda()

private fun Any.rowContent(): @Composable RowScope.() -> Unit = asLambda()
