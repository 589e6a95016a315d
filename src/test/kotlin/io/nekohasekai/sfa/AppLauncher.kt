package io.nekohasekai.sfa

import android.content.Intent
import io.nekohasekai.sfa.compose.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import stub.worldai.WorldAIServer
import java.io.File
import java.security.MessageDigest

/**
 * Not a test: starts MainActivity under Robolectric and runs the steps in -Dlauncher.args, split by ';':
 * "click:TEXT", "type:FIELD=TEXT", "wait:MILLIS", "shot:FILE.png". It prints the texts on screen after
 * the start and after each step. Left out of normal runs (surefire excludes); see README.md.
 *
 * The WorldAI service stand-in answers on this machine at the app's fixed host names (port 443; the
 * build's hosts file and trust store point the JVM at it): account demo / demo123, the subscription the
 * app loads at start, node probes, and with -Dlauncher.update=true an app update 1.3.2. The app holds
 * the VPN permission already. With -Dlauncher.route=ROUTE (say "dashboard") MainActivity starts with the intent
 * that opens the NavHost shell at that route.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
class AppLauncher {
    @Test
    fun launch() {
        TestKeyStore.install()
        WorldAIServer().use { server ->
            val bundle = WorldAIServer.bundle("hk" to true, "jp" to false, "sg" to true, probeBase = "https://connect.example")
            server.accounts["demo"] = WorldAIServer.Account("demo123", "member", bundle)
            server.subscriptions["YOUR_SUBSCRIPTION_TOKEN"] = bundle
            if (System.getProperty("launcher.update") == "true") {
                val apk = ByteArray(64 * 1024) { (it % 251).toByte() }
                val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
                server.update = """{"version":"1.3.2","versionCode":1030200,"sha256":"$sha","size":${apk.size},""" +
                    """"downloadUrl":"https://primary.acme.example/downloads/android/worldai-1.3.2.apk","notes":"修复与改进"}""" to apk
            }
            server.start(443, File("target/stub-tls/stub.p12"))
            run()
        }
    }

    private fun run() {
        // The user granted the app the VPN permission before.
        ShadowVpnService.setPrepareResult(null)
        // area 12: apps installed on the phone, -Dlauncher.packages=package:label[:system|vpn|admin|offline|t=N],...
        System.getProperty("launcher.packages")?.split(',')?.filter { it.isNotBlank() }?.forEach { io.nekohasekai.sfa.compose.screen.TestApps.install(it.trim()) }
        val intent = System.getProperty("launcher.route")?.let {
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, it)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Ui.idle(2000)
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
            Ui.idle(1000)
            println("launcher: after $step: texts ${Ui.texts(activity)}")
        }
    }
}
