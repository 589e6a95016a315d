/*
 * Renders the subscription screen under Robolectric and drives it through the Ui helpers, checking
 * which labels appear and which account actions its buttons invoke. A recording fake of the
 * account actions logs each call as a string in call order, so each test compares the whole list
 * at the end.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.layout.PaddingValues
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.worldai.WorldAIAccountActions
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAIConfigSourceKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class WorldAISubscriptionScreenTest {
    private class RecordingActions : WorldAIAccountActions {
        val calls = mutableListOf<String>()

        override fun login(email: String, password: String, onSuccess: () -> Unit) {
            calls += "login $email $password"
            // Calls onSuccess at once, so the screen's post-login path runs within the test.
            onSuccess()
        }

        override fun logout() {
            calls += "logout"
        }

        override fun refreshSession() {
            calls += "refresh"
        }

        override fun sync() {
            calls += "sync"
        }
    }

    @Test
    fun logsInWithTheTypedValues() {
        val actions = RecordingActions()
        val activity = showInTheme { WorldAISubscriptionScreen(WorldAIClientState(accountActions = actions), PaddingValues()) }
        assertTrue(Ui.texts(activity).containsAll(listOf("订阅", "账号登录", "账号", "密码", "登录")))
        // The account is typed with surrounding spaces but recorded as "alice", so the screen
        // trims the account; the password reaches login as typed.
        Ui.type(activity, "账号", " alice ")
        Ui.type(activity, "密码", "secret")
        clickNth(activity, "登录")
        assertEquals(listOf("login alice secret"), actions.calls)
    }

    @Test
    fun showsTheAccountCardForAnAccountSource() {
        val actions = RecordingActions()
        val state = WorldAIClientState(configSourceKind = WorldAIConfigSourceKind.Account, accountUsername = "alice", accountRole = "Admin", accountActions = actions)
        val activity = showInTheme { WorldAISubscriptionScreen(state, PaddingValues()) }
        // The raw role "Admin" is expected as a translated label, not as entered.
        assertTrue(Ui.texts(activity).containsAll(listOf("当前账号", "alice", "管理员", "有效", "未知", "同步配置", "刷新会话", "退出登录")))
        clickNth(activity, "同步配置")
        clickNth(activity, "退出登录")
        // Refresh is never clicked, so exactly these two calls are expected, in click order.
        assertEquals(listOf("sync", "logout"), actions.calls)
    }
}
