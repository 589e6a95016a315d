package io.nekohasekai.sfa.compose.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import io.nekohasekai.sfa.compose.GroupsViewModelFactory
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardScreen
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModel
import io.nekohasekai.sfa.compose.screen.dashboard.GROUPS_ROUTE
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsStatusContent
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavType
import androidx.navigation.navArgument
import io.nekohasekai.sfa.compose.screen.configuration.NewProfileScreen
import io.nekohasekai.sfa.compose.screen.connections.ConnectionDetailsScreen
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsScreen
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsViewModel
import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreen
import io.nekohasekai.sfa.compose.screen.profile.EditProfileScreen
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel
import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreen
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import io.nekohasekai.sfa.constant.Status
// area 11 imports
import androidx.navigation.NavGraphBuilder
import io.nekohasekai.sfa.compose.screen.settings.AppSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.CoreSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.EditRemoteServerScreen
import io.nekohasekai.sfa.compose.screen.settings.FDroidMirrorScreen
import io.nekohasekai.sfa.compose.screen.settings.RemoteControlScreen
import io.nekohasekai.sfa.compose.screen.settings.ServiceSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.SettingsRoutes
import io.nekohasekai.sfa.compose.screen.settings.SettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.TailscaleFontPickerScreen
import io.nekohasekai.sfa.compose.screen.settings.TailscaleTerminalConfigScreen
import io.nekohasekai.sfa.compose.screen.settings.TailscaleThemePickerScreen
// end of area 11 imports
// area 13 imports
import io.nekohasekai.sfa.compose.screen.log.LogScreen
import io.nekohasekai.sfa.compose.screen.tools.*
// end of area 13 imports
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreen
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreen
import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreen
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
        composable(Screen.Dashboard.route) { DashboardDestination() }
        composable(GROUPS_ROUTE) { GroupsDestination(navController, serviceStatus) }
        // end of area 9
        // area 10: connections and profile editing
        composable(CONNECTIONS_ROUTE) { ConnectionsDestination(navController, viewModel()) }
        composable(CONNECTION_DETAILS_ROUTE) {
            val listEntry = remember(it) { navController.getBackStackEntry(CONNECTIONS_ROUTE) }
            ConnectionDetailsScreen(viewModel(listEntry)) { navController.popBackStack() }
        }
        composable(
            ProfileRoutes.NewProfile + "?name={name}&url={url}",
            arguments = listOf(navArgument("name") { defaultValue = "" }, navArgument("url") { defaultValue = "" }),
        ) { entry ->
            val args = NewProfileArgs(entry.arguments?.getString("name").orEmpty(), entry.arguments?.getString("url").orEmpty())
            NewProfileScreen(args, navController) { profile ->
                navController.navigate(ProfileRoutes.INSTANCE.editProfile(profile.id)) {
                    popUpTo(ProfileRoutes.NewProfile + "?name={name}&url={url}") { inclusive = true }
                }
            }
        }
        composable(ProfileRoutes.EditProfile, arguments = listOf(navArgument("profileId") { type = NavType.LongType })) { entry ->
            val id = entry.arguments!!.getLong("profileId")
            EditProfileScreen(viewModel(), id, { navController.popBackStack() }, { navController.navigate(ProfileRoutes.INSTANCE.editProfile(id) + "/icon") }) {
                navController.navigate(ProfileRoutes.INSTANCE.editProfile(it) + "/content")
            }
        }
        composable(PROFILE_ICON_ROUTE, arguments = listOf(navArgument("profileId") { type = NavType.LongType })) {
            // The icon goes to the edit screen's form (saved with it).
            val editEntry = remember(it) { navController.getBackStackEntry(ProfileRoutes.EditProfile) }
            val viewModel = viewModel<EditProfileViewModel>(editEntry)
            IconSelectionScreen(viewModel.uiState.collectAsState().value.icon, { icon -> viewModel.updateIcon(icon); navController.popBackStack() }) {
                navController.popBackStack()
            }
        }
        composable(PROFILE_CONTENT_ROUTE, arguments = listOf(navArgument("profileId") { type = NavType.LongType })) { entry ->
            EditProfileContentScreen(viewModel(), entry.arguments!!.getLong("profileId")) { navController.popBackStack() }
        }
        // end of area 10
        // area 11: settings
        settingsDestinations(navController)
        // end of area 11
        // area 12: privilege, profile override, per-app proxy
        composable(ROUTE_PRIVILEGE_SETTINGS) {
            PrivilegeSettingsScreen(onBack = { navController.popBackStack() }, onOpenManage = { navController.navigate(ROUTE_PRIVILEGE_SETTINGS_MANAGE) })
        }
        composable(ROUTE_PRIVILEGE_SETTINGS_MANAGE) { PrivilegeSettingsManageScreen(onBack = { navController.popBackStack() }, status = serviceStatus) }
        composable(ROUTE_PROFILE_OVERRIDE) {
            ProfileOverrideScreen(onBack = { navController.popBackStack() }, onOpenPerAppProxy = { navController.navigate(ROUTE_PER_APP_PROXY) })
        }
        composable(ROUTE_PER_APP_PROXY) { PerAppProxyScreen(onBack = { navController.popBackStack() }) }
        // end of area 12
        // area 13: tools, logs, reports
        composable(Screen.Log.route) { LogScreen() }
        composable(Screen.Tools.route) { ToolsScreen(navController, serviceStatus) }
        toolsDestinations(navController, serviceStatus)
        // end of area 13
        // area 14: tailscale, terminal, usbip, qr
        area14Destinations(navController)
        // end of area 14
        // area 15: merged classes
        // end of area 15
    }
}

// destination functions: area 8
// end of area 8
// destination functions: area 9
/** The dashboard, with its view model kept by the dashboard's back stack entry. */
@Composable
private fun DashboardDestination() {
    DashboardScreen(viewModel<DashboardViewModel>())
}

/** The groups screen, over the dashboard's command client (GroupsViewModelFactory). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GroupsDestination(navController: NavHostController, serviceStatus: Status) {
    val dashboardEntry = remember(navController) { navController.getBackStackEntry(Screen.Dashboard.route) }
    val dashboardViewModel = viewModel<DashboardViewModel>(dashboardEntry)
    @Suppress("UNCHECKED_CAST")
    (
        ConnectionsStatusContent(
            serviceStatus,
            viewModel(factory = GroupsViewModelFactory(dashboardViewModel)),
            TopAppBarDefaults.pinnedScrollBehavior(),
            { navController.popBackStack() },
            Modifier, 0, 0,
        ) as @Composable () -> Unit
        )()
}
// end of area 9
// destination functions: area 10
const val CONNECTIONS_ROUTE = "connections"
const val CONNECTION_DETAILS_ROUTE = "connections/details"
const val PROFILE_CONTENT_ROUTE = ProfileRoutes.EditProfile + "/content"
const val PROFILE_ICON_ROUTE = ProfileRoutes.EditProfile + "/icon"

/** The connections list; a selected connection opens its details. */
@Composable
private fun ConnectionsDestination(navController: NavHostController, viewModel: ConnectionsViewModel) {
    ConnectionsScreen(viewModel, { navController.popBackStack() }) { navController.navigate(CONNECTION_DETAILS_ROUTE) }
}
// end of area 10
// destination functions: area 11
/** The Settings root and the pages it opens. */
private fun NavGraphBuilder.settingsDestinations(navController: NavHostController) {
    composable(Screen.Settings.route) { SettingsScreen(navController) }
    composable(SettingsRoutes.APP) { AppSettingsScreen(navController) }
    composable(SettingsRoutes.CORE) { CoreSettingsScreen(navController) }
    composable(SettingsRoutes.SERVICE) { ServiceSettingsScreen(navController) }
    composable(SettingsRoutes.REMOTE_CONTROL) { RemoteControlScreen(navController) }
    composable(
        SettingsRoutes.EDIT_REMOTE_SERVER,
        arguments = listOf(navArgument("id") { type = NavType.LongType; defaultValue = -1L }),
    ) { EditRemoteServerScreen(navController, it.arguments?.getLong("id") ?: -1L) }
    composable(SettingsRoutes.FDROID_MIRROR) { FDroidMirrorScreen(navController) }
    composable(SettingsRoutes.TERMINAL_CONFIG) { TailscaleTerminalConfigScreen(navController) }
    composable(SettingsRoutes.TERMINAL_FONT) { TailscaleFontPickerScreen(navController) }
    composable(
        SettingsRoutes.TERMINAL_THEME,
        arguments = listOf(navArgument("dark") { type = NavType.BoolType; defaultValue = true }),
    ) { TailscaleThemePickerScreen(navController, it.arguments?.getBoolean("dark") ?: true) }
}
// end of area 11
// destination functions: area 12
const val ROUTE_PRIVILEGE_SETTINGS = "settings/privilege"
const val ROUTE_PRIVILEGE_SETTINGS_MANAGE = "settings/privilege/manage"
const val ROUTE_PROFILE_OVERRIDE = "settings/profile_override"
const val ROUTE_PER_APP_PROXY = "settings/profile_override/per_app_proxy"
// end of area 12
// destination functions: area 13
/** The tools the Tools tab opens, the outbound picker and the report screens (a report, one of its files). */
private fun NavGraphBuilder.toolsDestinations(navController: NavHostController, serviceStatus: Status) {
    composable(NETWORK_QUALITY_ROUTE) { NetworkQualityScreen(navController) }
    composable(STUN_TEST_ROUTE) { STUNTestScreen(navController) }
    composable(OUTBOUND_PICKER_ROUTE, listOf(navArgument("selected") { defaultValue = "" })) {
        OutboundPickerScreen(navController, it.arguments?.getString("selected").orEmpty())
    }
    composable(CRASH_REPORT_LIST_ROUTE) { CrashReportListScreen(navController) }
    composable(CRASH_REPORT_DETAIL_ROUTE) { CrashReportDetailScreen(navController, it.arguments?.getString("id").orEmpty()) }
    composable(CRASH_REPORT_FILE_ROUTE) { CrashReportFileScreen(navController, it.arguments?.getString("id").orEmpty(), it.arguments?.getString("kind").orEmpty()) }
    composable(OOM_REPORT_LIST_ROUTE) { OOMReportListScreen(navController, serviceStatus) }
    composable(OOM_REPORT_DETAIL_ROUTE) { OOMReportDetailScreen(navController, it.arguments?.getString("id").orEmpty()) }
    composable(OOM_REPORT_FILE_ROUTE) { OOMReportFileScreen(navController, it.arguments?.getString("id").orEmpty(), it.arguments?.getString("kind").orEmpty()) }
}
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
