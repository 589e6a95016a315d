/*
 * Builds the WorldAI client view model for the main activity. It wires a WorldAIController to the
 * libbox selector and mode store, network probes, the service reloader and a VPN stopper, and
 * seeds it from stored profile preferences. The requested modelClass is not consulted; the view
 * model is cast to T unchecked.
 */
package io.nekohasekai.sfa.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.nekohasekai.sfa.worldai.WorldAIAndroidProfileGateway
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import io.nekohasekai.sfa.worldai.WorldAIController
import io.nekohasekai.sfa.worldai.WorldAILibboxModeStore
import io.nekohasekai.sfa.worldai.WorldAILibboxSelectorGateway
import io.nekohasekai.sfa.worldai.WorldAINetworkProbe
import io.nekohasekai.sfa.worldai.WorldAINodeNetworkProbe
import io.nekohasekai.sfa.worldai.WorldAIProfilePreferences
import io.nekohasekai.sfa.worldai.WorldAISubscriptionRuntime

class ClientViewModelFactory(private val activity: MainActivity) : ViewModelProvider.Factory {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One preferences object supplies entry, route, selected id and node list. The probe gets
        // a lambda, so the subscription URL is read each time the probe calls it, not fixed here.
        val preferences = WorldAIProfilePreferences(activity)
        // Seeds the controller from saved preferences. selectedNode is the stored node whose id
        // equals selectedNodeId, or null when none matches.
        val controller = WorldAIController(
            selector = WorldAILibboxSelectorGateway(),
            modeStore = WorldAILibboxModeStore(),
            probe = WorldAINetworkProbe { WorldAISubscriptionRuntime.url },
            nodeProbe = WorldAINodeNetworkProbe(),
            serviceReloader = ServiceReloader,
            vpnSafetyStopper = VpnSafetyStopper(activity),
            entry = preferences.entry,
            route = preferences.route,
            selectedNodeId = preferences.selectedNodeId,
            selectedNode = preferences.nodes.firstOrNull { it.id == preferences.selectedNodeId },
        )
        // Each create call builds a fresh controller, so nothing is shared between view models
        // made by this factory.
        return WorldAIClientViewModel(
            controller = controller,
            profileGateway = WorldAIAndroidProfileGateway(),
        ) as T
    }
}
