package io.nekohasekai.sfa.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.worldai.WorldAIAndroidProfileGateway
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import io.nekohasekai.sfa.worldai.WorldAIController
import io.nekohasekai.sfa.worldai.WorldAILibboxModeStore
import io.nekohasekai.sfa.worldai.WorldAILibboxSelectorGateway
import io.nekohasekai.sfa.worldai.WorldAINetworkProbe
import io.nekohasekai.sfa.worldai.WorldAINodeNetworkProbe
import io.nekohasekai.sfa.worldai.WorldAIProfilePreferences
import io.nekohasekai.sfa.worldai.WorldAISubscriptionRuntime

/**
 * Always builds a WorldAIClientViewModel and ignores modelClass, so the unchecked cast holds only
 * when callers ask for that type.
 */
class ClientViewModelFactory(private val activity: MainActivity) : ViewModelProvider.Factory {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val preferences = WorldAIProfilePreferences(activity)
        // Seeds the controller from saved preferences. initialProbe is the stored node whose id
        // equals selectedNodeId, or null when none matches.
        val controller = WorldAIController(
            selectorGateway = WorldAILibboxSelectorGateway(),
            modeStore = WorldAILibboxModeStore(),
            networkProbe = WorldAINetworkProbe { WorldAISubscriptionRuntime.getUrl() },
            nodeNetworkProbe = WorldAINodeNetworkProbe(),
            isServiceRunning = { Libbox.isRunning() },
            isPermissionGranted = { Settings.rebuildServiceMode() },
            initialEntry = preferences.entry,
            initialRoute = preferences.route,
            initialSelectedNodeId = preferences.selectedNodeId,
            initialProbe = preferences.nodes.firstOrNull { it.id == preferences.selectedNodeId },
        )
        return WorldAIClientViewModel(
            controller = controller,
            profileGateway = WorldAIAndroidProfileGateway(),
            initialProfileConfigured = true,
        ) as T
    }
}
