package io.nekohasekai.sfa.compose

import android.content.Intent
import io.nekohasekai.sfa.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The NavHost shell as MainActivity starts it from the route intent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NavHostShellTest {
    private fun launch(route: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }
    }

    @Test
    fun routeIntentOpensTheNavHostShellAtThatRouteOnce() {
        val activity = launch("tools")
        val texts = Ui.texts(activity)
        assertFalse("WorldAI shell not shown: $texts", "WorldAI 连接" in texts)
        assertEquals(listOf("仪表盘", "日志", "工具", "设置"), texts.takeLast(4))
        assertTrue(Ui.selected(activity, "工具"))
        assertNull(activity.pendingNavigationRoute.value)
        Ui.click(activity, "设置")
        assertTrue(Ui.selected(activity, "设置"))
        assertFalse(Ui.selected(activity, "工具"))
    }
}
