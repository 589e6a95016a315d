package io.nekohasekai.sfa

import io.nekohasekai.sfa.compose.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts MainActivity under Robolectric and runs the steps in -Dlauncher.args, split by ';':
 * "click:TEXT", "type:FIELD=TEXT", "wait:MILLIS", "shot:FILE.png". It prints the texts on screen after
 * the start and after each step. Left out of normal runs (surefire excludes); see README.md.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.idle()
        println("launcher: texts ${Ui.texts(activity)}")
        val steps = System.getProperty("launcher.args").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "click" -> Ui.click(activity, arg)
                "type" -> Ui.type(activity, arg.substringBefore('='), arg.substringAfter('='))
                "wait" -> Ui.idle(arg.toLong())
                "shot" -> Ui.screenshot(activity, File(arg)).let { println("launcher: wrote ${it.width}x${it.height} $arg") }
                else -> error("unknown launcher step '$step'")
            }
            println("launcher: after $step: texts ${Ui.texts(activity)}")
        }
    }
}
