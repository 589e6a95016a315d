package io.nekohasekai.sfa.compose.screen.tools

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.compose.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** MainActivity opened at a NavHost route, and the look-ups the tools tests share. */
internal object ToolsHost {
    /** A config with a selector group over two outbounds, for the running box stand-in. */
    const val CONFIG = """{"outbounds":[{"type":"direct","tag":"direct"},{"type":"socks","tag":"proxy-a"},""" +
        """{"type":"selector","tag":"select","outbounds":["direct","proxy-a"]}]}"""

    fun launch(route: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, route)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1000) }
    }

    fun startBox(): BoxInstance = BoxInstance.start(CONFIG) { CONFIG }

    fun shows(activity: Activity, text: String) = Ui.texts(activity).any { text in it }

    /** Lets the looper and the app's threads run until some text on screen holds [text]. */
    fun waitFor(activity: Activity, text: String, ms: Long = 20_000) {
        val end = System.currentTimeMillis() + ms
        while (!shows(activity, text)) {
            check(System.currentTimeMillis() < end) { "'$text' not shown: ${Ui.texts(activity)}" }
            Ui.idle(200)
        }
    }

    /** Taps the clickable node (an icon button) described as [description]. */
    fun clickIcon(activity: Activity, description: String) {
        val node = Ui.nodes(activity).firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: error("no '$description' in ${Ui.texts(activity)}")
        var holder: SemanticsNode? = node
        while (holder != null && holder.config.getOrNull(SemanticsActions.OnClick) == null) holder = holder.parent
        holder!!.config[SemanticsActions.OnClick].action!!()
        Ui.idle()
    }

    /** Types into the field, then takes the focus off it (a focused field's cursor blinks on forever). */
    fun type(activity: Activity, field: String, value: String) {
        Ui.type(activity, field, value)
        activity.window.decorView.findFocus()?.clearFocus()
        Ui.idle()
    }

    fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        Ui.idle()
    }
}
