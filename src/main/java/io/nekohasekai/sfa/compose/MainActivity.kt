package io.nekohasekai.sfa.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import io.nekohasekai.sfa.worldai.ui.WorldAIApp
import io.nekohasekai.sfa.worldai.ui.WorldAIThemeKt

/** The launcher activity: the WorldAI shell in WorldAITheme. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = MainActivityDispatch(this, 0) as @Composable () -> Unit)
    }

    companion object {
        /** The activity's content: WorldAITheme around [secondActivityContent]. */
        @JvmStatic
        @Composable
        fun firstActivityContent(activity: MainActivity) {
            val content = remember(activity) { MainActivityDispatch(activity, 1) }
            WorldAIThemeKt.WorldAITheme(content, currentComposer, 0)
        }

        /** The WorldAI shell inside the theme. */
        @JvmStatic
        @Composable
        fun secondActivityContent(activity: MainActivity) {
            WorldAIApp()
        }
    }
}
