@file:JvmName("TailscaleSSHPromptScreenKt")

package io.nekohasekai.sfa.compose.screen.tools

import app.compose.lambda3.ScreenInvoker
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.terminal.TailscaleSSHPresentedSession

// The first commit's dispatchers hand on their own changed flags, which describe the lambda's parameters,
// not these functions': the composables they call are @NonSkippableComposable so those flags never skip them.

const val TAILSCALE_SSH_PROMPT_ROUTE = "tailscale/{tag}/ssh/{peerId}"

fun tailscaleSSHPromptRoute(tag: String, peerId: String) = "tailscale/${Uri.encode(tag)}/ssh/${Uri.encode(peerId)}"

/** The users remembered for SSH, by peer DNS name. */
private fun sshUsers(context: Context) = context.getSharedPreferences("tailscale_ssh_users", Context.MODE_PRIVATE)

/** Asks for the user to log in to the peer as (remembered per peer when asked to), then opens the terminal. */
@Composable
@NonSkippableComposable
fun recomposePromptScreen(navController: NavController, sharedViewModel: TailscaleSSHSharedViewModel, viewModel: TailscaleStatusViewModel, tag: String, peerId: String, changed: Int) =
    TailscaleSSHPromptScreen(navController, sharedViewModel, viewModel, tag, peerId)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TailscaleSSHPromptScreen(navController: NavController, sharedViewModel: TailscaleSSHSharedViewModel, viewModel: TailscaleStatusViewModel, tag: String, peerId: String) {
    subscribeTailscale(viewModel)
    val context = LocalContext.current
    val state = viewModel.state.collectAsState()
    val peer = state.value.endpoints.firstOrNull { it.tag == tag }?.peers?.firstOrNull { it.id == peerId }
    val user = rememberSaveable(peer?.dnsName) { mutableStateOf(peer?.let { sshUsers(context).getString(it.dnsName, null) }.orEmpty()) }
    val sshText = stringResource(R.string.tailscale_ssh)
    @Suppress("UNCHECKED_CAST")
    val title = if (peer != null) TailscalePeerDataSlotDispatcher(peer, 1) as @Composable () -> Unit else { { Text(sshText) } }
    Scaffold(topBar = { TopAppBar(title = title, navigationIcon = { backButton(navController) }) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (peer == null) {
                if (!state.value.isLoading) Text(stringResource(R.string.tailscale_peer_not_found))
                return@Column
            }
            @Suppress("UNCHECKED_CAST")
            (ScreenInvoker(navController, sharedViewModel, peer, tag, user, 8) as @Composable ColumnScope.() -> Unit)(this)
        }
    }
}

/** The terminal replaces the prompt in the back stack. */
fun configureNavigation(popUpTo: String, builder: NavOptionsBuilder) {
    builder.popUpTo(popUpTo) { inclusive = true }
}

/** Whom the prompt connects to. */
@Composable
@NonSkippableComposable
fun recomposeSSHPrompt(peer: TailscalePeerData, navController: NavController) {
    Column {
        Text(peer.hostName, style = MaterialTheme.typography.headlineSmall)
        Text(peer.dnsName, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The user field and whether to remember the user for this peer. */
@Composable
@NonSkippableComposable
fun sshPromptContent(peer: TailscalePeerData, user: MutableState<String>, scope: ColumnScope) {
    val context = LocalContext.current
    val remembered = remember(peer.dnsName) { mutableStateOf(sshUsers(context).contains(peer.dnsName)) }
    sshUserField(peer, user)
    Row(Modifier.toggleable(remembered.value) { onRememberUserChange(context, peer, user.value, remembered, it) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = remembered.value, onCheckedChange = null)
        Text(stringResource(R.string.tailscale_ssh_remember_user))
    }
    // a remembered user follows what is typed; a user no longer remembered is forgotten
    if (remembered.value && user.value.isNotBlank()) sshUsers(context).edit().putString(peer.dnsName, user.value.trim()).apply()
    else if (!remembered.value && sshUsers(context).contains(peer.dnsName)) sshUsers(context).edit().remove(peer.dnsName).apply()
}

@Composable
fun sshUserField(peer: TailscalePeerData, user: MutableState<String>) {
    OutlinedTextField(
        value = user.value,
        onValueChange = { onUsernameChange(user, it) },
        label = { Text(stringResource(R.string.tailscale_ssh_user)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

fun onUsernameChange(user: MutableState<String>, value: String) {
    user.value = value
}

/** Remembers the user for the peer, or forgets it. */
fun onRememberUserChange(context: Context, peer: TailscalePeerData, user: String, remembered: MutableState<Boolean>, value: Boolean) {
    remembered.value = value
    val edit = sshUsers(context).edit()
    if (value && user.isNotBlank()) edit.putString(peer.dnsName, user.trim()) else edit.remove(peer.dnsName)
    edit.apply()
}

@Composable
@NonSkippableComposable
fun recomposePromptRoute(navController: NavController, sharedViewModel: TailscaleSSHSharedViewModel, viewModel: TailscaleStatusViewModel, tag: String, peerId: String, changed: Int) =
    TailscaleSSHPromptScreen(navController, sharedViewModel, viewModel, tag, peerId)

/** The prompt's title: SSH to the peer's host name. */
@Composable
@NonSkippableComposable
fun sshPromptTitle(peer: TailscalePeerData) {
    Text(stringResource(R.string.tailscale_ssh_title, peer.hostName))
}

// (the user entry the first commit's ToolsMultiScreenLambda composes in a column)
@Composable
fun promptContent(user: MutableState<String>, scope: ColumnScope) {
    OutlinedTextField(
        value = user.value,
        onValueChange = { onUsernameChange(user, it) },
        label = { Text(stringResource(R.string.tailscale_ssh_user)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

// (the remember toggle in the form the first commit's ScreenActionInvoker calls; what is typed
// follows into the preferences while it is on, see sshPromptContent)
fun onRememberUserChange(peer: TailscalePeerData, remembered: MutableState<Boolean>, value: Boolean) {
    remembered.value = value
}
