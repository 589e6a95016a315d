package io.nekohasekai.sfa.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.TextComposableLambda
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.screen.privilegesettings.MenuDialog
import io.nekohasekai.sfa.compose.screen.settings.SettingsRoutes
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.RemoteServer
import io.nekohasekai.sfa.database.Settings

/*
 * The remote-control menu of the dashboard's top bar, and the parts of it drawn from one value: the mark of
 * the remote server the app controls (ToggleScreenDispatch kind 1), and the disconnect entry's content
 * (TextComposableLambda index 2). The row around them takes the tap.
 */

/** A remote server's mark: whether it is the selected one. */
@Composable
fun toggleContent(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}

/** The disconnect entry: the stop mark and [text] (its label, or how long the connection is up). */
@Composable
fun createDisconnectButton(text: String): Any {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(Icons.Filled.Stop, stringResource(R.string.remote_disconnect))
        Text(text)
    }
    return Unit
}

/**
 * The remote icon; it opens the stored remote servers (tapping one makes the app control it), the entry
 * that opens Remote control's page and, while a server is selected, the disconnect entry.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RemoteControlMenu() {
    val open = remember { mutableStateOf(false) }
    val servers = remember { mutableStateOf(emptyList<RemoteServer>()) }
    LaunchedEffect(open.value) { if (open.value) servers.value = ProfileManager.remoteServers.list() }
    val select = { id: Long ->
        Settings.selectedRemoteServer = id
        MainActivity.remoteSelectionChanges.intValue++
        open.value = false
    }
    val singletons = `ComposableSingletons$RemoteControlMenuItemsKt`.INSTANCE
    val label = stringResource(R.string.settings_remote_control)
    IconButton(onClick = { open.value = true }, Modifier.semantics { contentDescription = label }, content = singletons.`getLambda$_1413231961$WorldAI_Connect_1_3_1_otherRelease`() as @Composable () -> Unit)
    MenuDialog(open.value, { open.value = false }) {
        val selected = Settings.selectedRemoteServer
        for (server in servers.value) {
            DropdownMenuItem(
                text = { Text(server.name.ifEmpty { server.url }) },
                onClick = { select(server.id) },
                leadingIcon = ToggleScreenDispatch(1, server.id == selected) as @Composable () -> Unit,
            )
        }
        DropdownMenuItem(
            text = singletons.`getLambda$2119002826$WorldAI_Connect_1_3_1_otherRelease`() as @Composable () -> Unit,
            onClick = {
                open.value = false
                GlobalEventBus.tryEmit(UiEvent.Navigate(SettingsRoutes.REMOTE_CONTROL))
            },
        )
        if (selected != -1L) {
            DropdownMenuItem(
                text = TextComposableLambda(stringResource(R.string.remote_disconnect), 2) as @Composable () -> Unit,
                onClick = { select(-1L) },
            )
        }
    }
}
