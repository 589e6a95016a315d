/*
 * Wraps the view model as a no-argument function that dismisses the TCP fallback.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.WorldAIClientViewModel

internal class DismissTcpFallbackRef(
    private val receiver: WorldAIClientViewModel,
) : () -> Unit {
    operator override fun invoke() = receiver.dismissTcpFallback()
}
