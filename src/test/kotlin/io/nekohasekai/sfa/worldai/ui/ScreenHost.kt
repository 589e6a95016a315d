/*
 * Hosts Compose content on a Robolectric activity for UI tests and clicks nodes found by their
 * text through semantics.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.nekohasekai.sfa.Ui
import org.robolectric.Robolectric

/** Shows [content] in WorldAITheme on a plain ComponentActivity. */
internal fun showInTheme(content: @Composable () -> Unit): ComponentActivity {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
        @Suppress("UNCHECKED_CAST")
        WorldAIThemeKt.WorldAITheme(content as Function2<Composer, Int, Unit>, currentComposer, 0)
    }
    Ui.idle()
    return activity
}

/** Taps the [index]th clickable node whose own (merged) texts include [text]. */
internal fun clickNth(activity: ComponentActivity, text: String, index: Int = 0) {
    // A node counts only if it has a click action and its own text list holds an exact match.
    // Order follows the node list, so index picks among repeated labels.
    val clickable = Ui.nodes(activity).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
    }
    // The failure message lists the screen's texts, showing what was on screen when the match was
    // missing.
    check(clickable.size > index) { "no clickable '$text' #$index in ${Ui.texts(activity)}" }
    clickable[index].config[SemanticsActions.OnClick].action!!()
    Ui.idle()
}
