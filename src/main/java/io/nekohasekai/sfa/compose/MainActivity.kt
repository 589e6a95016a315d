package io.nekohasekai.sfa.compose

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.bg.ServiceConnection
import io.nekohasekai.sfa.compose.navigation.NavigationDestinationsKt
import io.nekohasekai.sfa.compose.navigation.SFANavigation
import io.nekohasekai.sfa.compose.navigation.Screen
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.RemoteServer
import io.nekohasekai.sfa.database.Settings
import androidx.lifecycle.viewmodel.compose.viewModel
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.compose.component.RemoteStatusBar
import io.nekohasekai.sfa.compose.navigation.CONNECTIONS_ROUTE
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModel
import io.nekohasekai.sfa.compose.screen.dashboard.GROUPS_ROUTE
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.update.UpdateState
import io.nekohasekai.sfa.compose.component.UpdateDialog
import io.nekohasekai.sfa.worldai.WorldAIAppUpdatePolicy
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import io.nekohasekai.sfa.worldai.ui.WorldAIApp
import io.nekohasekai.sfa.worldai.ui.WorldAIThemeKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The launcher activity: the WorldAI shell in WorldAITheme, over the client view model and the VPN service;
 * started with [EXTRA_NAVIGATE_ROUTE], the NavHost shell (Dashboard, Log, Tools, Settings) at that route.
 */
class MainActivity : ComponentActivity() {
    internal lateinit var worldAIViewModel: WorldAIClientViewModel

    /** Whether this activity shows the NavHost shell in place of the WorldAI shell. */
    var showsNavHost by mutableStateOf(false)
        private set

    /** A route of the NavHost graph that an intent asked for; navigateToPendingRoute consumes it. */
    val pendingNavigationRoute = mutableStateOf<String?>(null)

    /** Follows the VPN service's status and copies each change into the view model. */
    val connection = ServiceConnection { pushServiceStatus(worldAIViewModel, this) }

    /** A config file an intent brought, waiting for the import confirm dialog. */
    var pendingImportLocalProfileName by mutableStateOf<String?>(null)
    var pendingImportLocalProfileUri by mutableStateOf<Uri?>(null)
    var showImportLocalProfileDialog by mutableStateOf(false)

    /** A subscription link an intent brought, waiting for the import remote profile dialog. */
    var pendingImportRemoteProfile by mutableStateOf<ProfileImportHandler.UriParseResult.Remote?>(null)

    private val pendingIntentError = mutableStateOf<String?>(null)

    /** An error met while handling the intent that started the NavHost shell; its error dialog shows it once. */
    val pendingIntentErrorMessage: String?
        get() = pendingIntentError.value

    fun setPendingIntentErrorMessage(message: String?) {
        pendingIntentError.value = message
    }

    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityCallbackDispatch(this, 0).asLambda())
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityCallbackDispatch(this, 1).asLambda())
    private val backgroundLocationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityCallbackDispatch(this, 2).asLambda())
    private val vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbackDispatch(this, 3).asLambda())

    // In the NavHost shell a start asks once each for the notification permission (the service's notification)
    // and, when the profile's rules match Wi-Fi names, for the location permission (reading them needs it).
    private var notificationPermissionAsked = false
    private var locationPermissionAsked = false

    /** The location permission dialog shown: 0 none, 1 the location permission, 2 the background location permission. */
    var locationPermissionDialog by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        worldAIViewModel = ViewModelProvider(this, ClientViewModelFactory(this))[WorldAIClientViewModel::class.java]
        connection.connect()
        handleNavigationIntent(intent)
        // The settings tab promises a check at start; it runs when the last one is six hours old.
        val now = System.currentTimeMillis()
        if (WorldAIAppUpdatePolicy.isAutomaticCheckDue(Settings.worldAILastAppUpdateCheck, now)) {
            UpdateState.isChecking.value = true
            lifecycleScope.launch(Dispatchers.IO) { checkWorldAIAppUpdate(now, false) }
        }
        @Suppress("UNCHECKED_CAST")
        setContent(content = MainActivityDispatch(this, 0) as @Composable () -> Unit)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNavigationIntent(intent)
    }

    private fun handleNavigationIntent(intent: Intent?) {
        val uri = intent?.data
        if (intent?.action == Intent.ACTION_VIEW && uri != null) {
            // A profile to import: the NavHost shell asks first, then opens the imported profile.
            showsNavHost = true
            when (val result = ProfileImportHandler(this).parseUri(uri)) {
                is ProfileImportHandler.UriParseResult.Success -> handleIntentImport(result, uri)
                is ProfileImportHandler.UriParseResult.Remote -> pendingImportRemoteProfile = result
                is ProfileImportHandler.UriParseResult.Error -> setPendingIntentErrorMessage(result.message)
            }
        }
        val route = intent?.getStringExtra(EXTRA_NAVIGATE_ROUTE) ?: return
        showsNavHost = true
        pendingNavigationRoute.value = route
    }

    override fun onDestroy() {
        connection.disconnect()
        super.onDestroy()
    }

    fun getCurrentServiceStatus(): Status = connection.status

    /** Starts the VPN service on the selected profile's config, asking for the VPN permission first. */
    fun startService() {
        VpnService.prepare(this)?.let {
            vpnPermission.launch(it)
            return
        }
        if (showsNavHost && !notificationPermissionAsked && Build.VERSION.SDK_INT >= 33 && !granted(Manifest.permission.POST_NOTIFICATIONS)) {
            notificationPermissionAsked = true
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
        lifecycleScope.launch {
            val profile = ProfileManager.list().firstOrNull { it.id == Settings.selectedProfile }
            if (profile == null) {
                // The NavHost shell shows it in its error dialog, the WorldAI shell in its message line.
                if (showsNavHost) GlobalEventBus.tryEmit(UiEvent.ErrorMessage("请先配置订阅")) else worldAIViewModel.showMessage("请先配置订阅")
            } else if (showsNavHost && !locationPermissionAsked && !granted(Manifest.permission.ACCESS_FINE_LOCATION) && readsWifiNames(profile.typed.path)) {
                locationPermissionAsked = true
                locationPermissionDialog = 1
            } else {
                BoxService.start(profile.typed.path)
            }
        }
    }

    private fun askLocationPermission(background: Boolean) {
        if (background) {
            backgroundLocationPermission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun granted(permission: String) = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /** Whether the config at [path] has rules on the Wi-Fi network's name (wifi_ssid, wifi_bssid). */
    private suspend fun readsWifiNames(path: String) = withContext(Dispatchers.IO) {
        runCatching { File(path).readText() }.getOrDefault("").let { "\"wifi_ssid\"" in it || "\"wifi_bssid\"" in it }
    }

    /** Applies a changed setting that needs a new start of the VPN service: stops it, waits until it is down, starts it. */
    suspend fun restartServiceForApplyChange() {
        VpnSafetyStopper(this).stop()
        startService()
    }

    /** Downloads the update found by the last check and hands it to the installer; a failure is shown. */
    fun openWorldAIAppUpdate(url: String) {
        val downloadError = mutableStateOf<String?>(null)
        worldAIViewModel.showMessage("正在下载新版")
        lifecycleScope.launch {
            downloadAndInstallUpdate(this@MainActivity, mutableStateOf(UpdateState.update), mutableStateOf(true), downloadError)
            downloadError.value?.let { worldAIViewModel.showMessage("下载新版失败：$it") }
        }
    }

    companion object {
        /** The intent extra that asks for a route of the NavHost graph (the NavHost shell opens at it). */
        const val EXTRA_NAVIGATE_ROUTE = "io.nekohasekai.sfa.NAVIGATE_ROUTE"

        /**
         * Runs when the client's config source changes (at start, after login or logout): copies the
         * service status in and loads the profile of the new source.
         */
        @JvmStatic
        internal fun handleWorldAIClient(viewModel: WorldAIClientViewModel, activity: MainActivity, state: State<WorldAIClientState>) {
            pushServiceStatus(viewModel, activity)
            if (!state.value.updatingSubscription) loadClientBundle(viewModel)
        }

        /** The notification permission's answer: the start goes on either way. */
        @JvmStatic
        fun onFirstBooleanResult(activity: MainActivity, granted: Boolean) {
            activity.startService()
        }

        /** The location permission's answer: granted, the background location permission is asked next (Android 10+). */
        @JvmStatic
        fun onSecondBooleanResult(activity: MainActivity, granted: Boolean) {
            if (granted && Build.VERSION.SDK_INT >= 29 && !activity.granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                activity.locationPermissionDialog = 2
            } else {
                activity.startService()
            }
        }

        /** The background location permission's answer: the start goes on either way. */
        @JvmStatic
        fun onThirdBooleanResult(activity: MainActivity, granted: Boolean) {
            activity.startService()
        }

        /** The VPN permission's answer: granted, the service starts. */
        @JvmStatic
        fun onResult(activity: MainActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) activity.startService()
        }

        /** The activity's content: WorldAITheme around [secondActivityContent]. */
        @JvmStatic
        @Composable
        fun firstActivityContent(activity: MainActivity) {
            val content = remember(activity) { MainActivityDispatch(activity, 1) }
            WorldAIThemeKt.WorldAITheme(content, currentComposer, 0)
        }

        /** The WorldAI shell, or the NavHost shell when the intent asked for it, inside the theme. */
        @JvmStatic
        @Composable
        fun secondActivityContent(activity: MainActivity) {
            if (!activity.showsNavHost) {
                WorldAIApp(activity)
                return
            }
            val navController = rememberNavController()
            val backStackEntry by navController.currentBackStackEntryAsState()
            val errorMessage = remember { mutableStateOf<String?>(null) }
            val showErrorDialog = remember { mutableStateOf(false) }
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            val pendingApplyServiceChangeMode = remember { mutableStateOf<UiEvent.ApplyServiceChange.Mode?>(null) }
            val activeApplyServiceChangeMode = remember { mutableStateOf<UiEvent.ApplyServiceChange.Mode?>(null) }
            val applyServiceChangeJob = remember { mutableStateOf<Job?>(null) }
            // The global UI events are carried out while the NavHost shell is shown.
            LaunchedEffect(navController) {
                UiEventCollectingJob(
                    activity, navController, errorMessage, showErrorDialog, snackbarHostState, scope,
                    pendingApplyServiceChangeMode, activeApplyServiceChangeMode, applyServiceChangeJob,
                ).run()
            }
            Box(Modifier.fillMaxSize()) {
                Content(NavigationDestinationsKt.getBottomNavigationScreens(), backStackEntry?.destination?.route, navController)
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter).padding(bottom = 96.dp))
            }
            val pendingRoute = activity.pendingNavigationRoute.value
            LaunchedEffect(pendingRoute) {
                if (pendingRoute != null && navController.graph.findNode(pendingRoute) == null) {
                    // A route the graph does not have: the root-route guard falls back to Dashboard and
                    // the error dialog tells why.
                    activity.pendingNavigationRoute.value = null
                    activity.setPendingIntentErrorMessage(activity.getString(R.string.navigate_unknown_route, pendingRoute))
                    RootRouteRedirect(pendingRoute, navController.graph.mapNotNull { it.route }.toSet(), navController).redirect()
                } else {
                    // A root of the bar opens as the bar opens it, so that its state is saved and restored alike.
                    val root = NavigationDestinationsKt.getBottomNavigationScreens().firstOrNull { it.route == pendingRoute }
                    if (root != null) firstScreenAction(navController, root)
                    navigateToPendingRoute(pendingRoute.takeIf { root == null }, navController, activity)
                    if (root != null) activity.pendingNavigationRoute.value = null
                }
            }
            val pendingIntentError = activity.pendingIntentErrorMessage
            LaunchedEffect(pendingIntentError) { showPendingIntentError(pendingIntentError, activity, errorMessage, showErrorDialog) }
            if (showErrorDialog.value) {
                val dismiss = remember(showErrorDialog) { { showErrorDialog.value = false } }
                AlertDialog(
                    onDismissRequest = dismiss,
                    confirmButton = ActionDispatch(0, dismiss).content(),
                    text = StringDispatch(errorMessage.value.orEmpty(), 0).content(),
                )
            }
            val importUri = activity.pendingImportLocalProfileUri
            if (activity.showImportLocalProfileDialog && importUri != null) {
                val cancel = remember(activity) { { activity.showImportLocalProfileDialog = false } }
                val confirm = remember(activity, importUri) {
                    {
                        activity.showImportLocalProfileDialog = false
                        LazyParamsSupplier(activity, scope, ProfileImportHandler(activity), importUri, navController, errorMessage, showErrorDialog)()
                    }
                }
                ActivityActionDispatch(activity, confirm, cancel, 0, 0).content()()
            }
            val remote = activity.pendingImportRemoteProfile
            if (remote != null) {
                val cancel = remember(activity) { { activity.pendingImportRemoteProfile = null } }
                val confirm = remember(activity, remote) {
                    {
                        activity.pendingImportRemoteProfile = null
                        LazyParamsSupplier(activity, scope, ProfileImportHandler(activity), Uri.parse(remote.url), navController, errorMessage, showErrorDialog)()
                    }
                }
                ActivityActionDispatch(activity, confirm, cancel, 1, 0).content()()
            }
            val locationDialog = activity.locationPermissionDialog
            if (locationDialog != 0) {
                val background = locationDialog == 2
                val noThanks = remember(activity) {
                    {
                        activity.locationPermissionDialog = 0
                        activity.startService()
                    }
                }
                val ask = remember(activity, background) {
                    {
                        activity.locationPermissionDialog = 0
                        activity.askLocationPermission(background)
                    }
                }
                ActivityActionDispatch(activity, ask, noThanks, locationDialog, 1).content()()
            }
            // The NavHost shell checks for an app update at its start when the app settings allow it; an update
            // found shows the update dialog until it is closed.
            LaunchedEffect(Unit) { withContext(Dispatchers.IO) { if (Settings.checkUpdateEnabled) checkForUpdate() } }
            val update = UpdateState.update
            val closedUpdate = remember { mutableStateOf<UpdateInfo?>(null) }
            if (update != null && closedUpdate.value != update) UpdateDialog(update) { closedUpdate.value = update }
        }

        /**
         * An import dialog (ActivityActionDispatch kind 0): [index] 0 asks about the config file an intent brought
         * (by its name), 1 about the subscription link; [confirm] imports it, [cancel] drops it.
         */
        @JvmStatic
        @Composable
        fun firstActionPairContent(activity: MainActivity, confirm: () -> Unit, cancel: () -> Unit, index: Int): Any {
            val singletons = `ComposableSingletons$MainActivityKt`.INSTANCE
            val local = index == 0
            AlertDialog(
                onDismissRequest = cancel,
                confirmButton = ActionDispatch(if (local) 3 else 1, confirm).content(),
                dismissButton = ActionDispatch(2, cancel).content(),
                title = (if (local) singletons.getRenderImportConfirmTitleLambda() else singletons.getRenderImportRemoteProfileLambda()).content(),
                text = StringDispatch(if (local) activity.pendingImportLocalProfileName.orEmpty() else activity.pendingImportRemoteProfile?.url.orEmpty(), 1).content(),
            )
            return Unit
        }

        /**
         * The location permission dialog (ActivityActionDispatch's other kind): [index] 1 asks for the location
         * permission, 2 for the background one; [ask] asks the system, [noThanks] starts without it.
         */
        @JvmStatic
        @Composable
        fun secondActionPairContent(activity: MainActivity, ask: () -> Unit, noThanks: () -> Unit, index: Int): Any {
            val singletons = `ComposableSingletons$MainActivityKt`.INSTANCE
            val background = index == 2
            AlertDialog(
                onDismissRequest = noThanks,
                confirmButton = ActionDispatch(3, ask).content(),
                dismissButton = ActionDispatch(4, noThanks).content(),
                title = (if (background) singletons.getRenderLocationTitleAltLambda() else singletons.getRenderLocationTitleLambda()).content(),
                text = ToggleScreenDispatch(0, background).content(),
            )
            return Unit
        }

        /** Imports the profile at [uri] in [scope]: the edit route opens it, a failure goes to the error dialog. */
        @JvmStatic
        fun importProfileFromUri(
            activity: MainActivity,
            scope: CoroutineScope,
            importHandler: ProfileImportHandler,
            uri: Uri,
            navController: NavHostController,
            errorMessage: MutableState<String?>,
            showErrorDialog: MutableState<Boolean>,
        ) {
            scope.launch { importProfile(importHandler, uri, navController, errorMessage, showErrorDialog) }
        }

        /**
         * The NavHost shell: the graph beside a navigation rail on wide windows, above a bottom bar
         * otherwise, both over [screens]. Settings carries a badge while a found app update is unseen.
         */
        @JvmStatic
        @Composable
        fun Content(screens: List<Screen>, currentRoute: String?, navController: NavHostController) {
            val status by BoxService.status.collectAsState()
            val updateCount = if (UpdateState.update != null) 1 else 0
            if (LocalConfiguration.current.screenWidthDp >= 600) {
                Row(Modifier.fillMaxSize()) {
                    NavigationRail(content = ListFlowDispatch(screens, currentRoute, navController, updateCount).columnContent())
                    Column(Modifier.weight(1f)) {
                        RemoteControlBar(navController)
                        SFANavigation(navController, status, Modifier.weight(1f))
                    }
                }
                return
            }
            val backStackEntry by navController.currentBackStackEntryAsState()
            val updateSeen = remember { mutableStateOf(false) }
            Scaffold(
                bottomBar = { NavigationBar(content = ListFlowDispatch(backStackEntry?.destination, navController, updateCount, updateSeen).rowContent()) },
            ) { padding ->
                Column(Modifier.padding(padding)) {
                    RemoteControlBar(navController)
                    SFANavigation(navController, status, Modifier.weight(1f))
                }
            }
        }

        // The bodies below that take a scope are the lambdas of the Java dispatchers: the changed flags they are
        // given describe the scope alone, so they never skip on them.

        /** The bottom bar's items: one per root of the bar, with the root of the current destination selected. */
        @JvmStatic
        @Composable
        @NonSkippableComposable
        fun stateScopeContent(currentDestination: NavDestination?, navController: NavHostController, updateCount: Int, updateSeen: MutableState<Boolean>, scope: RowScope) {
            NavigationDestinationsKt.getBottomNavigationScreens().forEach { screen ->
                val selected = currentDestination?.hierarchy?.any { it.route == screen.route } == true
                if (selected && screen == Screen.Settings) SideEffect { updateSeen.value = true }
                with(scope) {
                    NavigationBarItem(
                        selected = selected,
                        onClick = ScreenStateSupplier(navController, screen, 0).action(),
                        icon = ScreenStateDispatch(screen, updateCount, updateSeen, 0).content(),
                        label = ScreenDispatch(screen, 0).content(),
                    )
                }
            }
        }

        /** The navigation rail's items over [screens], the one of [currentRoute] selected. */
        @JvmStatic
        @Composable
        @NonSkippableComposable
        fun listScopeContent(screens: List<Screen>, currentRoute: String?, navController: NavHostController, updateCount: Int, scope: ColumnScope) {
            val updateSeen = remember { mutableStateOf(false) }
            screens.forEach { screen ->
                val selected = currentRoute == screen.route
                if (selected && screen == Screen.Settings) SideEffect { updateSeen.value = true }
                NavigationRailItem(
                    selected = selected,
                    onClick = ScreenStateSupplier(navController, screen, 1).action(),
                    icon = ScreenStateDispatch(screen, updateCount, updateSeen, 1).content(),
                    label = ScreenDispatch(screen, 1).content(),
                )
            }
        }

        /** A bottom-bar item's icon: Settings' wears a badge while a found update is unseen. */
        @JvmStatic
        @Composable
        fun firstScreenStateContent(screen: Screen, updateCount: Int, updateSeen: MutableState<Boolean>) {
            if (screen == Screen.Settings && updateCount > 0 && !updateSeen.value) {
                BadgedBox(badge = ScreenNavDispatch(screen, 0).boxContent(), content = ScreenNavDispatch(screen, 1).boxContent())
            } else {
                Icon(screen.icon, contentDescription = null)
            }
        }

        /** A rail item's icon, badged as in the bottom bar. */
        @JvmStatic
        @Composable
        fun secondScreenStateContent(screen: Screen, updateCount: Int, updateSeen: MutableState<Boolean>) {
            if (screen == Screen.Settings && updateCount > 0 && !updateSeen.value) {
                BadgedBox(badge = ScreenNavDispatch(screen, 2).boxContent(), content = ScreenNavDispatch(screen, 3).boxContent())
            } else {
                Icon(screen.icon, contentDescription = null)
            }
        }

        /** A bottom-bar item's label. */
        @JvmStatic
        @Composable
        fun firstScreenContent(screen: Screen) {
            Text(stringResource(screen.title))
        }

        /** A rail item's label. */
        @JvmStatic
        @Composable
        fun secondScreenContent(screen: Screen) {
            Text(stringResource(screen.title))
        }

        /** The badge of a bottom-bar icon. */
        @JvmStatic
        @Composable
        @NonSkippableComposable
        fun firstScreenScopeContent(screen: Screen, scope: BoxScope) {
            Badge(contentColor = MaterialTheme.colorScheme.onError)
        }

        /** The badged bottom-bar icon itself. */
        @JvmStatic
        @Composable
        @NonSkippableComposable
        fun secondScreenScopeContent(screen: Screen, scope: BoxScope) {
            Icon(screen.icon, contentDescription = stringResource(R.string.update_available))
        }

        /** The badge of a rail icon. */
        @JvmStatic
        @Composable
        @NonSkippableComposable
        fun thirdScreenScopeContent(screen: Screen, scope: BoxScope) {
            Badge(contentColor = MaterialTheme.colorScheme.onError)
        }

        /** The badged rail icon itself. */
        @JvmStatic
        @Composable
        @NonSkippableComposable
        fun fourthScreenScopeContent(screen: Screen, scope: BoxScope) {
            Icon(screen.icon, contentDescription = stringResource(R.string.update_available))
        }

        /** Opens a root of the bottom bar, saving the state of the one left and restoring the one opened. */
        @JvmStatic
        fun firstScreenAction(navController: NavHostController, screen: Screen) {
            navigateRoot(navController, screen)
        }

        /** Opens a root of the navigation rail, as [firstScreenAction]. */
        @JvmStatic
        fun secondScreenAction(navController: NavHostController, screen: Screen) {
            navigateRoot(navController, screen)
        }

        private fun navigateRoot(navController: NavHostController, screen: Screen) {
            navController.navigate(screen.route) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }

        /** An error dialog's OK button: [action] closes it. */
        @JvmStatic
        @Composable
        fun firstActionContent(action: () -> Unit) {
            TextButton(onClick = action, content = `ComposableSingletons$MainActivityKt`.INSTANCE.getRenderOkLambda().rowContent())
        }

        /** The import remote profile dialog's confirm button. */
        @JvmStatic
        @Composable
        fun secondActionContent(action: () -> Unit) {
            TextButton(onClick = action, content = `ComposableSingletons$MainActivityKt`.INSTANCE.getRenderImportActionLambda().rowContent())
        }

        /** A dialog's cancel button. */
        @JvmStatic
        @Composable
        fun thirdActionContent(action: () -> Unit) {
            TextButton(onClick = action, content = `ComposableSingletons$MainActivityKt`.INSTANCE.getRenderCancelLambda().rowContent())
        }

        /** The import confirm dialog's OK button. */
        @JvmStatic
        @Composable
        fun fourthActionContent(action: () -> Unit) {
            TextButton(onClick = action, content = `ComposableSingletons$MainActivityKt`.INSTANCE.getRenderConfirmOkLambda().rowContent())
        }

        /** A dialog's no-thanks button. */
        @JvmStatic
        @Composable
        fun fifthActionContent(action: () -> Unit) {
            TextButton(onClick = action, content = `ComposableSingletons$MainActivityKt`.INSTANCE.getRenderNoThanksLambda().rowContent())
        }

        /** The location permission dialog's text: why the app asks for location, or for background location. */
        @JvmStatic
        @Composable
        fun toggleContent(background: Boolean) {
            val singletons = `ComposableSingletons$MainActivityKt`.INSTANCE
            (if (background) singletons.getRenderBackgroundDescriptionLambda() else singletons.getRenderLocationDescriptionLambda()).content()()
        }

        /** A switch drawn by the shell (FlagPairDispatch kind 0): [checked] and [enabled]; what holds it turns it. */
        @JvmStatic
        @Composable
        fun flagPairContent(checked: Boolean, enabled: Boolean) {
            androidx.compose.material3.Switch(checked = checked, onCheckedChange = null, enabled = enabled)
        }

        /** A dialog's message text. */
        @JvmStatic
        @Composable
        fun firstTextContent(text: String) {
            Text(text)
        }

        /** A dialog's message naming what it is about (the profile to import). */
        @JvmStatic
        @Composable
        fun secondTextContent(text: String) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }

        /**
         * The remote status bar while a remote server is selected in Remote control: its name, whether its
         * controller answers and since when, the connection and group counts (which open those lists), and
         * the disconnect chip, which ends the selection.
         */
        @JvmStatic
        @Composable
        fun RemoteControlBar(navController: NavHostController) {
            val remote = remember { mutableStateOf<RemoteControlState?>(null) }
            // Each page the shell opens, and each change of the selection, reads it and asks the controller again.
            val route = navController.currentBackStackEntryAsState().value?.destination?.route
            LaunchedEffect(route, remoteSelectionChanges.intValue) { remote.value = readRemoteServer(remote.value) }
            val dashboardViewModel = viewModel<DashboardViewModel>()
            val groupsViewModel = viewModel<GroupsViewModel>(factory = GroupsViewModelFactoryAlt(dashboardViewModel))
            // Read so that the bar follows both view models; the counts are read through ViewModelSupplier.
            dashboardViewModel.uiState.collectAsState().value
            groupsViewModel.uiState.collectAsState().value
            val groupCount = ViewModelSupplier(0, groupsViewModel).invoke() as Int
            val state = remote.value
            RemoteStatusBar(
                visible = state != null,
                title = state?.server?.name?.ifEmpty { state.server.url }.orEmpty(),
                connected = state?.connectedAt != null,
                uptime = state?.connectedAt,
                connectionCount = ViewModelSupplier(2, dashboardViewModel).invoke() as Int,
                hasGroups = groupCount > 0,
                onShowConnections = { navController.navigate(CONNECTIONS_ROUTE) },
                groupCount = groupCount,
                onShowGroups = { navController.navigate(GROUPS_ROUTE) },
                onDisconnect = {
                    Settings.selectedRemoteServer = -1L
                    remote.value = null
                    remoteSelectionChanges.intValue++
                },
            )
        }

        /** Counts the changes of the remote-server selection, so that the bar reads it again. */
        val remoteSelectionChanges = mutableIntStateOf(0)

        /** The number of groups the groups view model holds (ViewModelSupplier kind 0). */
        @JvmStatic
        fun fromGroupsViewModel(viewModel: GroupsViewModel): Any = viewModel.uiState.value.groups.size

        /** The value itself (ViewModelSupplier kind 1). */
        @JvmStatic
        fun fromFloat(value: Float): Any = value

        /** The number of connections the dashboard view model holds (ViewModelSupplier kind 2). */
        @JvmStatic
        fun fromDashboardViewModel(viewModel: DashboardViewModel): Any = viewModel.uiState.value.connectionsIn

        /**
         * The remote server selected in Remote control, after asking its controller for its version (it stays
         * connected since [previous]'s time while it answers); null while none is selected.
         */
        suspend fun readRemoteServer(previous: RemoteControlState?): RemoteControlState? = withContext(Dispatchers.IO) {
            val id = Settings.selectedRemoteServer
            val server = if (id == -1L) null else ProfileManager.remoteServers.get(id)
            server?.let {
                val answers = runCatching { Libbox.remoteVersion(it.url, it.secret) }.isSuccess
                val since = previous?.takeIf { last -> last.server.id == it.id }?.connectedAt
                RemoteControlState(it, if (answers) since ?: System.currentTimeMillis() else null)
            }
        }
    }
}

// The first commit's dispatcher and singleton classes are the Java forms of Compose lambdas; these hand them
// to Compose as such (an unchecked cast: a ComposableLambdaImpl is every FunctionN at once).
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asLambda(): T = this as T

private fun Any.content(): @Composable () -> Unit = asLambda()

private fun Any.rowContent(): @Composable RowScope.() -> Unit = asLambda()

private fun Any.columnContent(): @Composable ColumnScope.() -> Unit = asLambda()

private fun Any.boxContent(): @Composable BoxScope.() -> Unit = asLambda()

private fun Any.action(): () -> Unit = asLambda()

/** The remote server selected in Remote control and since when its controller answers (null while it doesn't). */
class RemoteControlState(val server: RemoteServer, val connectedAt: Long?)
