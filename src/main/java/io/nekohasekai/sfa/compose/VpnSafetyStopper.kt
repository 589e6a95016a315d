/*
 * Stops the box service, then waits up to ten seconds for the activity's connection to report
 * Stopped.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.worldai.WorldAIVpnSafetyStopper
import kotlinx.coroutines.withTimeout

// VPN 安全停机：停止服务并等待状态变为 Stopped
internal class VpnSafetyStopper(
    private val activity: MainActivity,
) : WorldAIVpnSafetyStopper {
    override suspend fun stop() {
        io.nekohasekai.sfa.bg.BoxService.stop()
        // On expiry, withTimeout throws TimeoutCancellationException to the caller.
        withTimeout(10_000) {
            VpnStatusWaiter(activity).run()
        }
    }
}
