/*
 * Shows a searchable list of exit-node choices for one endpoint, found by its tag, and applies the
 * one tapped. The screen subscribes to the status view model and reads the endpoint from its
 * state. It keeps only peers that offer an exit node and match the query, and lists them under a
 * fixed "none" row. A tap goes through selectExitNode, which hands the choice to the view model
 * and then leaves the screen. The route pattern and its builder must agree on the {tag} segment.
 */
@file:JvmName("TailscaleExitNodePickerScreenKt")

package io.nekohasekai.sfa.compose.screen.tools

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

/**
 * The pattern the NavHost registers; {tag} is filled in by tailscaleExitNodeRoute.
 */
const val TAILSCALE_EXIT_NODE_ROUTE = "tailscale/{tag}/exit_node"

/**
 * Uri.encode keeps a tag with slashes or spaces inside a single path segment, so it still matches
 * {tag}.
 */
fun tailscaleExitNodeRoute(tag: String) = "tailscale/${Uri.encode(tag)}/exit_node"

/** Picks the endpoint's exit node among the peers that offer one, or none; the search filters by name or address. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TailscaleExitNodePickerScreen(navController: NavController, viewModel: TailscaleStatusViewModel, tag: String) {
    // The screen reads the shared status state, so it needs the same subscription as the other
    // Tailscale screens.
    subscribeTailscale(viewModel)
    val state = viewModel.state.collectAsState()
    // The endpoint is null when no endpoint has this tag, for example before the first status
    // arrives. The list is then empty, and "none" shows as selected because exitNodeId is null.
    val endpoint = state.value.endpoints.firstOrNull { it.tag == tag }
    // rememberSaveable keeps the typed query across configuration changes.
    val query = rememberSaveable { mutableStateOf("") }
    val title = stringResource(R.string.tailscale_exit_node)
    val none = stringResource(R.string.tailscale_exit_node_none)
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, navigationIcon = { backButton(navController) }) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp)) {
            state.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            OutlinedTextField(
                value = query.value,
                onValueChange = { onSearchQueryChange(query, it) },
                label = { Text(stringResource(R.string.search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // This is recomputed on each recomposition. A blank query keeps every peer that offers
            // an exit node.
            val peers = endpoint?.peers.orEmpty().filter { it.exitNodeOption && matches(it, query.value) }
            LazyColumn {
                // The "none" row has a fixed key of its own, apart from the peer rows keyed by id.
                item(key = "") {
                    // Each radio button has a null onClick, so the row's clickable modifier
                    // handles the selection alone.
                    ListItem(
                        headlineContent = { Text(none) },
                        leadingContent = { RadioButton(selected = endpoint?.exitNodeId.isNullOrEmpty(), onClick = null) },
                        modifier = Modifier.clickable { selectExitNode(viewModel, tag, "", navController) },
                    )
                }
                // Keying by peer id keeps each row's identity stable as the filter adds or removes
                // peers.
                items(peers, key = ::peerKey) { peer ->
                    ListItem(
                        headlineContent = { Text(peer.hostName) },
                        supportingContent = { Text(peer.addresses.firstOrNull().orEmpty()) },
                        leadingContent = { RadioButton(selected = endpoint?.exitNodeId == peer.id, onClick = null) },
                        modifier = Modifier.clickable { selectExitNode(viewModel, tag, peer.id, navController) },
                    )
                }
            }
        }
    }
}

/** Whether the peer's host name, DNS name or an address contains the query (any case). */
fun matches(peer: TailscalePeerData, query: String): Boolean =
    query.isBlank() || (listOf(peer.hostName, peer.dnsName) + peer.addresses).any { it.contains(query.trim(), ignoreCase = true) }

fun peerKey(peer: TailscalePeerData): Any = peer.id

fun onSearchQueryChange(query: MutableState<String>, value: String) {
    query.value = value
}

/** Uses the peer ("" for none) as exit node and goes back. */
fun selectExitNode(viewModel: TailscaleStatusViewModel, tag: String, peerId: String, navController: NavController) {
    // The choice is sent before popping, so the previous screen sees the request already issued.
    viewModel.selectExitNode(tag, peerId)
    navController.popBackStack()
}

/** The picker as the NavHost shows it (TailscaleExitNodeStatusSlot); [changed] is the slot's own. */
@Composable
@NonSkippableComposable
fun tailscaleExitNodePickerRestart(navController: NavController, viewModel: TailscaleStatusViewModel, tag: String, changed: Int) =
    TailscaleExitNodePickerScreen(navController, viewModel, tag)
// (the no-op the first commit's DefaultActionLambda calls)
@JvmName("emptyAction") fun exitNodePickerEmptyAction() {}
