/*
 * Shows one device that a USB/IP server shares, found by server tag and bus ID in the view model's
 * state, which the screen subscribes to while it is composed. The route helpers build the path
 * that leads here. Both entry functions go into deviceDetailContent, which picks its top bar and
 * body by whether the device is still found. The smaller composables draw the device's heading,
 * ids, shared status and attach command.
 */
@file:JvmName("USBIPDeviceDetailScreenKt")

package io.nekohasekai.sfa.compose.screen.usbip

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

// The first commit's dispatchers hand on their own changed flags, which describe the lambda's parameters,
// not these functions': the composables they call are @NonSkippableComposable so those flags never skip them.

/** The device detail screen's route: the server's tag and the device's bus ID. */
const val USBIP_DEVICE_ROUTE = "usbip/{tag}/device/{busId}"

/**
 * Uri.encode escapes '/' and other reserved characters, so a tag such as "a/b" becomes "a%2Fb" and
 * stays one segment matching {tag}; a bus ID like "1-1.2" passes through unchanged.
 */
fun usbipDeviceRoute(tag: String, busId: String) = "usbip/${Uri.encode(tag)}/device/${Uri.encode(busId)}"

/**
 * Passes 0 as changed. deviceDetailContent never reads that parameter, so the value has no effect.
 */
@Composable
fun USBIPDeviceDetailScreen(navController: NavController, viewModel: USBIPStatusViewModel, serverTag: String, busId: String) =
    deviceDetailContent(navController, viewModel, serverTag, busId, 0)

/**
 * One device a USB/IP server shares: its name and ids, its path and bus ID, that it is shared, and
 * the command a USB/IP client attaches it with; stopping the share goes back to the server screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonSkippableComposable
@Suppress("UNCHECKED_CAST")
fun deviceDetailContent(navController: NavController, viewModel: USBIPStatusViewModel, serverTag: String, busId: String, changed: Int) {
    val state = viewModel.state.collectAsState()
    // Keyed on viewModel: subscribe runs when the screen enters composition, and unsubscribe runs
    // when it leaves or a different view model arrives, so the calls stay paired.
    DisposableEffect(viewModel) {
        viewModel.subscribe()
        onDispose { viewModel.unsubscribe() }
    }
    // Null when the server tag or the bus ID is not in the current state. The top bar and the body
    // below each handle that case.
    val device = state.value.servers.firstOrNull { it.tag == serverTag }?.devices?.firstOrNull { it.busId == busId }
    Scaffold(
        topBar = {
            if (device != null) {
                (UsbipDeviceDialogContent(0, device, navController) as @Composable () -> Unit)()
            } else {
                TopAppBar(title = { Text(busId) }, navigationIcon = UsbipDeviceActionLambda(0, navController) as @Composable () -> Unit)
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            state.value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (device == null) {
                // While the state is loading, only an error can show; the not-shared message
                // appears once loading has finished. The early return skips the details and the
                // unshare button.
                if (!state.value.isLoading) Text(stringResource(R.string.usbip_device_not_shared))
                return@Column
            }
            // Draws parts 0, 1, 2 and 3 in that order, each as a separate call with the same
            // device.
            for (part in 0..3) (UsbipDeviceDataContent(device, part) as @Composable () -> Unit)()
            val unshare = stringResource(R.string.usbip_unshare)
            // Asks for the unshare and then pops back in the same click, so the screen is left as
            // soon as unshareDevice returns.
            Button(onClick = {
                viewModel.unshareDevice(serverTag, busId)
                detailNavigateBack(navController)
            }) { Text(unshare) }
        }
    }
}

/**
 * Same as USBIPDeviceDetailScreen, but forwards its own changed, which deviceDetailContent ignores
 * too.
 */
@Composable
@NonSkippableComposable
fun deviceDetailScreenRestart(navController: NavController, viewModel: USBIPStatusViewModel, serverTag: String, busId: String, changed: Int) =
    deviceDetailContent(navController, viewModel, serverTag, busId, changed)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonSkippableComposable
fun deviceDetailTopBar(device: UsbSharedDeviceData, navController: NavController) {
    // The title falls back to the ids text when the product name is empty.
    @Suppress("UNCHECKED_CAST")
    TopAppBar(
        title = { Text(device.productName.ifEmpty { device.ids }) },
        navigationIcon = UsbipDeviceActionLambda(0, navController) as @Composable () -> Unit,
    )
}

/** The back button of the detail screen's top bar. */
@Composable
@NonSkippableComposable
@JvmName("navigationIcon")
fun detailNavigationIcon(navController: NavController) {
    @Suppress("UNCHECKED_CAST")
    IconButton(
        onClick = UsbipStateSupplier(navController, 0) as () -> Unit,
        content = `ComposableSingletons$USBIPDeviceDetailScreenKt`.INSTANCE.`getLambda$876767277$WorldAI_Connect_1_3_1_otherRelease`() as @Composable () -> Unit,
    )
}

@JvmName("navigateBack")
fun detailNavigateBack(navController: NavController) {
    navController.popBackStack()
}

@Composable
@NonSkippableComposable
fun deviceHeader(device: UsbSharedDeviceData) {
    Column {
        // Uses the same fallback as the top bar title: the ids stand in for an empty product name.
        Text(device.productName.ifEmpty { device.ids }, style = MaterialTheme.typography.headlineSmall)
        Text(device.ids, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
@NonSkippableComposable
fun deviceInfo(device: UsbSharedDeviceData) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.usbip_device_bus_id, device.busId))
        Text(stringResource(R.string.usbip_device_path, device.deviceName))
    }
}

@Composable
@NonSkippableComposable
fun deviceStatus(device: UsbSharedDeviceData) {
    Text(stringResource(R.string.usbip_device_shared), color = MaterialTheme.colorScheme.primary)
}

/** How a USB/IP client attaches the device. */
@Composable
@NonSkippableComposable
fun deviceActions(device: UsbSharedDeviceData) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.usbip_attach_hint), style = MaterialTheme.typography.bodySmall)
        // The host stays as the literal <host> for the reader to replace, and only the bus ID is
        // filled in; for example, busId 1-1.2 gives "usbip attach -r <host> -b 1-1.2".
        Text("usbip attach -r <host> -b ${device.busId}", style = MaterialTheme.typography.bodyMedium)
    }
}
