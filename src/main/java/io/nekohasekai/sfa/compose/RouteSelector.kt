/*
 * Adapts selectRoute on the view model into a one-argument function value that forwards each
 * chosen route unchanged.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import io.nekohasekai.sfa.worldai.WorldAIRoute

internal class RouteSelector(
    private val receiver: WorldAIClientViewModel,
) : (io.nekohasekai.sfa.worldai.WorldAIRoute) -> Unit {
    override fun invoke(route: io.nekohasekai.sfa.worldai.WorldAIRoute) {
        receiver.selectRoute(route)
    }
}
