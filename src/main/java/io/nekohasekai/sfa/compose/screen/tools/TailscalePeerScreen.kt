@file:JvmName("TailscalePeerScreenKt")

package io.nekohasekai.sfa.compose.screen.tools

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

// The first commit's dispatchers hand on their own changed flags, which describe the lambda's parameters,
// not these functions': the composables they call are @NonSkippableComposable so those flags never skip them.

const val TAILSCALE_PEER_ROUTE = "tailscale/{tag}/peer/{peerId}"

fun tailscalePeerRoute(tag: String, peerId: String) = "tailscale/${Uri.encode(tag)}/peer/${Uri.encode(peerId)}"

/** One peer of the tailnet: its names and addresses, a ping to the address chosen, and SSH. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TailscalePeerScreen(navController: NavController, viewModel: TailscaleStatusViewModel, tag: String, peerId: String) {
    subscribeTailscale(viewModel)
    val state = viewModel.state.collectAsState()
    val peer = state.value.endpoints.firstOrNull { it.tag == tag }?.peers?.firstOrNull { it.id == peerId }
    val pingViewModel = viewModel<TailscalePingViewModel>()
    val ping = pingViewModel.state.collectAsState()
    DisposableEffect(pingViewModel) { pingLifecycleEffect(pingViewModel) }
    val target = rememberSaveable { mutableStateOf(peer?.addresses?.firstOrNull() ?: peer?.dnsName.orEmpty()) }
    @Suppress("UNCHECKED_CAST")
    val title = if (peer != null) TailscalePeerDataSlotDispatcher(peer, 0) as @Composable () -> Unit else { { Text(peerId) } }
    Scaffold(topBar = { TopAppBar(title = title, navigationIcon = { backButton(navController) }) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            state.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (peer == null) {
                if (!state.value.isLoading) Text(stringResource(R.string.tailscale_peer_not_found))
                return@Column
            }
            @Suppress("UNCHECKED_CAST")
            (TailscalePeerActionFunction(peer, navController, 0) as @Composable () -> Unit)()
            @Suppress("UNCHECKED_CAST")
            (io.nekohasekai.sfa.compose.screen.connections.ConnectionsMultiContent(navController, tag, peerId, 3) as @Composable ColumnScope.() -> Unit)()
            (io.nekohasekai.sfa.compose.screen.dashboard.DashboardContentLambda(tag, state.value.isLoading, viewModel, peerId, target) as @Composable ColumnScope.() -> Unit)()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val start = stringResource(R.string.tailscale_ping)
                val stop = stringResource(R.string.tailscale_ping_stop)
                Button(onClick = { pingViewModel.startPing(tag, target.value) }, enabled = !ping.value.isRunning) { Text(start) }
                OutlinedButton(onClick = { pingViewModel.stopPing() }, enabled = ping.value.isRunning) { Text(stop) }
            }
            ping.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            ping.value.results.forEach { pingResultRow(it) }
        }
    }
}

/** The peer's details and the ping target (DashboardContentLambda kind 2); "not found" once loaded if it is gone. */
@Composable
@NonSkippableComposable
fun peerScreenContent(tag: String, loading: Boolean, viewModel: TailscaleStatusViewModel, peerId: String, target: MutableState<String>, scope: ColumnScope) {
    val peer = viewModel.state.collectAsState().value.endpoints.firstOrNull { it.tag == tag }?.peers?.firstOrNull { it.id == peerId }
    if (peer == null) {
        if (!loading) Text(stringResource(R.string.tailscale_peer_not_found))
        return
    }
    if (target.value.isEmpty()) target.value = peer.addresses.firstOrNull() ?: peer.dnsName
    @Suppress("UNCHECKED_CAST")
    (TailscalePeerSheetFunction(peer, target, 0) as @Composable ColumnScope.() -> Unit)(scope)
}

/** Stops the ping when the screen goes. */
fun androidx.compose.runtime.DisposableEffectScope.pingLifecycleEffect(viewModel: TailscalePingViewModel) =
    onDispose { viewModel.stopPing() }

@Composable
fun pingResultRow(entry: TailscalePingEntry) {
    val text = if (entry.error != null) {
        stringResource(R.string.tailscale_ping_failed, entry.error)
    } else {
        stringResource(if (entry.direct) R.string.tailscale_ping_direct else R.string.tailscale_ping_relay, "%.1f".format(entry.latencyMs))
    }
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

/** The peer's header: host name and whether it is online. */
@Composable
@NonSkippableComposable
fun recomposePeerScreen(peer: TailscalePeerData, navController: NavController) {
    val online = stringResource(if (peer.online) R.string.tailscale_peer_online else R.string.tailscale_peer_offline)
    Column {
        Text(peer.hostName, style = MaterialTheme.typography.headlineSmall)
        Text(online, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The peer's DNS name, system and user, its addresses, and the choice of what to ping. */
@Composable
@NonSkippableComposable
fun peerDetailsContent(peer: TailscalePeerData, target: MutableState<String>, scope: ColumnScope) {
    val valueColor = MaterialTheme.colorScheme.onSurface
    @Suppress("UNCHECKED_CAST")
    listOf(R.string.tailscale_dns_name to peer.dnsName, R.string.tailscale_os to peer.os, R.string.tailscale_user to peer.user).forEach { (label, value) ->
        (io.nekohasekai.sfa.compose.component.qr.ComposeScreenLambda(stringResource(label), value, valueColor, 0, 0, 5) as @Composable () -> Unit)()
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        @Suppress("UNCHECKED_CAST")
        peer.addresses.forEach { (TailscaleEndpointTagSlotDispatcher(it, 0, 1) as @Composable () -> Unit)() }
    }
    Text(stringResource(R.string.tailscale_ping_target), style = MaterialTheme.typography.titleSmall)
    (peer.addresses + peer.dnsName).forEach { choice ->
        Row(Modifier.fillMaxWidth().clickable { onPingTargetSelected(target, choice) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = target.value == choice, onClick = { onPingTargetSelected(target, choice) })
            Text(choice)
        }
    }
}

/** The SSH button (ConnectionsMultiContent kind 3): it opens the SSH prompt for peer [peerId] of endpoint [tag]. */
@Composable
fun peerDetailsContent(navController: NavController, tag: String, peerId: String, scope: ColumnScope): Any {
    val ssh = stringResource(R.string.tailscale_ssh)
    Button(onClick = { navController.navigate(tailscaleSSHPromptRoute(tag, peerId)) }, modifier = Modifier.fillMaxWidth()) { Text(ssh) }
    return Unit
}

fun onPingTargetSelected(target: MutableState<String>, value: String) {
    target.value = value
}

@Composable
fun peerInfoRow(label: String, value: String, color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified) {
    Column {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value.ifEmpty { "-" }, style = MaterialTheme.typography.bodyLarge, color = color)
    }
}

/** An info row as ComposeScreenLambda (kind 5) recomposes it; [changed] and [default] are the lambda's own. */
@Composable
@NonSkippableComposable
@JvmName("recomposeTailscalePeer")
fun recomposeTailscalePeer(label: String, value: String, color: androidx.compose.ui.graphics.Color?, changed: Int, default: Int) =
    peerInfoRow(label, value, color ?: androidx.compose.ui.graphics.Color.Unspecified)

@Composable
@NonSkippableComposable
@JvmName("addressChip")
fun peerAddressChip(address: String, changed: Int) {
    AssistChip(onClick = {}, label = { Text(address) })
}

@Composable
@NonSkippableComposable
fun tailscalePeerScreenRestart(navController: NavController, viewModel: TailscaleStatusViewModel, tag: String, peerId: String, changed: Int) =
    TailscalePeerScreen(navController, viewModel, tag, peerId)

/** The peer screen's title: the peer's host name. */
@Composable
@NonSkippableComposable
fun peerTitle(peer: TailscalePeerData) {
    Text(peer.hostName)
}

// (the other ping targets the first commit's ScreenValueHandler picks)
fun onAddressSelected(target: MutableState<String>, value: String) { target.value = value }
fun onHostnameSelected(target: MutableState<String>, value: String) { target.value = value }
fun onDnsNameSelected(target: MutableState<String>, value: String) { target.value = value }

// (the ping effect in the form the first commit's ScreenActionInvoker calls)
fun pingLifecycleEffect(viewModel: TailscalePingViewModel, state: androidx.compose.runtime.State<*>, scope: androidx.compose.runtime.DisposableEffectScope) = scope.pingLifecycleEffect(viewModel)

// (the ping answers block in the form the first commit's ToolsScreenRouteContent composes)
@Composable
fun tailscalePeerContent(ping: androidx.compose.runtime.State<TailscalePingState>, scope: ColumnScope) {
    ping.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    ping.value.results.forEach { pingResultRow(it) }
}

// (a chosen value handed to its callback, and a fresh status read for the peer's screen; the first commit's ToolsActionLambda calls them)
fun onSelect(value: String, onSelect: (String) -> Unit) = onSelect(value)
fun refreshPeer(viewModel: TailscaleStatusViewModel, peerId: String) = viewModel.refresh()

// (an info row in the theme's color, under the name the first commit's ScreenDialogFunction calls)
@JvmName("peerInfoRow")
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun peerInfoRowPlain(label: String, value: String) = peerInfoRow(label, value)
