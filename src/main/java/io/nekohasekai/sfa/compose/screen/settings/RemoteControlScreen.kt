/*
 * Lists the stored remote servers, each with a radio button, edit and delete buttons, and a status
 * line after a refresh; the top bar adds info and refresh actions. The screen keeps three pieces
 * of Compose state: the server list with its per-id status map, the selected server id seeded from
 * Settings, and whether the about dialog is open. Loading, refreshing and deleting each build a
 * new RemoteServerState and assign it whole. Selecting or deleting writes
 * Settings.selectedRemoteServer and increments MainActivity.remoteSelectionChanges. Click handlers
 * and slot contents come from dispatcher objects, cast to the Compose function types the slots
 * take.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material3.MaterialTheme
import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.RemoteServer
import io.nekohasekai.sfa.database.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the list shows of a stored remote server: the row and, after a refresh, its controller's answer. */
class RemoteServerState(val servers: List<RemoteServer> = emptyList(), val status: Map<Long, String> = emptyMap())

/** Remote control: the stored remote servers; one is selected, each can be edited or deleted. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RemoteControlScreen(navController: NavController) {
    val scope = rememberCoroutineScope()
    /**
     * Starts empty. It is only ever replaced by a new RemoteServerState, never changed in place:
     * its fields are read-only, and Compose only notices assignments to value.
     */
    val state = remember { mutableStateOf(RemoteServerState()) }
    /**
     * Read from Settings once. Because remember has no key, later writes to Settings made
     * elsewhere do not reach this state while the screen stays composed.
     */
    val selected = remember { mutableStateOf(Settings.selectedRemoteServer) }
    val about = remember { mutableStateOf(false) }
    /**
     * DisposableEffect keyed on Unit runs its effect once, when the screen enters composition. The
     * effect object is cast unchecked to the effect lambda type, so only the function interface is
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(Unit, effect = SettingsBooleanAction(scope, state, 3) as DisposableEffectScope.() -> DisposableEffectResult)
    /**
     * Built outside the TopAppBar slot and invoked first inside actions, so its content comes
     * before the info and refresh buttons.
     */
    @Suppress("UNCHECKED_CAST")
    val actions = SettingsComposeTripleLambda(1, navController) as @Composable RowScope.() -> Unit
    Scaffold(topBar = {
        TopAppBar(
            title = SettingsScreenContentLambda(navController, 11).content(),
            navigationIcon = SettingsScreenContentLambda(navController, 12).content(),
            actions = {
                actions()
                IconButton(onClick = RemoteControlSupplier(about, 0).asUnit()) { Icon(Icons.Default.Info, contentDescription = stringResource(R.string.remote_about)) }
                IconButton(onClick = ContextHostAction(2, scope, state).asUnit(), content = ComposableSingletonsLambda(16).content())
            },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The list is empty until the asynchronous load assigns state, so this placeholder
            // also shows briefly on every entry. When it shows, the loop below draws nothing.
            if (state.value.servers.isEmpty()) {
                Column(Modifier.padding(dp16)) {
                    ComposableSingletonsLambda(8).content()()
                    ComposableSingletonsLambda(9).content()()
                    ComposableSingletonsLambda(11).content()()
                }
            }
            // Rows follow the order of the list ProfileManager returned. A row gets a status line
            // only when the status map holds its id, which happens only after a refresh.
            for (server in state.value.servers) {
                @Suppress("UNCHECKED_CAST")
                ListItem(
                    headlineContent = RemoteControlServerLambda(server, 0) as @Composable () -> Unit,
                    supportingContent = {
                        (RemoteControlServerLambda(server, 1) as @Composable () -> Unit)()
                        state.value.status[server.id]?.let { Text(it) }
                    },
                    leadingContent = {
                        RadioButton(selected = selected.value == server.id, onClick = SettingsDeferredThunk(navController, server, selected, 4).asUnit())
                    },
                    trailingContent = {
                        androidx.compose.foundation.layout.Row {
                            // Edit and delete sit side by side in a Row in the trailing slot. The
                            // radio button and the whole-row click are both built with kind 4 and
                            // the same arguments.
                            IconButton(onClick = ContextHostAction(1, navController, server).asUnit(), content = ComposableSingletonsLambda(12).content())
                            IconButton(onClick = SettingsDeferredThunk(scope, state, server, 5).asUnit(), content = ComposableSingletonsLambda(13).content())
                        }
                    },
                    modifier = Modifier.clickable(onClick = SettingsDeferredThunk(navController, server, selected, 4).asUnit()),
                )
            }
        }
    }
    /**
     * The dialog stays while about.value is true. Dismissing it and pressing Close both use kind
     * 1, so either one closes it.
     */
    if (about.value) {
        AlertDialog(
            onDismissRequest = RemoteControlSupplier(about, 1).asUnit(),
            title = ComposableSingletonsLambda(10).content(),
            text = { Text(stringResource(R.string.remote_about_text)) },
            confirmButton = { TextButton(onClick = RemoteControlSupplier(about, 1).asUnit()) { Text(stringResource(R.string.close)) } },
        )
    }
}

/**
 * Dp(16f) is the same value as 16.dp, built without the unit extension.
 */
private val dp16 = androidx.compose.ui.unit.Dp(16f)

/** Row headline: the server's name. */
@Composable
fun remoteServerName(server: RemoteServer) {
    // A server with an empty name shows its URL in the headline, so the headline is never blank
    // while the URL is set.
    Text(server.name.ifEmpty { server.url })
}

/** Row supporting text: the controller's URL. */
@Composable
fun remoteServerUrl(server: RemoteServer) {
    Text(server.url)
}

/** Top-bar action: add a server. */
@Composable
fun remoteAddAction(navController: NavController, scope: RowScope) {
    IconButton(onClick = SettingsHostAction(navController, 12).asUnit(), content = ComposableSingletonsLambda(15).content())
}

/**
 * This JVM name applies only inside this file's generated class, so it does not clash with the
 * function of the same JVM name in ServiceSettingsScreen.kt.
 */
@JvmName("onNavigateBack")
fun remoteControlBack(navController: NavController) {
    navController.navigateUp()
}

/**
 * Passes -1 in the id slot, giving the route "settings/remote_control/edit?id=-1". This is the
 * same value onRemoteServerAction writes to Settings when no remote server stays selected.
 */
fun onAddRemoteServer(navController: NavController) = navController.navigate(SettingsRoutes.editRemoteServer(-1L))

fun onEditRemoteServer(navController: NavController, server: RemoteServer) =
    navController.navigate(SettingsRoutes.editRemoteServer(server.id))

/** Loads the stored servers when the list enters the screen. */
fun onRemoteQueryChanged(scope: CoroutineScope, state: MutableState<RemoteServerState>, effect: DisposableEffectScope): DisposableEffectResult {
    // The current status map is carried over so that refresh results survive a reload of the list.
    // The launch runs in the composition's scope, which is cancelled when the screen leaves.
    scope.launch { state.value = RemoteServerState(ProfileManager.remoteServers.list(), state.value.status) }
    // There is nothing to undo here: the launched job belongs to a scope that ends with the
    // composition.
    return effect.onDispose { }
}

/** Reloads the servers and asks each one's controller for its version. */
fun onRefreshRemote(scope: CoroutineScope, state: MutableState<RemoteServerState>) {
    scope.launch {
        val servers = ProfileManager.remoteServers.list()
        // Servers are asked one after another inside a single IO block, so the total wait is the
        // sum of the per-server calls. Each entry maps the id to a status string.
        val status = withContext(Dispatchers.IO) {
            // A success gives a fixed prefix plus the reported version. A failure gives another
            // prefix plus the exception message, or the class name when the message is null, for
            // example a SocketTimeoutException with no message.
            servers.associate { server ->
                server.id to try {
                    "在线 · " + Libbox.remoteVersion(server.url, server.secret)
                } catch (e: Exception) {
                    "无法连接: " + (e.message ?: e.javaClass.simpleName)
                }
            }
        }
        // Replaces the list and statuses together. Statuses of servers that are no longer listed
        // drop out because the map is built from this list only.
        state.value = RemoteServerState(servers, status)
    }
}

/** Makes [server] the one the app controls. */
fun onRemoteServerSelected(navController: NavController, server: RemoteServer, selected: MutableState<Long>) {
    // Settings is written before the local state and the counter. Code that reacts to the counter
    // therefore already sees the new id in Settings.
    Settings.selectedRemoteServer = server.id
    selected.value = server.id
    MainActivity.remoteSelectionChanges.intValue++
}

/** Deletes [server]; a deleted selected server leaves the local core selected. */
fun onRemoteServerAction(scope: CoroutineScope, state: MutableState<RemoteServerState>, server: RemoteServer) {
    scope.launch {
        // After the delete, the counter is bumped only when the deleted server was the selected
        // one. Deleting any other server leaves the selection and the counter alone.
        ProfileManager.remoteServers.delete(server)
        if (Settings.selectedRemoteServer == server.id) {
            Settings.selectedRemoteServer = -1L
            MainActivity.remoteSelectionChanges.intValue++
        }
        // Updates the list locally instead of reloading it: the row is filtered out and its status
        // entry is removed with the map minus operator.
        state.value = RemoteServerState(state.value.servers.filter { it.id != server.id }, state.value.status - server.id)
    }
}

/** The remote control page's restart (SettingsComposeLambda kinds 2 and 3). */
@Composable
fun remoteControlRestart(navController: NavController, changed: Int) {
    // Recomposes the whole screen with the same controller. Its remembered state is kept or
    // rebuilt by Compose as usual.
    RemoteControlScreen(navController)
}

// ---- fixed parts (ComposableSingletonsLambda 8..16 draw them) ----

@Composable fun remoteTitle() = Text(stringResource(R.string.settings_remote_control))
@Composable fun remoteBackIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
@Composable fun remoteAddIcon() = Icon(Icons.Default.Add, contentDescription = stringResource(R.string.remote_add))
@Composable fun remoteRefreshIcon() = Icon(Icons.Default.Refresh, contentDescription = stringResource(R.string.remote_refresh))
@Composable fun remoteEditIcon() = Icon(Icons.Default.Edit, contentDescription = stringResource(R.string.remote_edit))
@Composable fun remoteDeleteIcon() = Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.remote_delete))
@Composable fun remoteEmptyText() = Text(stringResource(R.string.remote_empty))
/**
 * The empty-state icon has a null content description, so accessibility services treat it as
 * decoration.
 */
@Composable fun remoteEmptyIcon() = Icon(Icons.Default.Dns, null)
@Composable fun remoteEmptyHint() = Text(stringResource(R.string.remote_empty_hint), style = MaterialTheme.typography.bodySmall)

/** The top bar's title (SettingsScreenContentLambda 11). */
@Composable
fun remoteTopBarTitle(navController: NavController) {
    // Draws the same ComposableSingletonsLambda(10) that the about dialog uses as its title.
    ComposableSingletonsLambda(10).content()()
}

/** The back button (SettingsScreenContentLambda 12). */
@Composable
fun remoteBackButton(navController: NavController) {
    // The back button's click comes from SettingsHostAction kind 11, and its icon comes from
    // ComposableSingletonsLambda(14).
    IconButton(onClick = SettingsHostAction(navController, 11).asUnit(), content = ComposableSingletonsLambda(14).content())
}

/** What remote control is, opened from the top bar (RemoteControlSupplier kind 0) and closed (any other kind). */
fun showRemoteAbout(about: MutableState<Boolean>) {
    about.value = true
}

fun hideRemoteAbout(about: MutableState<Boolean>) {
    about.value = false
}
