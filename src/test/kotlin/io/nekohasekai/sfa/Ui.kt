package io.nekohasekai.sfa

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.constant.Status
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Semantics look-ups, taps, typing and screenshots of the running activity, for the tests and AppLauncher. */
object Ui {
    /**
     * Lets [ms] of the main looper pass in ten steps, in real time too (the app's IO work runs on real
     * threads), and plays the system's part for services: each one the app starts is created and started.
     */
    fun idle(ms: Long = 500) = repeat(10) {
        startServices()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
        // Compose lays out changes inside a window when it draws, which Robolectric leaves out.
        windows().mapNotNull { findRoot(it) }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    /** Runs [block] off the main thread while the main looper keeps going, as it would on a device. */
    fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) idle(100)
        return runBlocking { result.await() }
    }

    /** Stops the VPN service and lets it reach Stopped, so the next test starts from a stopped service. */
    fun stopService() {
        BoxService.stop()
        repeat(50) { if (BoxService.status.value == Status.Stopped) return else idle(100) }
    }

    private fun startServices() {
        val application = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: return
            val service = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
            Robolectric.buildService(service, intent).create().startCommand(0, 1)
        }
    }

    /** The compose roots of every window on screen: the activity's, then its dialogs'. */
    private fun roots(activity: Activity): List<RootForTest> =
        (listOf(activity.window.decorView) + windows()).distinct().mapNotNull { findRoot(it) }.ifEmpty { error("no compose root view") }

    /** The root views of all windows, in the order they were added. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    }

    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** The first node showing [text] that holds [action] itself or in an ancestor, and that holder. */
    private fun <T> nodeWith(activity: Activity, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): SemanticsNode {
        val shown = nodes(activity).filter { text in it.texts() }.ifEmpty {
            // An icon has no text: its content description stands for it.
            nodes(activity).filter { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        if (shown.isEmpty()) error("no node with text '$text' in ${texts(activity)}")
        for (candidate in shown) {
            var node: SemanticsNode? = candidate
            while (node != null && node.config.getOrNull(action) == null) node = node.parent
            if (node != null) return node
        }
        error("'$text' has no ${action.name}")
    }

    fun click(activity: Activity, text: String) {
        nodeWith(activity, text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Types [value] into the text field labelled or filled with [field]. */
    fun type(activity: Activity, field: String, value: String) {
        nodeWith(activity, field, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Whether the clickable node showing [text] (a tab) is selected. */
    fun selected(activity: Activity, text: String): Boolean =
        nodeWith(activity, text, SemanticsActions.OnClick).config.getOrNull(SemanticsProperties.Selected) == true

    /** Draws the activity's window and the dialogs over it into a bitmap and writes it as PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Robolectric does not place dialog windows: they are drawn centred over a dimmed screen.
        windows().filter { it !== view && it.isShown }.forEach { window ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((view.width - window.width) / 2f, (view.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /** Taps the [index]th node described (contentDescription) as [description], or its clickable ancestor. */
    fun clickDescription(activity: Activity, description: String, index: Int = 0) {
        val described = nodes(activity).filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        var node: SemanticsNode? = described.getOrNull(index) ?: error("no node #$index described '$description' in ${nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        (node ?: error("'$description' has no OnClick")).config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
