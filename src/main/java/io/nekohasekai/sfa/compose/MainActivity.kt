package io.nekohasekai.sfa.compose

import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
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
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.update.UpdateState
import io.nekohasekai.sfa.worldai.WorldAIAppUpdatePolicy
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import io.nekohasekai.sfa.worldai.ui.WorldAIApp
import io.nekohasekai.sfa.worldai.ui.WorldAIThemeKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The launcher activity: the WorldAI shell in WorldAITheme, over the client view model and the VPN service;
 * started with [EXTRA_NAVIGATE_ROUTE], the NavHost shell (Dashboard, Log, Tools, Settings) at that route.
 */
class MainActivity : ComponentActivity() {
    internal lateinit var worldAIViewModel: WorldAIClientViewModel

    /** Whether this activity shows the NavHost shell in place of the WorldAI shell. */
    var showsNavHost = false
        private set

    /** A route of the NavHost graph that an intent asked for; navigateToPendingRoute consumes it. */
    val pendingNavigationRoute = mutableStateOf<String?>(null)

    /** Follows the VPN service's status and copies each change into the view model. */
    val connection = ServiceConnection { pushServiceStatus(worldAIViewModel, this) }

    private val vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) startService()
    }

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
        lifecycleScope.launch {
            val profile = ProfileManager.list().firstOrNull { it.id == Settings.selectedProfile }
            if (profile == null) {
                worldAIViewModel.showMessage("请先配置订阅")
            } else {
                BoxService.start(profile.typed.path)
            }
        }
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
            Content(NavigationDestinationsKt.getBottomNavigationScreens(), backStackEntry?.destination?.route, navController)
            val pendingRoute = activity.pendingNavigationRoute.value
            LaunchedEffect(pendingRoute) { navigateToPendingRoute(pendingRoute, navController, activity) }
        }

        /** The NavHost shell: the graph above a bottom bar over [screens]. */
        @JvmStatic
        @Composable
        fun Content(screens: List<Screen>, currentRoute: String?, navController: NavHostController) {
            val status by BoxService.status.collectAsState()
            Scaffold(bottomBar = {
                NavigationBar {
                    screens.forEach { screen ->
                        NavigationBarItem(
                            selected = currentRoute == screen.route,
                            onClick = { firstScreenAction(navController, screen) },
                            icon = { Icon(screen.icon, contentDescription = null) },
                            label = { Text(stringResource(screen.title)) },
                        )
                    }
                }
            }) { padding ->
                SFANavigation(navController, status, Modifier.padding(padding))
            }
        }

        /** Opens a root of the bottom bar, saving the state of the one left and restoring the one opened. */
        @JvmStatic
        fun firstScreenAction(navController: NavHostController, screen: Screen) {
            navController.navigate(screen.route) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
