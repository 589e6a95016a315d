/*
 * Renders WorldAIHomeScreen for a disconnected state with UDP entry, the Global route, and a
 * diagnostic carrying a subscription time and an error. It checks the texts, then clicks the
 * buttons that reach the connect and test callbacks. The state lives in mutableStateOf, so
 * switching serviceStatus to Started recomposes the screen. The button shown after that must reach
 * the toggle callback.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAIDiagnosticResult
import io.nekohasekai.sfa.worldai.WorldAIEntry
import io.nekohasekai.sfa.worldai.WorldAIRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class WorldAIHomeScreenTest {
    @Test
    fun showsStatusConfigAndDiagnosticsAndCallsItsCallbacks() {
        val calls = mutableListOf<String>()
        var state by mutableStateOf(
            WorldAIClientState(
                entry = WorldAIEntry.Udp,
                route = WorldAIRoute.Global,
                subscriptionConfigured = true,
                diagnostics = WorldAIDiagnosticResult(subscriptionMs = 120, error = "出口超时"),
            ),
        )
        val activity = showInTheme {
            // The three lambdas fill the toggle, connect and test parameters in that order, and
            // each one records its own name.
            WorldAIHomeScreenKt.WorldAIHomeScreen(state, PaddingValues(), { calls += "toggle" }, { calls += "connect" }, { calls += "test" }, currentComposer, 0)
        }
        val texts = Ui.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("未连接", "当前配置", "UDP 加速 · 全局代理", "连接", "开始", "订阅服务", "120 ms", "出口响应", "-", "出口超时")))
        clickNth(activity, "连接")
        clickNth(activity, "开始")
        // Changing the state field recomposes the screen, which shows the connected labels and a
        // new button.
        state = state.copy(serviceStatus = Status.Started)
        Ui.idle()
        assertTrue(Ui.texts(activity).containsAll(listOf("已连接", "断开")))
        clickNth(activity, "断开")
        assertEquals(listOf("connect", "test", "toggle"), calls)
    }
}
