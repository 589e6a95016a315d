package io.nekohasekai.sfa.compose

import android.net.VpnService
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.bg.ServiceConnection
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

/** The launcher activity: the WorldAI shell in WorldAITheme, over the client view model and the VPN service. */
class MainActivity : ComponentActivity() {
    internal lateinit var worldAIViewModel: WorldAIClientViewModel

    /** Follows the VPN service's status and copies each change into the view model. */
    val connection = ServiceConnection { pushServiceStatus(worldAIViewModel, this) }

    private val vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) startService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        worldAIViewModel = ViewModelProvider(this, ClientViewModelFactory(this))[WorldAIClientViewModel::class.java]
        connection.connect()
        // The settings tab promises a check at start; it runs when the last one is six hours old.
        val now = System.currentTimeMillis()
        if (WorldAIAppUpdatePolicy.isAutomaticCheckDue(Settings.worldAILastAppUpdateCheck, now)) {
            UpdateState.isChecking.value = true
            lifecycleScope.launch(Dispatchers.IO) { checkWorldAIAppUpdate(now, false) }
        }
        @Suppress("UNCHECKED_CAST")
        setContent(content = MainActivityDispatch(this, 0) as @Composable () -> Unit)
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

        /** The WorldAI shell inside the theme. */
        @JvmStatic
        @Composable
        fun secondActivityContent(activity: MainActivity) {
            WorldAIApp(activity)
        }
    }
}
