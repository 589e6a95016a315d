package io.nekohasekai.sfa.compose.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.compose.screen.tools.* // area 14
import io.nekohasekai.sfa.compose.screen.usbip.* // area 14

/**
 * The NavHost shell's graph: the four roots of the bottom bar (Dashboard first, the start destination)
 * and the screens they open. [serviceStatus] is the VPN service's status now.
 */
@Composable
fun SFANavigation(navController: NavHostController, serviceStatus: Status, modifier: Modifier = Modifier) {
    NavHost(navController = navController, startDestination = Screen.Dashboard.route, modifier = modifier) {
        // area 8: NavHost shell
        // end of area 8
        // area 9: dashboard
        composable(Screen.Dashboard.route) { RootTitle(Screen.Dashboard) }
        // end of area 9
        // area 10: connections and profile editing
        // end of area 10
        // area 11: settings
        composable(Screen.Settings.route) { RootTitle(Screen.Settings) }
        // end of area 11
        // area 12: privilege, profile override, per-app proxy
        // end of area 12
        // area 13: tools, logs, reports
        composable(Screen.Log.route) { RootTitle(Screen.Log) }
        composable(Screen.Tools.route) { RootTitle(Screen.Tools) }
        // end of area 13
        // area 14: tailscale, terminal, usbip, qr
        area14Destinations(navController)
        // end of area 14
        // area 15: merged classes
        // end of area 15
    }
}

/** A root's title alone, until its area's screen takes the destination. */
@Composable
private fun RootTitle(screen: Screen) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(screen.title)) }
}

// destination functions: area 8
// end of area 8
// destination functions: area 9
// end of area 9
// destination functions: area 10
// end of area 10
// destination functions: area 11
// end of area 11
// destination functions: area 12
// end of area 12
// destination functions: area 13
// end of area 13
// destination functions: area 14
/** A view model of the activity (the Tools tab and the screens it opens share it), not of the destination. */
@Composable
inline fun <reified T : androidx.lifecycle.ViewModel> activityViewModel(): T =
    androidx.lifecycle.viewmodel.compose.viewModel(androidx.activity.compose.LocalActivity.current as androidx.activity.ComponentActivity)

/** The Tailscale, SSH terminal and USB/IP screens; their arguments are the routes' {tag}, {peerId} and {busId}. */
fun androidx.navigation.NavGraphBuilder.area14Destinations(navController: NavHostController) {
    fun androidx.navigation.NavBackStackEntry.arg(name: String) = arguments?.getString(name).orEmpty()
    composable(TAILSCALE_ENDPOINT_ROUTE) { TailscaleEndpointScreen(navController, activityViewModel(), it.arg("tag")) }
    composable(TAILSCALE_PEER_ROUTE) { TailscalePeerScreen(navController, activityViewModel(), it.arg("tag"), it.arg("peerId")) }
    composable(TAILSCALE_EXIT_NODE_ROUTE) { TailscaleExitNodePickerScreen(navController, activityViewModel(), it.arg("tag")) }
    composable(TAILSCALE_SSH_PROMPT_ROUTE) {
        TailscaleSSHPromptScreen(navController, activityViewModel(), activityViewModel(), it.arg("tag"), it.arg("peerId"))
    }
    composable(TAILSCALE_SSH_TERMINAL_ROUTE) { TailscaleSSHTerminalScreen(navController, activityViewModel(), activityViewModel()) }
    composable(USBIP_SERVER_ROUTE) { USBIPServerScreen(navController, activityViewModel(), it.arg("tag")) }
    composable(USBIP_DEVICE_ROUTE) { USBIPDeviceDetailScreen(navController, activityViewModel(), it.arg("tag"), it.arg("busId")) }
}
// end of area 14
