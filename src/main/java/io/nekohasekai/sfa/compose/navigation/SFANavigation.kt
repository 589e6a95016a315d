/*
 * Builds the app's navigation graph and the composable bodies of its routes. SFANavigation gets
 * the view models that several routes share. It then registers each route with a content object
 * such as SharedScreenLambda or StatusScreenLambda, built from the controller, the service status
 * or those view models plus an index; destination() casts that object to composable content. The
 * Destination functions take the same values, followed by the transition scope and the back stack
 * entry, read the entry's arguments and call the screens. The small navigation functions wrap
 * NavHostController calls. The route constants, some built on ProfileRoutes patterns, must match
 * both registration and the navigate calls.
 */
package io.nekohasekai.sfa.compose.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import io.nekohasekai.sfa.compose.GroupsViewModelFactoryAlt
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
import io.nekohasekai.sfa.compose.screen.profile.EditProfileRoute
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel
import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreen
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import io.nekohasekai.sfa.constant.Status
import androidx.navigation.NavGraphBuilder
import io.nekohasekai.sfa.compose.screen.settings.AppSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.CoreSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.EditRemoteServerScreen
import io.nekohasekai.sfa.compose.screen.settings.FDroidMirrorScreen
import io.nekohasekai.sfa.compose.screen.settings.RemoteControlScreen
import io.nekohasekai.sfa.compose.screen.settings.ServiceSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.SettingsComposeLambda
import io.nekohasekai.sfa.compose.screen.settings.ServiceStatusBarLambda
import io.nekohasekai.sfa.compose.screen.settings.SettingsRoutes
import io.nekohasekai.sfa.compose.screen.settings.StatusSettingsAction
import io.nekohasekai.sfa.compose.screen.settings.SettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.TailscaleFontPickerScreen
import io.nekohasekai.sfa.compose.screen.settings.TailscaleTerminalConfigScreen
import io.nekohasekai.sfa.compose.screen.settings.TailscaleThemePickerScreen
import io.nekohasekai.sfa.compose.screen.log.LogScreen
import io.nekohasekai.sfa.compose.screen.tools.*
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreen
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeStatusBarAction
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreen
import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreen
import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreen
import io.nekohasekai.sfa.compose.screen.tools.*
import io.nekohasekai.sfa.compose.screen.usbip.*
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.NonSkippableComposable
import androidx.navigation.NavBackStackEntry
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel

/**
 * The NavHost shell's graph: the four roots of the bottom bar (Dashboard first, the start destination)
 * and the screens they open. [serviceStatus] is the VPN service's status now.
 */
@Composable
fun SFANavigation(navController: NavHostController, serviceStatus: Status, modifier: Modifier = Modifier) {
    // The view models the graph's destinations share are the activity's (the graph is composed in its owner).
    val dashboardViewModel = viewModel<DashboardViewModel>()
    // This view model is created through GroupsViewModelFactoryAlt with the dashboard view model,
    // so the dashboard one has to be obtained first. The factory runs only when the store holds no
    // GroupsViewModel yet; later calls return the stored instance.
    val groupsViewModel = viewModel<GroupsViewModel>(factory = GroupsViewModelFactoryAlt(dashboardViewModel))
    // These are obtained once here and captured into the route objects below. For example, the
    // connections list and its details route therefore see one ConnectionsViewModel.
    val connectionsViewModel = viewModel<ConnectionsViewModel>()
    val tailscaleStatusViewModel = viewModel<TailscaleStatusViewModel>()
    val sshViewModel = viewModel<TailscaleSSHSharedViewModel>()
    val usbipViewModel = viewModel<USBIPStatusViewModel>()
    // The start route has to be one registered in this builder; it is the Dashboard route,
    // registered first.
    NavHost(navController = navController, startDestination = Screen.Dashboard.route, modifier = modifier) {
        // dashboard
        composable(Screen.Dashboard.route, content = SharedScreenLambda(navController, 0).destination())
        // The groups route gets the shared GroupsViewModel and the status from this composition,
        // not from its back stack entry.
        composable(GROUPS_ROUTE, content = ScreenContentLambda(0, groupsViewModel, serviceStatus).destination())
        // connections and profile editing
        composable(CONNECTIONS_ROUTE, content = ConnectionsScreenLambda(connectionsViewModel, serviceStatus, navController, 0).destination())
        // The details route has no argument, so what it shows can only come from the
        // ConnectionsViewModel it shares with the list route.
        composable(CONNECTION_DETAILS_ROUTE, content = ConnectionsScreenLambda(connectionsViewModel, serviceStatus, navController, 1).destination())
        // Both query arguments are strings that default to empty, so a route without the query
        // part still matches. ScreenSupplier index 4 and an all-default NewProfileArgs are passed
        // in NewProfileDestination's order of leave, then defaults.
        composable(
            NEW_PROFILE_ROUTE,
            arguments = listOf(navArgument("name") { defaultValue = "" }, navArgument("url") { defaultValue = "" }),
            content = NewProfileScreenLambda(ScreenSupplier(navController, 4), NewProfileArgs(), navController, 0).destination(),
        )
        // The form's view model is the entry's (ScreenContentLambda 1 would capture one for the whole graph).
        composable(ProfileRoutes.EditProfile, arguments = listOf(navArgument("profileId") { type = NavType.LongType })) { entry ->
            EditProfileRoute(viewModel(), navController, this, entry)
        }
        // Both profile sub-routes declare profileId as a Long, the same type as the edit route, so
        // the path value is parsed the same way on all three.
        composable(PROFILE_ICON_ROUTE, arguments = listOf(navArgument("profileId") { type = NavType.LongType }), content = SharedScreenLambda(navController, 17).destination())
        composable(PROFILE_CONTENT_ROUTE, arguments = listOf(navArgument("profileId") { type = NavType.LongType }), content = SharedScreenLambda(navController, 18).destination())
        // settings
        settingsDestinations(navController, serviceStatus)
        // privilege, profile override, per-app proxy
        composable(ROUTE_PRIVILEGE_SETTINGS, content = StatusScreenLambda(navController, serviceStatus, 4).destination())
        // StatusScreenLambda indices across the graph: 4 privilege, 2 manage, 5 override, 6
        // per-app proxy, 0 tools, 3 app settings, 7 network quality, 8 STUN, 1 OOM list. Each
        // instance captures this composition's serviceStatus.
        composable(ROUTE_PRIVILEGE_SETTINGS_MANAGE, content = StatusScreenLambda(navController, serviceStatus, 2).destination())
        composable(ROUTE_PROFILE_OVERRIDE, content = StatusScreenLambda(navController, serviceStatus, 5).destination())
        composable(ROUTE_PER_APP_PROXY, content = StatusScreenLambda(navController, serviceStatus, 6).destination())
        // tools, logs, reports
        composable(Screen.Log.route, content = SharedScreenLambda(navController, 1).destination())
        composable(Screen.Tools.route, content = StatusScreenLambda(navController, serviceStatus, 0).destination())
        // These helpers register more routes on the same builder. They are plain NavGraphBuilder
        // extensions, not composables, so they can use only the values passed in.
        toolsDestinations(navController, serviceStatus)
        // tailscale, terminal, usbip, qr
        tailscaleAndUsbipDestinations(navController, tailscaleStatusViewModel, sshViewModel, usbipViewModel)
    }
}

// destination functions: NavHost shell
/** A first-commit destination lambda class (a Function4 of scope, entry, composer and changed) as a `composable` content. */
@Suppress("UNCHECKED_CAST")
private fun Any.destination() = this as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** Back from a destination that holds no navController: the activity's back dispatcher, which the NavHost pops. */
@Composable
private fun backPressed(): () -> Unit {
    // The dispatcher is looked up during composition. If no owner is provided it is null, and the
    // returned action does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    return { dispatcher?.onBackPressed() }
}

/**
 * The placeholders must use the navArgument names given at registration, name and url. Navigating
 * to NewProfile + "?name=Home" fills name with Home and leaves url at its empty default.
 */
const val NEW_PROFILE_ROUTE = ProfileRoutes.NewProfile + "?name={name}&url={url}"

/** Navigation actions of the graph (ScreenSupplier). */
fun popBack(navController: NavHostController) {
    // The Boolean that popBackStack returns (false when nothing could be popped) is dropped.
    navController.popBackStack()
}

/**
 * No argument is added; the selection reaches the details only through the shared view model.
 */
fun openConnectionDetails(navController: NavHostController) = navController.navigate(CONNECTION_DETAILS_ROUTE)

fun openPrivilegeSettingsManage(navController: NavHostController) = navController.navigate(ROUTE_PRIVILEGE_SETTINGS_MANAGE)

/**
 * These push a route with no arguments. launchSingleTop is not set here, unlike in navigateTo, so
 * repeated calls push repeated entries.
 */
fun openPerAppProxy(navController: NavHostController) = navController.navigate(ROUTE_PER_APP_PROXY)

/** Leaves the new-profile screen (its entry and what it opened). */
fun leaveNewProfile(navController: NavHostController) {
    // The entry is stored under the pattern with its placeholders, so the full NEW_PROFILE_ROUTE
    // is passed. inclusive removes that entry and everything above it.
    navController.popBackStack(NEW_PROFILE_ROUTE, inclusive = true)
}

fun navigateUp(navController: NavHostController) {
    // Uses the controller's up navigation rather than popBackStack; both remove the top entry
    // whenever there is one below it.
    navController.navigateUp()
}

/** Navigation actions of the graph that take a route (ProfileRouteLambda 0 and 1). */
fun navigateTo(navController: NavHostController, route: String) = navController.navigate(route) { launchSingleTop = true }

fun popBackTo(navController: NavHostController, route: String) {
    // inclusive = false keeps the entry for route and removes only the entries above it. If route
    // is not on the stack, nothing is popped.
    navController.popBackStack(route, inclusive = false)
}
// destination functions: dashboard
/** The dashboard, with the graph's (the activity's) view model, which the groups screen's command client comes from. */
@NonSkippableComposable
@Composable
fun DashboardDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // None of the three parameters is read. The view model is looked up in the activity, which
    // must be a ComponentActivity for the cast to succeed.
    DashboardScreen(viewModel<DashboardViewModel>(androidx.activity.compose.LocalActivity.current as androidx.activity.ComponentActivity))
}

/** The groups screen, over the dashboard's command client (GroupsViewModelFactoryAlt). */
@OptIn(ExperimentalMaterial3Api::class)
@NonSkippableComposable
@Composable
fun GroupsDestination(viewModel: GroupsViewModel, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // Back goes through the activity's dispatcher because this route has no controller. The pinned
    // scroll behavior is created for this entry. The object that ConnectionsStatusContent returns
    // is cast to a composable and run at once.
    @Suppress("UNCHECKED_CAST")
    (ConnectionsStatusContent(serviceStatus, viewModel, TopAppBarDefaults.pinnedScrollBehavior(), backPressed(), Modifier, 0, 0) as @Composable () -> Unit)()
}
// destination functions: connections and profile editing
const val CONNECTIONS_ROUTE = "connections"
const val CONNECTION_DETAILS_ROUTE = "connections/details"
/**
 * Both sub-routes extend the edit pattern, so they carry its placeholders and are registered with
 * the same Long profileId argument.
 */
const val PROFILE_CONTENT_ROUTE = ProfileRoutes.EditProfile + "/content"
const val PROFILE_ICON_ROUTE = ProfileRoutes.EditProfile + "/icon"

/** The connections list; a selected connection opens its details. */
@NonSkippableComposable
@Composable
fun ConnectionsDestination(viewModel: ConnectionsViewModel, serviceStatus: Status, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // Two ScreenSupplier actions over the same controller, indices 0 and 1. Index 0 is also what
    // the privilege and override screens get as onBack.
    ConnectionsScreen(viewModel, ScreenSupplier(navController, 0).action(), ScreenSupplier(navController, 1).action())
}

/** The details of the connection selected in the list (the same view model). */
@NonSkippableComposable
@Composable
fun ConnectionDetailsDestination(viewModel: ConnectionsViewModel, serviceStatus: Status, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    ConnectionDetailsScreen(viewModel, ScreenSupplier(navController, 0).action())
}

/** A new profile; once made, its edit screen takes this one's place. */
@NonSkippableComposable
@Composable
fun NewProfileDestination(leave: () -> Unit, defaults: NewProfileArgs, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // A present argument wins. Because the route declares empty-string defaults, defaults is used
    // only when arguments is null. For ?name=Work the screen starts with NewProfileArgs("Work",
    // "").
    val args = NewProfileArgs(entry.arguments?.getString("name") ?: defaults.name, entry.arguments?.getString("url") ?: defaults.url)
    // The trailing lambda runs once a profile has been created and receives it.
    NewProfileScreen(args, navController) { profile ->
        leave()
        // leave runs before the edit route is pushed, so whatever it pops comes off the current
        // stack and not from above the new edit entry.
        navController.navigate(ProfileRoutes.INSTANCE.editProfile(profile.id))
    }
}

/** The icon picker; the icon goes to the edit screen's form (saved with it). */
@NonSkippableComposable
@Composable
fun ProfileIconDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // getBackStackEntry throws IllegalArgumentException when no edit entry is on the stack, so
    // this route works only on top of the edit screen. The lookup is remembered per entry.
    val editEntry = remember(entry) { navController.getBackStackEntry(ProfileRoutes.EditProfile) }
    // This view model is scoped to the edit entry, so it is the same EditProfileViewModel that the
    // edit route's viewModel() call gets, and a chosen icon goes into that form.
    val viewModel = viewModel<EditProfileViewModel>(editEntry)
    // The picker starts from the form's current icon. ProfileRouteLambda index 2 receives the
    // choice, which may be null.
    IconSelectionScreen(viewModel.uiState.collectAsState().value.icon, ProfileRouteLambda(navController, 2) as (String?) -> Unit, ScreenSupplier(navController, 0).action())
}

/**
 * Unlike in the icon picker, viewModel() here is scoped to this route's own entry. The !! throws
 * if the entry has no arguments, and getLong gives 0 if profileId is absent.
 */
@NonSkippableComposable
@Composable
fun ProfileContentDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    EditProfileContentScreen(viewModel(), entry.arguments!!.getLong("profileId"), ScreenSupplier(navController, 0).action())
}

/**
 * An unchecked cast that lets a ScreenSupplier serve as a no-argument callback for the screens'
 * click parameters.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.action() = this as () -> Unit
// destination functions: settings
/** The Settings root and the pages it opens. */
private fun NavGraphBuilder.settingsDestinations(navController: NavHostController, serviceStatus: Status) {
    // SharedScreenLambda indices across the file: 0 dashboard, 1 log, 2 settings, 3 core, 4
    // service, 5 remote control, 6 edit remote server, 7 FDROID_MIRROR, 8 terminal config, 9 font,
    // 10 theme, 11 outbound picker, 12 to 14 crash reports, 15 and 16 OOM detail and file, 17
    // icon, 18 profile content.
    composable(Screen.Settings.route, content = SharedScreenLambda(navController, 2).destination())
    // App settings is the only settings page registered with StatusScreenLambda, so it is the only
    // one that gets the service status.
    composable(SettingsRoutes.APP, content = StatusScreenLambda(navController, serviceStatus, 3).destination())
    composable(SettingsRoutes.CORE, content = SharedScreenLambda(navController, 3).destination())
    composable(SettingsRoutes.SERVICE, content = SharedScreenLambda(navController, 4).destination())
    composable(SettingsRoutes.REMOTE_CONTROL, content = SharedScreenLambda(navController, 5).destination())
    // id is a Long that defaults to -1, and EditRemoteServerDestination falls back to -1 again if
    // arguments are missing, so the page always receives a number.
    composable(
        SettingsRoutes.EDIT_REMOTE_SERVER,
        arguments = listOf(navArgument("id") { type = NavType.LongType; defaultValue = -1L }),
        content = SharedScreenLambda(navController, 6).destination(),
    )
    composable(SettingsRoutes.FDROID_MIRROR, content = SharedScreenLambda(navController, 7).destination())
    composable(SettingsRoutes.TERMINAL_CONFIG, content = SharedScreenLambda(navController, 8).destination())
    composable(SettingsRoutes.TERMINAL_FONT, content = SharedScreenLambda(navController, 9).destination())
    // dark is a Boolean that defaults to true, and TerminalThemeDestination reads it with true as
    // the fallback as well.
    composable(
        SettingsRoutes.TERMINAL_THEME,
        arguments = listOf(navArgument("dark") { type = NavType.BoolType; defaultValue = true }),
        content = SharedScreenLambda(navController, 10).destination(),
    )
}

/**
 * SettingsComposeLambda(navController, 0, n) draws these pages: n = 4 root, 0 core, 3 remote
 * control, 1 mirror, 6 terminal config, 5 terminal font.
 */
@NonSkippableComposable @Composable
fun SettingsDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = settingsPage(SettingsComposeLambda(navController, 0, 4))

/**
 * App settings uses StatusSettingsAction instead, which also captures serviceStatus.
 */
@NonSkippableComposable @Composable
fun AppSettingsDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) = settingsPage(StatusSettingsAction(navController, serviceStatus, 0, 0, 0))

@NonSkippableComposable @Composable
fun CoreSettingsDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = settingsPage(SettingsComposeLambda(navController, 0, 0))

/**
 * The service page is called directly with the controller and has no page object.
 */
@NonSkippableComposable @Composable
fun ServiceSettingsDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = ServiceSettingsScreen(navController)

@NonSkippableComposable @Composable
fun RemoteControlDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = settingsPage(SettingsComposeLambda(navController, 0, 3))

/**
 * The remote server page is drawn by ServiceStatusBarLambda, with the id read as described at
 * registration.
 */
@NonSkippableComposable @Composable
fun EditRemoteServerDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    settingsPage(ServiceStatusBarLambda(navController, entry.arguments?.getLong("id") ?: -1L, 0, 0, 0))

@NonSkippableComposable @Composable
fun FDroidMirrorDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = settingsPage(SettingsComposeLambda(navController, 0, 1))

@NonSkippableComposable @Composable
fun TerminalConfigDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = settingsPage(SettingsComposeLambda(navController, 0, 6))

@NonSkippableComposable @Composable
fun TerminalFontDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = settingsPage(SettingsComposeLambda(navController, 0, 5))

/**
 * The theme picker is called directly with the dark flag.
 */
@NonSkippableComposable @Composable
fun TerminalThemeDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    TailscaleThemePickerScreen(navController, entry.arguments?.getBoolean("dark") ?: true)

/** A settings page drawn by the first commit's SettingsComposeLambda (the page's restart lambda). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun settingsPage(page: Any) = (page as @Composable () -> Unit)()
// destination functions: privilege, profile override, per-app proxy
const val ROUTE_PRIVILEGE_SETTINGS = "settings/privilege"
/**
 * Manage and per-app proxy are nested paths under privilege and profile override, but they are
 * separate destinations, each pushed on top of its parent.
 */
const val ROUTE_PRIVILEGE_SETTINGS_MANAGE = "settings/privilege/manage"
const val ROUTE_PROFILE_OVERRIDE = "settings/profile_override"
const val ROUTE_PER_APP_PROXY = "settings/profile_override/per_app_proxy"

/**
 * onOpenManage is ScreenSupplier index 2; in the override screen below, onOpenPerAppProxy is index
 * 3.
 */
@NonSkippableComposable @Composable
fun PrivilegeSettingsDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    PrivilegeSettingsScreen(onBack = ScreenSupplier(navController, 0).action(), onOpenManage = ScreenSupplier(navController, 2).action())

/**
 * Manage and per-app proxy share PrivilegeStatusBarAction over a back ScreenSupplier. Its last
 * argument, 0 here and 1 for per-app proxy, picks the page.
 */
@NonSkippableComposable @Composable
fun PrivilegeSettingsManageDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    settingsPage(PrivilegeStatusBarAction(ScreenSupplier(navController, 0), serviceStatus, 0, 0, 0))

@NonSkippableComposable @Composable
fun ProfileOverrideDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    ProfileOverrideScreen(onBack = ScreenSupplier(navController, 0).action(), onOpenPerAppProxy = ScreenSupplier(navController, 3).action())

@NonSkippableComposable @Composable
fun PerAppProxyDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    settingsPage(PrivilegeStatusBarAction(ScreenSupplier(navController, 0), serviceStatus, 0, 0, 1))
// destination functions: tools, logs, reports
/** The tools the Tools tab opens, the outbound picker and the report screens (a report, one of its files). */
private fun NavGraphBuilder.toolsDestinations(navController: NavHostController, serviceStatus: Status) {
    // Only the outbound picker has an argument list. Any placeholders in the other patterns still
    // arrive as string arguments, which text() reads.
    composable(NETWORK_QUALITY_ROUTE, content = StatusScreenLambda(navController, serviceStatus, 7).destination())
    composable(STUN_TEST_ROUTE, content = StatusScreenLambda(navController, serviceStatus, 8).destination())
    // selected defaults to empty, so the destination gets "" when the caller gives none.
    composable(OUTBOUND_PICKER_ROUTE, listOf(navArgument("selected") { defaultValue = "" }), content = SharedScreenLambda(navController, 11).destination())
    composable(CRASH_REPORT_LIST_ROUTE, content = SharedScreenLambda(navController, 12).destination())
    composable(CRASH_REPORT_DETAIL_ROUTE, content = SharedScreenLambda(navController, 13).destination())
    composable(CRASH_REPORT_FILE_ROUTE, content = SharedScreenLambda(navController, 14).destination())
    // The OOM list is built by StatusScreenLambda, so it captures the status; the crash list does
    // not.
    composable(OOM_REPORT_LIST_ROUTE, content = StatusScreenLambda(navController, serviceStatus, 1).destination())
    composable(OOM_REPORT_DETAIL_ROUTE, content = SharedScreenLambda(navController, 15).destination())
    composable(OOM_REPORT_FILE_ROUTE, content = SharedScreenLambda(navController, 16).destination())
}

/**
 * A missing argument bundle or key becomes "" rather than null.
 */
private fun NavBackStackEntry.text(name: String) = arguments?.getString(name).orEmpty()

@NonSkippableComposable @Composable
fun LogDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = LogScreen()

/**
 * Tools gets both the controller and the status.
 */
@NonSkippableComposable @Composable
fun ToolsDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) = ToolsScreen(navController, serviceStatus)

@NonSkippableComposable @Composable
fun NetworkQualityDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) = NetworkQualityScreen(navController)

@NonSkippableComposable @Composable
fun STUNTestDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) = STUNTestScreen(navController)

/**
 * ScreenContentFunction's last argument is 4 here, 0 for crash detail and 2 for OOM detail.
 * content2() yields a composable that is invoked at once.
 */
@NonSkippableComposable @Composable
fun OutboundPickerDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    ScreenContentFunction(navController, entry.text("selected"), 0, 4).content2()()

@NonSkippableComposable @Composable
fun CrashReportListDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) = CrashReportListScreen(navController)

@NonSkippableComposable @Composable
fun CrashReportDetailDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    ScreenContentFunction(navController, entry.text("id"), 0, 0).content2()()

/**
 * ReportDetailPairLambda's last argument is 0 on the crash file route and 1 on the OOM file route;
 * both read id and kind.
 */
@NonSkippableComposable @Composable
fun CrashReportFileDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    ReportDetailPairLambda(navController, entry.text("id"), entry.text("kind"), 0, 0).content2()()

@NonSkippableComposable @Composable
fun OOMReportListDestination(navController: NavHostController, serviceStatus: Status, scope: AnimatedContentScope, entry: NavBackStackEntry) = OOMReportListScreen(navController, serviceStatus)

@NonSkippableComposable @Composable
fun OOMReportDetailDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    ScreenContentFunction(navController, entry.text("id"), 0, 2).content2()()

@NonSkippableComposable @Composable
fun OOMReportFileDestination(navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    ReportDetailPairLambda(navController, entry.text("id"), entry.text("kind"), 0, 1).content2()()
// destination functions: tailscale, terminal, usbip, qr
/** A view model of the activity (the Tools tab and the screens it opens share it), not of the destination. */
@Composable
inline fun <reified T : androidx.lifecycle.ViewModel> activityViewModel(): T =
    androidx.lifecycle.viewmodel.compose.viewModel(androidx.activity.compose.LocalActivity.current as androidx.activity.ComponentActivity)

/** The Tailscale, SSH terminal and USB/IP screens; their arguments are the routes' {tag}, {peerId} and {busId}. */
fun androidx.navigation.NavGraphBuilder.tailscaleAndUsbipDestinations(
    navController: NavHostController,
    statusViewModel: TailscaleStatusViewModel,
    sshViewModel: TailscaleSSHSharedViewModel,
    usbipViewModel: USBIPStatusViewModel,
) {
    // These routes capture the view models obtained in SFANavigation, so each of them sees the
    // same status instance, and the peer, prompt and terminal routes the same SSH instance.
    composable(TAILSCALE_ENDPOINT_ROUTE, content = TailscaleStatusLambda(statusViewModel, navController, 0).destination())
    // The three-argument TailscaleNavigationLambda takes the SSH view model first. The indexed
    // form on the prompt and terminal routes takes the status view model first.
    composable(TAILSCALE_PEER_ROUTE, content = TailscaleNavigationLambda(sshViewModel, statusViewModel, navController).destination())
    composable(TAILSCALE_EXIT_NODE_ROUTE, content = TailscaleStatusLambda(statusViewModel, navController, 1).destination())
    // Index 0 is the SSH prompt route and index 1 the terminal route.
    composable(TAILSCALE_SSH_PROMPT_ROUTE, content = TailscaleNavigationLambda(statusViewModel, sshViewModel, navController, 0).destination())
    composable(TAILSCALE_SSH_TERMINAL_ROUTE, content = TailscaleNavigationLambda(statusViewModel, sshViewModel, navController, 1).destination())
    // UsbipStatusScreenLambda: index 0 is the server route and index 1 the device route, both over
    // the one USBIPStatusViewModel.
    composable(USBIP_SERVER_ROUTE, content = UsbipStatusScreenLambda(usbipViewModel, navController, 0).destination())
    composable(USBIP_DEVICE_ROUTE, content = UsbipStatusScreenLambda(usbipViewModel, navController, 1).destination())
}

/**
 * Reads arguments the same way as text(): "" for a missing one.
 */
private fun NavBackStackEntry.arg(name: String) = arguments?.getString(name).orEmpty()

@NonSkippableComposable @Composable
fun TailscaleEndpointDestination(viewModel: TailscaleStatusViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    TailscaleEndpointScreen(navController, viewModel, entry.arg("tag"))

/**
 * The slot object is built from the tag, cast to a composable and run immediately.
 */
@NonSkippableComposable @Composable
fun TailscaleExitNodeDestination(viewModel: TailscaleStatusViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    (io.nekohasekai.sfa.compose.screen.tools.TailscaleExitNodeStatusSlot(navController, viewModel, entry.arg("tag"), 0, 0) as @Composable () -> Unit)()

/**
 * The slot is built from the status view model, tag and peerId, then cast and run.
 */
@NonSkippableComposable @Composable
fun TailscalePeerDestination(sshViewModel: TailscaleSSHSharedViewModel, viewModel: TailscaleStatusViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    (io.nekohasekai.sfa.compose.screen.tools.TailscalePeerStatusSlot(navController, viewModel, entry.arg("tag"), entry.arg("peerId"), 0, 0) as @Composable () -> Unit)()

/**
 * The prompt gets both view models with the peer's tag and peerId.
 */
@NonSkippableComposable @Composable
fun TailscaleSSHPromptDestination(sshViewModel: TailscaleSSHSharedViewModel, viewModel: TailscaleStatusViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    TailscaleSSHPromptScreen(navController, sshViewModel, viewModel, entry.arg("tag"), entry.arg("peerId"))

/**
 * The third view model is resolved from the activity, by the type that the terminal screen's
 * parameter expects. The entry's arguments are not read.
 */
@NonSkippableComposable @Composable
fun TailscaleSSHTerminalDestination(sshViewModel: TailscaleSSHSharedViewModel, viewModel: TailscaleStatusViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    TailscaleSSHTerminalScreen(navController, sshViewModel, activityViewModel())

@NonSkippableComposable @Composable
fun USBIPServerDestination(viewModel: USBIPStatusViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    USBIPServerScreen(navController, viewModel, entry.arg("tag"))

/**
 * The device screen is found by both the tag and the busId arguments.
 */
@NonSkippableComposable @Composable
fun USBIPDeviceDestination(viewModel: USBIPStatusViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) =
    USBIPDeviceDetailScreen(navController, viewModel, entry.arg("tag"), entry.arg("busId"))
