/*
 * Polls the connection status every 100 ms and returns once it reads Stopped. It has no time limit
 * of its own.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.constant.Status
import kotlinx.coroutines.delay

internal class VpnStatusWaiter(
    private val activity: MainActivity,
) {
    suspend fun run() {
        while (activity.connection.status != Status.Stopped) {
            delay(100)
        }
    }
}
