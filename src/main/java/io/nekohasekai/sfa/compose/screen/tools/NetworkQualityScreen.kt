/*
 * Lays out the network quality tool: a server URL field, an outbound button that opens a picker, a
 * max runtime drop-down, start or cancel, live progress and final results. NetworkQualityScreen
 * reads NetworkQualityViewModel.state and sends edits and actions back to the view model, which
 * owns the test. While isRunning is true, the inputs are disabled. The outbound picker returns its
 * tag through the saved state of the current back stack entry under OUTBOUND_RESULT_KEY. Two
 * dialogs can sit on top: the metered-network warning, driven by view model state, and an info
 * dialog, driven by a local flag.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import io.nekohasekai.libbox.NetworkQualityProgress
import io.nekohasekai.sfa.R

/** Route of the network quality tool, and the key under which the outbound picker hands back its tag. */
const val NETWORK_QUALITY_ROUTE = "tools/network_quality"
/**
 * The picker must write its choice under this exact key into the saved state of this screen's back
 * stack entry. The LaunchedEffect below reads it from there.
 */
const val OUTBOUND_RESULT_KEY = "outbound_tag"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NetworkQualityScreen(nav: NavController, viewModel: NetworkQualityViewModel = viewModel()) {
    // Collected as state, so every update the view model posts recomposes the screen, including
    // progress arriving from the IO coroutine.
    val state = viewModel.state.collectAsMutableState()
    val context = LocalContext.current
    // These are local UI flags, kept across recompositions but not part of the view model state.
    val showInfo = remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    // The outbound picker hands its choice back through this entry's saved state.
    val picked = nav.currentBackStackEntry?.savedStateHandle?.getStateFlow<String?>(OUTBOUND_RESULT_KEY, null)?.collectAsState()
    // Keyed on the picked value, so the view model is updated only when the value changes. A null
    // value, or a missing back stack entry, does nothing.
    LaunchedEffect(picked?.value) { picked?.value?.let { viewModel.updateOutboundTag(it) } }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(viewModel, effect = ScreenActionInvoker(1, viewModel, state) as DisposableEffectScope.() -> DisposableEffectResult)
    // A snapshot for this composition. Callbacks that run later, such as openOutboundPicker, read
    // state.value again to see fresh values.
    val current = state.value
    Scaffold(topBar = {
        TopAppBar(
            title = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$889479731$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            navigationIcon = { IconButton({ nav.popBackStack() }, content = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$1520848275$WorldAI_Connect_1_3_1_otherRelease`()).content2()) },
            actions = { NetworkQualityActionSlot(0, ScreenStateSupplier(showInfo, 5).action0()).content2()() },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each keystroke updates the view model state, with no validation here. The field is
            // locked while a test runs.
            OutlinedTextField(current.serverUrl, viewModel::updateServerUrl, Modifier.fillMaxWidth(), label = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$_1252589100$WorldAI_Connect_1_3_1_otherRelease`()).content2(), enabled = !current.isRunning, singleLine = true)
            OutlinedButton(NetworkQualityModelAction(nav, state, 0).action0(), Modifier.fillMaxWidth(), enabled = !current.isRunning) {
                // An empty outboundTag shows the default-outbound label instead of a blank.
                Text(stringResource(R.string.tool_outbound) + ": " + current.outboundTag.ifEmpty { stringResource(R.string.tool_outbound_default) })
            }
            // The button and its DropdownMenu share this Column, so the menu anchors to the
            // button.
            Column {
                OutlinedButton(ScreenStateSupplier(menuExpanded, 3).action0(), Modifier.fillMaxWidth(), enabled = !current.isRunning) { ScreenPanelFunction(state, 2).content2()() }
                val onSelect: (MaxRuntimeOption) -> Unit = ScreenActionInvoker(2, viewModel, menuExpanded).action1()
                val onDismiss = DefaultActionLambda(2).action0()
                DropdownMenu(menuExpanded.value, NetworkQualityStunAction(onSelect, onDismiss, menuExpanded, 0).action0()) {
                    NetworkQualityStunContentSlot(onSelect, onDismiss, menuExpanded, 0).content2()()
                }
            }
            // isRunning chooses between the cancel button and the start button, so only one of
            // them shows.
            if (current.isRunning) {
                NetworkQualityActionSlot(1, { viewModel.cancelTest() }).content2()()
            } else {
                // The context lets the view model check whether the active network is metered. On
                // a metered network, this tap only raises the warning dialog instead of starting.
                Button({ viewModel.startTest(context) }, Modifier.fillMaxWidth(), content = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$_1174573174$WorldAI_Connect_1_3_1_otherRelease`()).rowContent())
            }
            // The flags come from this snapshot: completed means a result exists, and failed means
            // an error exists.
            Column(content = NetworkQualityFunction(current.isRunning, current.result != null, current.error != null, state).columnContent())
            // resultsContent collects the state itself and draws nothing until a result exists.
            resultsContent(viewModel)
        }
    }
    // Confirming calls startTest with confirmed = true. That call skips the metered check and
    // clears the warning flag in the same update that marks the test running. Dismissing only
    // clears the flag.
    if (current.showMeteredWarning) {
        AlertDialog(
            onDismissRequest = viewModel::dismissMeteredWarning,
            title = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$_1124709041$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            text = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$_821821650$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            confirmButton = { TextButton({ viewModel.startTest(context, confirmed = true) }, content = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$1256877238$WorldAI_Connect_1_3_1_otherRelease`()).rowContent()) },
            dismissButton = { TextButton(viewModel::dismissMeteredWarning, content = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$1862652020$WorldAI_Connect_1_3_1_otherRelease`()).rowContent()) },
        )
    }
    if (showInfo.value) {
        val info = stringResource(R.string.network_quality_info)
        AlertDialog(
            onDismissRequest = ScreenStateSupplier(showInfo, 6).action0(),
            title = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$889479731$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            text = { Text(info) },
            confirmButton = { TextButton(ScreenStateSupplier(showInfo, 6).action0(), content = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$326087183$WorldAI_Connect_1_3_1_otherRelease`()).rowContent()) },
        )
    }
}

/** Opens the outbound picker on the current choice. */
fun openOutboundPicker(nav: NavController, state: State<NetworkQualityState>) {
    // The current tag goes into the picker's route. The chosen tag comes back through
    // OUTBOUND_RESULT_KEY.
    nav.navigate(outboundPickerRoute(state.value.outboundTag))
}

/** The info icon of the top bar. */
@Composable
fun infoButton(onClick: () -> Unit) {
    val description = stringResource(R.string.network_quality_info_title)
    IconButton(onClick) { Icon(Icons.Filled.Info, description) }
}

/** The cancel button while a test runs. */
@Composable
fun cancelButton(onCancel: () -> Unit) {
    Button(onCancel, Modifier.fillMaxWidth(), content = (`ComposableSingletons$NetworkQualityScreenKt`.INSTANCE.`getLambda$_805517439$WorldAI_Connect_1_3_1_otherRelease`()).rowContent())
}

/** The entries of the max runtime menu. */
@Composable
fun maxRuntimeMenuItems(onSelect: (MaxRuntimeOption) -> Unit, onDismiss: () -> Unit, expanded: MutableState<Boolean>) {
    // Lists every MaxRuntimeOption in declaration order, 10 to 60 seconds. Each item first selects
    // its option and then runs dismissMaxRuntimeMenu.
    MaxRuntimeOption.entries.forEach { option ->
        DropdownMenuItem(text = { Text(option.label) }, onClick = NetworkQualityRuntimeOptionAction(onSelect, option, 0).action0().let { select -> { select(); dismissMaxRuntimeMenu(onSelect, onDismiss, expanded) } })
    }
}

/** The max runtime menu's dismiss request. */
fun dismissMaxRuntimeMenu(onSelect: (MaxRuntimeOption) -> Unit, onDismiss: () -> Unit, expanded: MutableState<Boolean>) {
    // The expanded flag is cleared before onDismiss runs.
    expanded.value = false
    onDismiss()
}

fun selectRuntimeOption(onSelect: (MaxRuntimeOption) -> Unit, option: MaxRuntimeOption) {
    onSelect(option)
}

/** The test's phase and progress bar while it runs, and its end state. */
@Composable
fun settingsContent(running: Boolean, completed: Boolean, failed: Boolean, state: State<NetworkQualityState>, scope: ColumnScope) {
    // progress stays null until the first progress callback. Until then the phase falls back to
    // latency and the bar shows zero.
    val progress = state.value.progress
    if (running) {
        // Any phase other than download or upload, including a null progress, is shown as the
        // latency phase.
        val phase = when (progress?.phase) {
            NetworkQualityProgress.PHASE_DOWNLOAD -> stringResource(R.string.network_quality_phase_download)
            NetworkQualityProgress.PHASE_UPLOAD -> stringResource(R.string.network_quality_phase_upload)
            else -> stringResource(R.string.network_quality_phase_latency)
        }
        Text(phase, style = MaterialTheme.typography.titleSmall)
        // How much of the maximum runtime has passed.
        val total = state.value.maxRuntime.seconds * 1000f
        // Example: with SECONDS_20, total is 20000, so 5000 ms elapsed draws 0.25. Time past the
        // limit is clamped to 1, and a missing progress counts as 0. The smallest option is 10
        // seconds, so total is never zero. The empty stop-indicator lambda draws no end marker.
        LinearProgressIndicator({ ((progress?.elapsedMs ?: 0L) / total).coerceIn(0f, 1f) }, Modifier.fillMaxWidth(), drawStopIndicator = {})
        // Live download and upload rows appear only once progress has arrived.
        if (progress != null) {
            ResultItem(stringResource(R.string.network_quality_download), formatBitrate(progress.downloadCapacity))
            ResultItem(stringResource(R.string.network_quality_upload), formatBitrate(progress.uploadCapacity))
        }
    } else if (failed) {
        Text(state.value.error.orEmpty(), color = MaterialTheme.colorScheme.error)
    } else if (completed) {
        Text(stringResource(R.string.network_quality_completed), style = MaterialTheme.typography.titleSmall)
    }
}

/** The result rows of a finished test. */
@Composable
fun resultsContent(viewModel: NetworkQualityViewModel) {
    // Collects the view model state on its own. With no result it returns early and draws nothing.
    val result = viewModel.state.collectAsState().value.result ?: return
    // The download and upload rows add RPM as an extra value, while idle latency has only
    // milliseconds.
    ResultItem(stringResource(R.string.network_quality_download), formatBitrate(result.downloadCapacity), "${result.downloadRPM} RPM")
    ResultItem(stringResource(R.string.network_quality_upload), formatBitrate(result.uploadCapacity), "${result.uploadRPM} RPM")
    ResultItem(stringResource(R.string.network_quality_idle_latency), "${result.idleLatencyMs} ms")
}

/** The screen as ComposeScreenLambda (kind 3) recomposes it; [status] goes unused. */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun recomposeNetworkQuality(nav: NavController, status: io.nekohasekai.sfa.constant.Status, viewModel: NetworkQualityViewModel, changed: Int, default: Int) =
    NetworkQualityScreen(nav, viewModel)
/**
 * Each of these setters only writes the given value into the state it receives.
 */
@JvmName("onShowMenu") fun onShowMaxRuntimeMenu(state: MutableState<Boolean>) { state.value = true }
@JvmName("onDismissMenu") fun onDismissMaxRuntimeMenu(state: MutableState<Boolean>) { state.value = false }
fun onShowInfo(state: MutableState<Boolean>) { state.value = true }
fun onDismissInfo(state: MutableState<Boolean>) { state.value = false }
fun onServerUrlChange(state: MutableState<String>, value: String) { state.value = value }

/** A test still running when the screen goes is cancelled. */
fun lifecycleEffect(viewModel: NetworkQualityViewModel, state: State<NetworkQualityState>, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { if (state.value.isRunning) viewModel.cancelTest() }

/** A max runtime picked from the menu: the test takes it and the menu closes. */
fun onMaxRuntimeSelected(viewModel: NetworkQualityViewModel, expanded: MutableState<Boolean>, option: MaxRuntimeOption) {
    // The view model is updated before the menu closes, so the button label already shows the new
    // choice.
    viewModel.updateMaxRuntime(option)
    expanded.value = false
}

/** The max runtime menu's button text: the current choice (ScreenPanelFunction kind 2). */
@Composable
fun maxRuntimeMenuContent(state: MutableState<NetworkQualityState>): Any {
    // For example, SECONDS_20 shows the localized prefix followed by ": 20 秒". The label is the
    // option's fixed string, not a resource.
    Text(stringResource(R.string.network_quality_max_runtime) + ": " + state.value.maxRuntime.label)
    return Unit
}

// (one max runtime choice in the form the first commit's ScreenDialogFunction composes)
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun maxRuntimeOptionItem(onSelect: (MaxRuntimeOption) -> Unit, option: MaxRuntimeOption) =
    DropdownMenuItem(text = { Text(option.label) }, onClick = { onSelect(option) })
