/*
 * Renders the STUN test screen: a server field with a drop-down of preset servers, an outbound
 * button that opens the outbound picker, a start or cancel button, and the progress and results,
 * all read from STUNTestViewModel's state. The picked outbound comes back through the back stack
 * entry's saved state under OUTBOUND_RESULT_KEY and is pushed to the view model. lifecycleEffect
 * cancels a test still running when its effect is disposed. Controls that change the test's inputs
 * are disabled while it runs.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

/**
 * Navigation route of this screen.
 */
const val STUN_TEST_ROUTE = "tools/stun_test"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun STUNTestScreen(nav: NavController, viewModel: STUNTestViewModel = viewModel()) {
    val state = viewModel.state.collectAsMutableState()
    val menuExpanded = remember { mutableStateOf(false) }
    // Null when there is no current back stack entry; otherwise a State over the picker's result,
    // which stays null until the picker writes one.
    val picked = nav.currentBackStackEntry?.savedStateHandle?.getStateFlow<String?>(OUTBOUND_RESULT_KEY, null)?.collectAsState()
    // Keyed on the picked value, so the view model is updated once for each new pick, not on every
    // recomposition; a null pick is ignored.
    LaunchedEffect(picked?.value) { picked?.value?.let { viewModel.updateOutboundTag(it) } }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(viewModel, effect = ScreenActionInvoker(3, viewModel, state) as DisposableEffectScope.() -> DisposableEffectResult)
    // A snapshot for this composition; the helpers below that need the latest value take state
    // itself instead.
    val current = state.value
    Scaffold(topBar = {
        TopAppBar(
            title = (`ComposableSingletons$STUNTestScreenKt`.INSTANCE.`getLambda$_1653441150$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            navigationIcon = { IconButton({ nav.popBackStack() }, content = (`ComposableSingletons$STUNTestScreenKt`.INSTANCE.`getLambda$_1710587678$WorldAI_Connect_1_3_1_otherRelease`()).content2()) },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // onSelect and onDismiss are built once per composition and shared by the menu's
            // dismiss handler and its items.
            val onSelect: (String) -> Unit = ViewModelEventHandler(8, viewModel).action1()
            val onDismiss = DefaultActionLambda(2).action0()
            Column {
                // Editing is disabled while running because startTest has already read the server
                // for the running test, so later edits would not reach it.
                OutlinedTextField(
                    current.server, viewModel::updateServer, Modifier.fillMaxWidth(), enabled = !current.isRunning, singleLine = true,
                    label = (`ComposableSingletons$STUNTestScreenKt`.INSTANCE.`getLambda$2000779653$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
                    trailingIcon = ScreenPanelFunction(menuExpanded, 7).content2(),
                )
                // The menu's visibility lives in menuExpanded, so the trailing icon, the dismiss
                // handler and the items all read and write that one state.
                DropdownMenu(menuExpanded.value, NetworkQualityStunAction(onSelect, onDismiss, menuExpanded, 1).action0()) {
                    NetworkQualityStunContentSlot(onSelect, onDismiss, menuExpanded, 1).content2()()
                }
            }
            OutlinedButton(NetworkQualityModelAction(nav, state, 1).action0(), Modifier.fillMaxWidth(), enabled = !current.isRunning) {
                // An empty tag is shown as the default-outbound label.
                Text(stringResource(R.string.tool_outbound) + ": " + current.outboundTag.ifEmpty { stringResource(R.string.tool_outbound_default) })
            }
            // Only one of cancel or start is shown, chosen by isRunning.
            if (current.isRunning) {
                NetworkQualityActionSlot(2, { viewModel.cancelTest() }).content2()()
            } else {
                Button(viewModel::startTest, Modifier.fillMaxWidth(), content = (`ComposableSingletons$STUNTestScreenKt`.INSTANCE.`getLambda$_1986788711$WorldAI_Connect_1_3_1_otherRelease`()).rowContent())
            }
            Column(content = StunTestLambda(current.isRunning, nav, state, menuExpanded).columnContent())
        }
    }
}

/** The server field's menu button: opens the list of known servers (ScreenPanelFunction kind 7). */
@Composable
fun serverMenuContent(expanded: MutableState<Boolean>): Any {
    // The description is read here because the icon's content lambda only captures it.
    val serverText = stringResource(R.string.stun_server)
    IconButton(ScreenStateSupplier(expanded, 15).action0()) { Icon(Icons.Filled.ArrowDropDown, serverText) }
    return Unit
}

/**
 * A preset only replaces the server text, which the user can still edit afterwards.
 */
fun onServerSelected(viewModel: STUNTestViewModel, server: String) = viewModel.updateServer(server)

fun openStunOutboundPicker(nav: NavController, state: State<STUNTestState>) {
    // The route carries the current tag; the pick comes back under OUTBOUND_RESULT_KEY and the
    // LaunchedEffect in STUNTestScreen applies it.
    nav.navigate(outboundPickerRoute(state.value.outboundTag))
}

/** The server menu's entries. */
@Composable
fun serverMenuItems(onSelect: (String) -> Unit, onDismiss: () -> Unit, expanded: MutableState<Boolean>) {
    // Items come straight from SERVERS, so a server added there appears in the menu.
    STUNTestViewModel.SERVERS.forEach { server ->
        DropdownMenuItem(text = { Text(server) }, onClick = { onSelect(server); dismissServerMenu(onSelect, onDismiss, expanded) })
    }
}

fun dismissServerMenu(onSelect: (String) -> Unit, onDismiss: () -> Unit, expanded: MutableState<Boolean>) {
    // Hides the menu through the shared state before running onDismiss.
    expanded.value = false
    onDismiss()
}

/** The cancel button while a test runs. */
@Composable
fun cancelTestButton(onCancel: () -> Unit) {
    Button(onCancel, Modifier.fillMaxWidth(), content = (`ComposableSingletons$STUNTestScreenKt`.INSTANCE.`getLambda$914831952$WorldAI_Connect_1_3_1_otherRelease`()).rowContent())
}

/** Progress while the test runs, then the addresses and the NAT behaviour it found, or its error. */
@Composable
fun testContent(running: Boolean, nav: NavController, state: State<STUNTestState>, expanded: MutableState<Boolean>, scope: ColumnScope) {
    val current = state.value
    // Progress shows only while running; the content below is composed in both cases.
    if (running) {
        Text(
            when (current.progress?.step) {
                "mapping" -> stringResource(R.string.stun_step_mapping)
                "filtering" -> stringResource(R.string.stun_step_filtering)
                else -> stringResource(R.string.stun_step_binding)
            },
            style = MaterialTheme.typography.titleSmall,
        )
        // The three steps: binding, mapping, filtering.
        val step = when (current.progress?.step) { "mapping" -> 2; "filtering" -> 3; else -> 1 }
        // Progress is step over three: binding shows 1/3, mapping 2/3 and filtering 3/3, a full
        // bar. The empty stop indicator draws nothing at the track's end.
        LinearProgressIndicator({ step / 3f }, Modifier.fillMaxWidth(), drawStopIndicator = {})
    }
    ToolsScreenRouteContent(state, 0).columnContent()(scope)
}

/** The test's error, or the addresses and the NAT behaviour it found. */
@Composable
fun stunTestContent(state: State<STUNTestState>, scope: ColumnScope) {
    val current = state.value
    // Error and result are separate fields, so either, both or neither may show.
    current.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    current.result?.let { result ->
        ResultItem(stringResource(R.string.stun_local_address), result.localAddress)
        ResultItem(stringResource(R.string.stun_mapped_address), result.mappedAddress)
        ResultItem(stringResource(R.string.stun_nat_mapping), result.natMapping)
        ResultItem(stringResource(R.string.stun_nat_filtering), result.natFiltering)
        // latencyMs is printed as it comes, so 42 shows as "42 ms".
        ResultItem(stringResource(R.string.stun_latency), "${result.latencyMs} ms")
    }
}

/** The screen as ComposeScreenLambda (kind 4) recomposes it; [status] goes unused. */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun recomposeStunTest(nav: NavController, status: io.nekohasekai.sfa.constant.Status, viewModel: STUNTestViewModel, changed: Int, default: Int) =
    STUNTestScreen(nav, viewModel)
/**
 * These JVM names repeat ones in the Tailscale endpoint file; they don't clash because each file's
 * top-level functions live in their own JVM class.
 */
@JvmName("onShowMenu") fun onShowServerMenu(state: MutableState<Boolean>) { state.value = true }
@JvmName("onDismissMenu") fun onDismissServerMenu(state: MutableState<Boolean>) { state.value = false }
fun onServerChange(state: MutableState<String>, value: String) { state.value = value }

/** A test still running when the screen goes is cancelled. */
fun lifecycleEffect(viewModel: STUNTestViewModel, state: State<STUNTestState>, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { if (state.value.isRunning) viewModel.cancelTest() }
