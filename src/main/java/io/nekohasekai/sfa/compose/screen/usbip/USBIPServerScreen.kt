@file:JvmName("USBIPServerScreenKt")

package io.nekohasekai.sfa.compose.screen.usbip

import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

// The first commit's dispatchers hand on their own changed flags, which describe the lambda's parameters,
// not these functions': the composables they call are @NonSkippableComposable so those flags never skip them.

/** The USB/IP server screen's route; its argument is the server's tag. */
const val USBIP_SERVER_ROUTE = "usbip/{tag}"

fun usbipServerRoute(tag: String) = "usbip/${Uri.encode(tag)}"

/**
 * One USB/IP server of the running service: the address it listens on, the devices it shares (each
 * opens its detail) and, from the top bar, a dialog listing the phone's USB devices to share one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonSkippableComposable
@Suppress("UNCHECKED_CAST")
fun USBIPServerScreen(navController: NavController, viewModel: USBIPStatusViewModel, serverTag: String) {
    val context = LocalContext.current
    val state = viewModel.state.collectAsState()
    DisposableEffect(viewModel) {
        viewModel.subscribe()
        onDispose { viewModel.unsubscribe() }
    }
    val dialogState = rememberSaveable(init = UsbipServerDefaultSupplier() as () -> MutableState<Boolean>)
    val server = state.value.servers.firstOrNull { it.tag == serverTag }
    val usbDevices = remember(dialogState.value) {
        ArrayList(context.getSystemService(UsbManager::class.java)!!.deviceList.values.sortedBy { it.deviceName })
    }
    val onConnect: (UsbDevice) -> Unit = { viewModel.shareDevice(context, serverTag, it) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(serverTag) },
                navigationIcon = UsbipDeviceActionLambda(1, navController) as @Composable () -> Unit,
                actions = {
                    IconButton(
                        onClick = UsbipServerActionSupplier(dialogState, 0) as () -> Unit,
                        content = `ComposableSingletons$USBIPServerScreenKt`.INSTANCE.`getLambda$_1628613981$WorldAI_Connect_1_3_1_otherRelease`() as @Composable () -> Unit,
                    )
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            state.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (server == null) {
                (ToggleScreenDispatch(16, state.value.isLoading) as @Composable () -> Unit)()
                return@Column
            }
            (io.nekohasekai.sfa.compose.screen.profile.ProfileScreenLambda(serverTag, state, navController, server, usbDevices, { show: Boolean -> dialogState.value = show }, 4) as @Composable () -> Unit)()
        }
    }
    if (dialogState.value) {
        // (the lambdas below capture their texts: a capture-less composable lambda here would make the
        // compiler write its own ComposableSingletons class over the first commit's)
        val title = stringResource(R.string.usbip_connect_device)
        val cancel = stringResource(R.string.cancel)
        AlertDialog(
            onDismissRequest = UsbipServerActionSupplier(dialogState, 1) as () -> Unit,
            title = { Text(title) },
            text = { Column { usbipServerContent(context, usbDevices, onConnect, dialogState, this) } },
            confirmButton = {
                TextButton(onClick = UsbipServerActionSupplier(dialogState, 1) as () -> Unit) { Text(cancel) }
            },
        )
    }
}

/**
 * The server's part of the screen (ProfileScreenLambda kind 4): its card (address, the phone's USB
 * devices, the share button) and the devices it shares. The server is the one [state] holds now under
 * [serverTag], else [server].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun usbipServerContent(serverTag: String, state: State<USBIPStatusState>, navController: NavController, server: UsbipServerData, usbDevices: ArrayList<UsbDevice>, onShowDialog: (Boolean) -> Unit): Any {
    val current = state.value.servers.firstOrNull { it.tag == serverTag } ?: server
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp)) {
                (UsbipServerContent(current, usbDevices, onShowDialog) as @Composable RowScope.() -> Unit)()
            }
        }
        val rows = current.devices.map(::UsbDeviceRow)
        (UsbipServerContent(rows, serverTag, navController) as @Composable ColumnScope.() -> Unit)()
    }
    return Unit
}

/** The back button of the server screen's top bar. */
@Composable
@NonSkippableComposable
fun navigationIcon(navController: NavController) {
    @Suppress("UNCHECKED_CAST")
    IconButton(
        onClick = UsbipStateSupplier(navController, 1) as () -> Unit,
        content = `ComposableSingletons$USBIPServerScreenKt`.INSTANCE.`getLambda$238482922$WorldAI_Connect_1_3_1_otherRelease`() as @Composable () -> Unit,
    )
}

fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

/** A USB device of the phone as the share dialog lists it: its product name, else its vendor:product ids. */
@Composable
@NonSkippableComposable
fun usbDeviceLabel(device: UsbDevice) {
    Column {
        Text(device.productName ?: "%04x:%04x".format(device.vendorId, device.productId))
        Text(device.deviceName, style = MaterialTheme.typography.bodySmall)
    }
}

/** The server's address as a read-only field. */
@Composable
@NonSkippableComposable
fun serverAddressRow(label: String, address: State<String>) {
    @Suppress("UNCHECKED_CAST")
    OutlinedTextField(
        value = address.value,
        onValueChange = UsbipStatusMapper(3) as (String) -> Unit,
        readOnly = true,
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The read-only address field takes no input. */
fun onInputChange(value: String) = Unit

/** The server card: its address, the number of USB devices the phone has, and the share button. */
@Composable
@NonSkippableComposable
fun serverCard(server: UsbipServerData, usbDevices: List<UsbDevice>, onShowDialog: (Boolean) -> Unit, scope: RowScope) = with(scope) {
    val address = remember(server.address) { derivedStateOf { server.address } }
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        @Suppress("UNCHECKED_CAST")
        (UsbipDeviceDialogContent(1, stringResource(R.string.usbip_server_address), address) as @Composable () -> Unit)()
        Text(stringResource(R.string.usbip_usb_device_count, usbDevices.size), style = MaterialTheme.typography.bodyMedium)
        val connect = stringResource(R.string.usbip_connect_device)
        TextButton(onClick = { onShowDialog(true) }) { Text(connect) }
    }
}

/** The devices the server shares, each opening its detail screen. */
@Composable
@NonSkippableComposable
@Suppress("UNCHECKED_CAST")
fun sharedDeviceList(rows: List<UsbDeviceRow>, navController: NavController, serverTag: String, scope: ColumnScope) {
    Text(stringResource(R.string.usbip_shared_devices), style = MaterialTheme.typography.titleMedium)
    if (rows.isEmpty()) {
        Text(stringResource(R.string.usbip_no_shared_devices), style = MaterialTheme.typography.bodyMedium)
    }
    rows.forEach { row ->
        deviceRow(row, UsbipExtraSupplier(row, navController, serverTag, 0) as () -> Unit) { busId ->
            navController.navigate(usbipDeviceRoute(serverTag, busId))
        }
    }
}

fun openDeviceDetail(row: UsbDeviceRow, navController: NavController, serverTag: String) {
    navController.navigate(usbipDeviceRoute(serverTag, row.busId))
}

/** One shared device: its name and bus ID; the row and its arrow open the detail. */
@Composable
@NonSkippableComposable
fun deviceRow(row: UsbDeviceRow, onClick: () -> Unit, onSelect: (String) -> Unit) {
    ListItem(
        headlineContent = { Text(row.title) },
        supportingContent = { Text(row.detail) },
        trailingContent = {
            IconButton(onClick = { onSelect(row.busId) }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = row.busId)
            }
        },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

@Composable
@NonSkippableComposable
fun deviceRowRestart(row: UsbDeviceRow, onClick: () -> Unit, onSelect: (String) -> Unit, changed: Int) = deviceRow(row, onClick, onSelect)

@Composable
@NonSkippableComposable
fun serverScreenRestart(navController: NavController, viewModel: USBIPStatusViewModel, serverTag: String, changed: Int) =
    USBIPServerScreen(navController, viewModel, serverTag)

/** The share dialog's list: the phone's USB devices, a tap shares one; the no-devices message when there are none. */
@Composable
@NonSkippableComposable
@Suppress("UNCHECKED_CAST")
fun usbipServerContent(context: Context, usbDevices: List<UsbDevice>, onConnect: (UsbDevice) -> Unit, dialogState: MutableState<Boolean>, scope: ColumnScope) {
    if (usbDevices.isEmpty()) {
        (`ComposableSingletons$USBIPServerScreenKt`.INSTANCE.`getLambda$_2064037857$WorldAI_Connect_1_3_1_otherRelease`() as @Composable () -> Unit)()
        return
    }
    usbDevices.forEach { device ->
        ListItem(
            headlineContent = UsbipDeviceActionLambda(2, device) as @Composable () -> Unit,
            modifier = Modifier.clickable(onClick = UsbipExtraSupplier(onConnect, device, dialogState, 1) as () -> Unit),
        )
    }
}

/** Shares the chosen device and closes the dialog. */
fun connectDevice(onConnect: (UsbDevice) -> Unit, device: UsbDevice, dialogState: MutableState<Boolean>) {
    onConnect(device)
    dialogState.value = false
}

fun showDialog(dialogState: MutableState<Boolean>) {
    dialogState.value = true
}

fun hideDialog(dialogState: MutableState<Boolean>) {
    dialogState.value = false
}

fun createState(): MutableState<Boolean> = mutableStateOf(false)

/** No server: "not running" once the status has loaded, nothing while it loads (ToggleScreenDispatch kind 16). */
@Composable
fun toggleContent(loading: Boolean) {
    if (!loading) Text(stringResource(R.string.usbip_server_not_running))
}
