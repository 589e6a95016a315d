@file:JvmName("TailscaleEndpointScreenKt")

package io.nekohasekai.sfa.compose.screen.tools

import app.compose.lambda3.ScreenInvoker
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Terminal
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.nekohasekai.sfa.compose.component.qr.ComposeSectionLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

// The first commit's dispatchers hand on their own changed flags, which describe the lambda's parameters,
// not these functions': the composables they call are @NonSkippableComposable so those flags never skip them.

const val TAILSCALE_ENDPOINT_ROUTE = "tailscale/{tag}"

fun tailscaleEndpointRoute(tag: String) = "tailscale/${Uri.encode(tag)}"

/** Follows the endpoint's status while a screen shows it. */
@Composable
fun subscribeTailscale(viewModel: TailscaleStatusViewModel) {
    DisposableEffect(viewModel) {
        viewModel.subscribe()
        onDispose { viewModel.unsubscribe() }
    }
}

/**
 * One Tailscale endpoint: its state, this node's name and addresses, the exit node (opens the picker)
 * and the tailnet's peers by user (each opens its peer screen); the top bar copies this node's names
 * and logs out after a confirmation.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun TailscaleEndpointScreen(navController: NavController, viewModel: TailscaleStatusViewModel, tag: String) {
    subscribeTailscale(viewModel)
    val context = LocalContext.current
    val state = viewModel.state.collectAsState()
    val endpoint = state.value.endpoints.firstOrNull { it.tag == tag }
    val logoutDialog = remember { mutableStateOf(false) }
    val copyText = stringResource(R.string.tailscale_copy)
    val logoutText = stringResource(R.string.tailscale_logout)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(tag) },
                navigationIcon = { backButton(navController) },
                actions = {
                    // (icon actions rather than a drop-down menu: its popup polls its window position every frame)
                    IconButton(enabled = endpoint?.self != null, onClick = { endpoint?.let { copyEndpoint(context, it) } }) {
                        Icon(Icons.Default.ContentCopy, copyText)
                    }
                    IconButton(enabled = endpoint?.self != null, onClick = { onShowLogoutDialog(logoutDialog) }) {
                        Icon(Icons.AutoMirrored.Filled.Logout, logoutText)
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            state.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (endpoint == null) {
                if (!state.value.isLoading) Text(stringResource(R.string.tailscale_endpoint_not_running))
                return@Column
            }
            endpointStatusRow(stringResource(R.string.tailscale_state), remember(endpoint.backendState) { derivedStateOf { endpoint.backendState } })
            val self = endpoint.self ?: return@Column
            endpointStatusRow(stringResource(R.string.tailscale_dns_name), remember(self.dnsName) { derivedStateOf { self.dnsName } })
            @Suppress("UNCHECKED_CAST")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = TailscaleEndpointListLambda(0, self.addresses) as @Composable FlowRowScope.() -> Unit)
            val none = stringResource(R.string.tailscale_exit_node_none)
            ListItem(
                headlineContent = { Text(stringResource(R.string.tailscale_exit_node)) },
                supportingContent = { Text(endpoint.exitNode?.hostName ?: none) },
                modifier = Modifier.clickable { navController.navigate(tailscaleExitNodeRoute(tag)) },
            )
            HorizontalDivider()
            if (endpoint.userGroups.isEmpty()) Text(stringResource(R.string.tailscale_no_peers))
            val sshViewModel = io.nekohasekai.sfa.compose.navigation.activityViewModel<TailscaleSSHSharedViewModel>()
            @Suppress("UNCHECKED_CAST")
            endpoint.userGroups.forEach { group -> (ScreenInvoker(group, endpoint, navController, tag, sshViewModel, 7) as @Composable ColumnScope.() -> Unit)(this) }
        }
    }
    if (logoutDialog.value) {
        val confirm = stringResource(R.string.tailscale_logout_confirm)
        val cancel = stringResource(R.string.cancel)
        AlertDialog(
            onDismissRequest = { onDismissLogoutDialog(logoutDialog) },
            title = { Text(logoutText) },
            text = { Text(confirm) },
            confirmButton = {
                TextButton(onClick = {
                    onDismissLogoutDialog(logoutDialog)
                    viewModel.logout(tag)
                }) { Text(logoutText) }
            },
            dismissButton = { TextButton(onClick = { onDismissLogoutDialog(logoutDialog) }) { Text(cancel) } },
        )
    }
}

/** The back button the Tailscale screens share. */
@Composable
fun backButton(navController: NavController) {
    val back = stringResource(R.string.content_description_back)
    IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, back) }
}

/** A label and its value, the value from [value]. */
@Composable
fun endpointStatusRow(label: String, value: State<String>) {
    Column {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value.value, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The node's tailnet addresses as chips. */
@Composable
@NonSkippableComposable
fun addressChips(addresses: List<String>, scope: FlowRowScope) {
    @Suppress("UNCHECKED_CAST")
    addresses.forEach { (TailscaleEndpointTagSlotDispatcher(it, 0, 0) as @Composable () -> Unit)() }
}

@Composable
@NonSkippableComposable
fun addressChip(address: String, changed: Int) {
    AssistChip(onClick = {}, label = { Text(address) })
}

/**
 * A user's peers under the user's name (ScreenInvoker kind 7); a peer's SSH button opens the prompt
 * for endpoint [tag] (the prompt hands its session to [sshViewModel]).
 */
@Composable
fun userGroupSectionContent(group: TailscaleUserGroupData, endpoint: TailscaleEndpointData, navController: NavController, tag: String, sshViewModel: TailscaleSSHSharedViewModel, scope: ColumnScope): Any {
    Text(group.user.ifEmpty { stringResource(R.string.tailscale_unknown_user) }, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
    group.peers.forEach { peer ->
        val onClick = { openPeer(navController, endpoint.tag, peer) }
        val onSsh = { navController.navigate(tailscaleSSHPromptRoute(tag, peer.id)) }
        @Suppress("UNCHECKED_CAST")
        (ComposeSectionLambda(peer, onClick, onSsh, Modifier.fillMaxWidth(), 0, 0, 3) as @Composable () -> Unit)()
    }
    return Unit
}

/** One peer: host name, first address, whether it is online, and SSH to it. */
@Composable
fun peerItem(peer: TailscalePeerData, onClick: () -> Unit, onSshClick: () -> Unit, modifier: Modifier = Modifier) {
    val status = stringResource(if (peer.online) R.string.tailscale_peer_online else R.string.tailscale_peer_offline)
    val ssh = stringResource(R.string.tailscale_ssh_title, peer.hostName)
    ListItem(
        headlineContent = { Text(peer.hostName) },
        supportingContent = { Text(peer.addresses.firstOrNull().orEmpty()) },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(status, color = if (peer.online) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
                IconButton(onClick = onSshClick) { Icon(Icons.Default.Terminal, ssh) }
            }
        },
        modifier = modifier.clickable(onClick = onClick),
    )
}

/**
 * The SSH prompt's body for [peer] of endpoint [tag] (ScreenInvoker kind 8): whom it connects to, the
 * user field, and Connect, which hands the session to [sshViewModel] and opens the terminal.
 */
@Composable
fun peerItemContent(navController: NavController, sshViewModel: TailscaleSSHSharedViewModel, peer: TailscalePeerData, tag: String, user: MutableState<String>, scope: ColumnScope): Any {
    @Suppress("UNCHECKED_CAST")
    (TailscalePeerActionFunction(peer, navController, 1) as @Composable () -> Unit)()
    @Suppress("UNCHECKED_CAST")
    (TailscalePeerSheetFunction(peer, user, 1) as @Composable ColumnScope.() -> Unit)(scope)
    val connect = stringResource(R.string.tailscale_ssh_connect)
    Button(enabled = user.value.isNotBlank(), onClick = { io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeTailscaleAction(navController, sshViewModel, peer, tag, user, 3).invoke() }) { Text(connect) }
    return Unit
}

/** The row as ComposeSectionLambda (kind 3) recomposes it; [changed] and [default] are the lambda's own. */
@Composable
@NonSkippableComposable
fun recomposePeerItem(peer: TailscalePeerData, onClick: () -> Unit, onSshClick: () -> Unit, modifier: Modifier, changed: Int, default: Int) =
    peerItem(peer, onClick, onSshClick, modifier)

fun openPeer(navController: NavController, tag: String, peer: TailscalePeerData) {
    navController.navigate(tailscalePeerRoute(tag, peer.id))
}

/** Copies this node's DNS name and addresses, one a line. */
fun copyEndpoint(context: Context, endpoint: TailscaleEndpointData) {
    val self = endpoint.self ?: return
    val text = (listOf(self.dnsName) + self.addresses).joinToString("\n")
    context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(endpoint.tag, text))
}

fun onShowLogoutDialog(state: MutableState<Boolean>) {
    state.value = true
}

fun onDismissLogoutDialog(state: MutableState<Boolean>) {
    state.value = false
}

/** SSH to [peer] of endpoint [tag] as the user typed: the session goes to the terminal, which replaces the prompt (PrivilegeTailscaleAction, kind 3). */
fun onEndpointAction(navController: NavController, sharedViewModel: TailscaleSSHSharedViewModel, peer: TailscalePeerData, tag: String, user: MutableState<String>) {
    sharedViewModel.present(io.nekohasekai.sfa.terminal.TailscaleSSHPresentedSession(tag, peer.id, peer.hostName, peer.addresses.firstOrNull() ?: peer.dnsName, user.value.trim()))
    navController.navigate(TAILSCALE_SSH_TERMINAL_ROUTE) { configureNavigation(TAILSCALE_SSH_PROMPT_ROUTE, this) }
}
// (the menu toggles the first commit's ScreenStateSupplier calls)
@JvmName("onShowMenu") fun onShowEndpointMenu(state: MutableState<Boolean>) { state.value = true }
@JvmName("onDismissMenu") fun onDismissEndpointMenu(state: MutableState<Boolean>) { state.value = false }
// (opening a peer by its screen's route, as the first commit's ToolsActionLambda does)
fun openPeer(navController: NavController, route: String) = navController.navigate(route)
