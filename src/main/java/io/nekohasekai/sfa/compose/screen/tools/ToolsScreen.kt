package io.nekohasekai.sfa.compose.screen.tools

import app.compose.lambda3.ScreenInvoker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.NetworkCheck
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.filled.Usb
import androidx.compose.material.icons.filled.VpnLock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel
import io.nekohasekai.sfa.compose.screen.usbip.UsbipServerData
import io.nekohasekai.sfa.compose.screen.usbip.usbipServerRoute
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsMultiContent

const val TOOLS_ROUTE = "tools"

/** One row of the Tools tab: what it opens. */
data class ToolsRow(val title: Int, val summary: Int, val icon: ImageVector, val route: String)

private val toolRows = listOf(
    ToolsRow(R.string.network_quality, R.string.network_quality_summary, Icons.Filled.NetworkCheck, NETWORK_QUALITY_ROUTE),
    ToolsRow(R.string.stun_test, R.string.stun_test_summary, Icons.Filled.SwapVert, STUN_TEST_ROUTE),
    ToolsRow(R.string.crash_report, R.string.crash_report_summary, Icons.Filled.BugReport, CRASH_REPORT_LIST_ROUTE),
    ToolsRow(R.string.oom_report, R.string.oom_report_summary, Icons.Filled.Memory, OOM_REPORT_LIST_ROUTE),
)

/** The Tools tab: a row for each tool, each opening it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolsScreen(nav: NavController, status: Status) {
    val statusState = remember { mutableStateOf(status) }.apply { value = status }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.title_tools)) }) }, content = ReportListContent(statusState, nav, 2).paddingContent())
}

/** The column of tool rows; a tapped row's route is opened. */
@Composable
fun toolsScreenContent(status: State<Status>, nav: NavController, padding: PaddingValues) {
    val pendingRoute = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(pendingRoute.value) {
        pendingRoute.value?.let { route ->
            pendingRoute.value = null
            nav.navigate(route)
        }
    }
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        PickerLambda(1, status, pendingRoute).columnContent()(this)
        TailscaleEndpointListLambda(1, nav).columnContent()(this)
        usbipServersContent(nav, this)
    }
}

/** The tool rows. */
@Composable
fun toolsContent(status: State<Status>, pendingRoute: MutableState<String?>, column: ColumnScope) {
    toolRows.forEach { row ->
        val rowState = remember(row) { mutableStateOf(row) }
        Row(Modifier.fillMaxWidth().clickable { pendingRoute.value = row.route }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            ToolsScreenRouteContent(rowState, 3).rowContent()(this)
            ToolsScreenRouteContent(rowState, 2).rowContent()(this)
            ToolsScreenRouteContent(rowState, 4).rowContent()(this)
        }
    }
}

@Composable
fun toolsRowLeading(row: State<ToolsRow>, scope: RowScope) {
    Icon(row.value.icon, null, Modifier.padding(end = 16.dp).size(24.dp), tint = MaterialTheme.colorScheme.primary)
}

/** The screen as its restart (ConnectionsStatusContent kind 2) runs it; the view models are the tool pages' own. */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun toolsScreenRestart(nav: NavController, status: Status, tailscale: TailscaleStatusViewModel, ssh: TailscaleSSHSharedViewModel, usbip: io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel, changed: Int, default: Int) =
    ToolsScreen(nav, status)

@Composable
fun toolsRowContent(row: State<ToolsRow>, scope: RowScope) {
    with(scope) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(row.value.title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(row.value.summary), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
fun toolsRowTrailing(row: State<ToolsRow>, scope: RowScope) {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
}

/** A row for each Tailscale endpoint of the running service (its DNS name or state, its exit node), each opening its screen. */
@Composable
@NonSkippableComposable
fun tailscaleEndpointsContent(nav: NavController, column: ColumnScope) {
    val viewModel = io.nekohasekai.sfa.compose.navigation.activityViewModel<TailscaleStatusViewModel>()
    subscribeTailscale(viewModel)
    val state = viewModel.state.collectAsState()
    val shown = remember { mutableStateOf(state.value.endpoints) }
    LaunchedEffect(state.value.endpoints) { ToolsActionLambda(8, state.value.endpoints, shown).invoke() }
    val sshViewModel = io.nekohasekai.sfa.compose.navigation.activityViewModel<TailscaleSSHSharedViewModel>()
    val ssh = sshViewModel.state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    (ConnectionsMultiContent(nav, state, shown, 4) as @Composable ColumnScope.() -> Unit)(column)
    @Suppress("UNCHECKED_CAST")
    (ConnectionsMultiContent(ssh, nav, sshViewModel, 5) as @Composable ColumnScope.() -> Unit)(column)
}

/**
 * The endpoint rows (ConnectionsMultiContent kind 4): the list [shown] keeps of the view model's
 * [state], or the state's own until it has taken it; each row opens its endpoint.
 */
@Composable
fun tailscaleNavContent(nav: NavController, state: State<TailscaleStatusState>, shown: State<List<TailscaleEndpointData>>, column: ColumnScope): Any {
    val endpoints = shown.value.ifEmpty { state.value.endpoints }
    val sshViewModel = io.nekohasekai.sfa.compose.navigation.activityViewModel<TailscaleSSHSharedViewModel>()
    // (tailscaleEndpointsContent hands ConnectionsMultiContent kind 4 the list it keeps in a MutableState)
    @Suppress("UNCHECKED_CAST")
    val rows = shown as MutableState<List<TailscaleEndpointData>>
    endpoints.forEach { endpoint ->
        @Suppress("UNCHECKED_CAST")
        (ScreenInvoker(endpoints, nav, sshViewModel, endpoint, rows, 9) as @Composable ColumnScope.() -> Unit)(column)
    }
    return Unit
}

/**
 * One endpoint's row of [endpoints] (ScreenInvoker's default kind): its name and state, opening its
 * screen; the SSH session row follows the list (sshNavContent).
 */
@Composable
fun tailscaleEndpointsContent(endpoints: List<TailscaleEndpointData>, nav: NavController, sshViewModel: TailscaleSSHSharedViewModel, endpoint: TailscaleEndpointData, shown: MutableState<List<TailscaleEndpointData>>, column: ColumnScope): Any {
    Box(Modifier.clickable(onClick = ToolsActionLambda(9, nav, endpoint)::invoke)) {
        @Suppress("UNCHECKED_CAST")
        (ScreenDialogFunction(7, endpoints, endpoint) as @Composable () -> Unit)()
    }
    return Unit
}

/**
 * The SSH session the prompt handed over and no terminal has taken yet (ConnectionsMultiContent kind 5):
 * a row that opens the terminal, which takes it from [sshViewModel].
 */
@Composable
fun sshNavContent(ssh: State<TailscaleSSHSharedState>, nav: NavController, sshViewModel: TailscaleSSHSharedViewModel, column: ColumnScope): Any {
    val session = ssh.value.presentedSession ?: return Unit
    val title = stringResource(R.string.tailscale_ssh)
    Row(Modifier.fillMaxWidth().clickable { nav.navigate(TAILSCALE_SSH_TERMINAL_ROUTE) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text("${session.user}@${session.hostName}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
    return Unit
}

/** An endpoint's row: its tag, its DNS name or state, its exit node; a divider under all but the last of [endpoints]. */
@Composable
@NonSkippableComposable
fun tailscaleEndpointItem(endpoints: List<TailscaleEndpointData>, endpoint: TailscaleEndpointData) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.VpnLock, null, Modifier.padding(end = 16.dp).size(24.dp), tint = MaterialTheme.colorScheme.primary)
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.tailscale_endpoint_title, endpoint.tag), style = MaterialTheme.typography.titleMedium)
            Text(endpoint.self?.dnsName ?: endpoint.backendState, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            @Suppress("UNCHECKED_CAST")
            endpoint.exitNode?.let { (TailscalePeerDataSlotDispatcher(it, 3) as @Composable () -> Unit)() }
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
    if (endpoint != endpoints.last()) HorizontalDivider()
}

fun openEndpoint(nav: NavController, endpoint: TailscaleEndpointData) = nav.navigate(tailscaleEndpointRoute(endpoint.tag))

/** A row for each USB/IP server of the running service (its address, how many devices it shares), each opening its screen. */
@Composable
@NonSkippableComposable
fun usbipServersContent(nav: NavController, column: ColumnScope) {
    val viewModel = io.nekohasekai.sfa.compose.navigation.activityViewModel<USBIPStatusViewModel>()
    DisposableEffect(viewModel) {
        viewModel.subscribe()
        onDispose { viewModel.unsubscribe() }
    }
    val current = viewModel.state.collectAsState().value.servers
    val servers = remember { mutableStateOf(current) }
    LaunchedEffect(current) { ToolsActionLambda(8, current, servers).invoke() }
    servers.value.forEach { server ->
        Box(Modifier.clickable(onClick = ToolsActionLambda(10, nav, server)::invoke)) {
            @Suppress("UNCHECKED_CAST")
            (ScreenDialogFunction(8, servers.value, server) as @Composable () -> Unit)()
        }
    }
}

/** A server's row: its tag, its address and shared-device count; a divider under all but the last of [servers]. */
@Composable
@NonSkippableComposable
fun usbipServerItem(servers: List<UsbipServerData>, server: UsbipServerData) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Usb, null, Modifier.padding(end = 16.dp).size(24.dp), tint = MaterialTheme.colorScheme.primary)
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.usbip_server_title, server.tag), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.usbip_server_summary, server.address, server.devices.size), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
    if (server != servers.last()) HorizontalDivider()
}

/** The list the tab shows takes the view model's newest. */
fun <T> updateList(list: List<T>, shown: MutableState<List<T>>) { shown.value = list }

fun openUsbipServer(nav: NavController, server: UsbipServerData) = nav.navigate(usbipServerRoute(server.tag))

/** The exit node an endpoint's traffic leaves through. */
@Composable
@NonSkippableComposable
fun tailscaleExitNodeText(peer: TailscalePeerData) {
    Text(stringResource(R.string.tailscale_exit_node_via, peer.hostName), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}
// ---- SSH from a Tailscale endpoint (PrivilegeTailscaleAction, kinds 4 and 5) ----

/** SSH as [user] to the first online peer of [peers] on [endpoint]; none online, nothing happens. */
fun onEndpointListAction(navController: NavController, sharedViewModel: TailscaleSSHSharedViewModel, peers: List<TailscalePeerData>, endpoint: TailscaleEndpointData, user: MutableState<String>) {
    val peer = peers.firstOrNull { it.online } ?: return
    onEndpointAction(navController, sharedViewModel, peer, endpoint.tag, user)
}

/** SSH as [user] to [peer] of [endpoint]. */
fun onPeerEndpointAction(navController: NavController, sharedViewModel: TailscaleSSHSharedViewModel, peer: TailscalePeerData, endpoint: TailscaleEndpointData, user: MutableState<String>) =
    onEndpointAction(navController, sharedViewModel, peer, endpoint.tag, user)
/** A no-op action (the callback of a choice that needs none). */
@JvmName("emptyAction") fun toolsEmptyAction() {}
fun onShowSheet(state: MutableState<Boolean>) { state.value = true }
fun onDismissSheet(state: MutableState<Boolean>) { state.value = false }
fun onShowDialog(state: MutableState<Boolean>) { state.value = true }
@JvmName("onDismissDialog") fun onDismissToolsDialog(state: MutableState<Boolean>) { state.value = false }
