package io.nekohasekai.sfa

import io.nekohasekai.sfa.compose.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsTheWorldAIShellAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.idle()
        assertTrue(Application.initialized.isCompleted)
        val tabs = listOf("首页", "节点", "订阅", "设置")
        val texts = Ui.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("WorldAI 连接") + tabs))
        assertEquals(listOf(true, false, false, false), tabs.map { Ui.selected(activity, it) })
        Ui.click(activity, "订阅")
        assertEquals(listOf(false, false, true, false), tabs.map { Ui.selected(activity, it) })
    }
}
