/*
 * Builds the report dialog with three switches held in remembered state: logs and device info
 * start on, config starts off. The confirm button passes the three current values to onSave.
 * reportShareContent lays out share-as-file, share-as-text and cancel buttons, each built over its
 * callback and the three states. shareReportFile and shareReportText hand the result to other apps
 * through a system chooser started as a new task.
 */
package io.nekohasekai.sfa.compose.screen.tools

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.profile.ProfileScreenLambda
import java.io.File

/**
 * The report share/export dialog: include logs, config and device info; save the zip to a chosen
 * file, share it as a file, or share the report as text. Each callback gets the three choices.
 */
@Composable
fun ReportShareDialog(
    onDismiss: () -> Unit,
    onSave: (Boolean, Boolean, Boolean) -> Unit,
    onShareFile: (Boolean, Boolean, Boolean) -> Unit,
    onShareText: (Boolean, Boolean, Boolean) -> Unit,
) {
    // Remembered while the dialog stays in composition, so choices survive recomposition but
    // return to these defaults when the dialog is shown again.
    val includeLogs = remember { mutableStateOf(true) }
    val includeConfig = remember { mutableStateOf(false) }
    val includeDeviceInfo = remember { mutableStateOf(true) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = (`ComposableSingletons$ReportShareDialogKt`.INSTANCE.`getLambda$1036553698$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
        text = {
            Column {
                // Each switch reads its state and gets a change handler built over that same
                // state, so the switch and the share callbacks read one value.
                optionRow(stringResource(R.string.report_include_logs), includeLogs, ScreenValueHandler(includeLogs, 2).action1())
                optionRow(stringResource(R.string.report_include_config), includeConfig, ScreenValueHandler(includeConfig, 3).action1())
                optionRow(stringResource(R.string.report_include_device_info), includeDeviceInfo, ScreenValueHandler(includeDeviceInfo, 4).action1())
            }
        },
        confirmButton = { TextButton({ onSave(includeLogs.value, includeConfig.value, includeDeviceInfo.value) }, content = (`ComposableSingletons$ReportShareDialogKt`.INSTANCE.`getLambda$_1031493121$WorldAI_Connect_1_3_1_otherRelease`()).rowContent()) },
        dismissButton = ProfileScreenLambda(onShareFile, onDismiss, onShareText, includeLogs, includeConfig, includeDeviceInfo) as @Composable () -> Unit,
    )
}

/**
 * The dialog's other buttons (ProfileScreenLambda kind 3): share the report as a file or as text with
 * the three choices, and cancel.
 */
@Composable
fun reportShareContent(
    onShareFile: (Boolean, Boolean, Boolean) -> Unit,
    onDismiss: () -> Unit,
    onShareText: (Boolean, Boolean, Boolean) -> Unit,
    includeLogs: MutableState<Boolean>,
    includeConfig: MutableState<Boolean>,
    includeDeviceInfo: MutableState<Boolean>,
): Any {
    // (texts captured: a capture-less composable lambda would make the compiler write its own ComposableSingletons class)
    val shareFile = stringResource(R.string.report_share_file)
    val shareText = stringResource(R.string.report_share_text)
    Row {
        // The action gets the states themselves rather than their current values, together with
        // the callback it calls.
        TextButton(ReportShareActionLambda(onShareFile, includeLogs, includeConfig, includeDeviceInfo, 0).action0()) { Text(shareFile) }
        TextButton(ReportShareActionLambda(onShareText, includeLogs, includeConfig, includeDeviceInfo, 1).action0()) { Text(shareText) }
        TextButton(onDismiss, content = (`ComposableSingletons$ReportShareDialogKt`.INSTANCE.`getLambda$1441284470$WorldAI_Connect_1_3_1_otherRelease`()).rowContent())
    }
    return Unit
}

@Composable
private fun optionRow(label: String, state: MutableState<Boolean>, onChange: (Boolean) -> Unit) {
    // Weight 1 on the label gives it all the width the switch leaves, which keeps the switches
    // lined up at the row's end.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(state.value, onChange)
    }
}

/**
 * Each of these stores the new switch value; the three differ only in name.
 */
fun onIncludeLogsChange(state: MutableState<Boolean>, value: Boolean) { state.value = value }
fun onIncludeConfigChange(state: MutableState<Boolean>, value: Boolean) { state.value = value }
fun onIncludeDeviceInfoChange(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Reads the three states when called and forwards them in the order logs, config, device info.
 */
fun onShareFile(share: (Boolean, Boolean, Boolean) -> Unit, logs: MutableState<Boolean>, config: MutableState<Boolean>, device: MutableState<Boolean>) =
    share(logs.value, config.value, device.value)

/**
 * Same body as onShareFile; which share happens depends only on the callback passed in.
 */
fun onShareText(share: (Boolean, Boolean, Boolean) -> Unit, logs: MutableState<Boolean>, config: MutableState<Boolean>, device: MutableState<Boolean>) =
    share(logs.value, config.value, device.value)

/** Offers the zip to other apps through the app's file provider. */
fun shareReportFile(context: Context, file: File, type: String = "application/zip") {
    // The authority is the package name plus ".cache", which must match a file provider in the
    // manifest, and the file must lie under a path that provider exposes, or getUriForFile throws
    // IllegalArgumentException.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".cache", file)
    // The read grant lets the receiving app open the content URI without holding storage
    // permissions of its own.
    val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as the
    // application context.
    context.startActivity(Intent.createChooser(send, context.getString(R.string.report_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Offers the report text to other apps. */
fun shareReportText(context: Context, text: String) {
    // The report travels inline as EXTRA_TEXT, so no file provider or URI grant is involved.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, context.getString(R.string.report_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
