package io.nekohasekai.sfa

import android.content.Intent
import android.net.Uri
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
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
 * that opens the NavHost shell at that route; with -Dlauncher.import=PATH_OR_LINK, with the VIEW intent that
 * imports a profile. The step "tap:DESCRIPTION#N" taps the Nth icon so described. The step "event:SPEC" posts a global UI event as a screen would (see uiEvent).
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
            // The Tools tab's servers on this machine: network quality at port 18080, STUN at 127.0.0.1:13478.
            stub.tools.NetworkQualityServer(18080).use { quality ->
                stub.tools.StunServer(13478).use { stun ->
                    println("launcher: network quality ${quality.configUrl}, STUN ${stun.address}")
                    run()
                }
            }
        }
    }

    private fun run() {
        // The user granted the app the VPN and notification permissions before.
        ShadowVpnService.setPrepareResult(null)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // apps installed on the phone, -Dlauncher.packages=package:label[:system|vpn|admin|offline|t=N],...
        System.getProperty("launcher.packages")?.split(',')?.filter { it.isNotBlank() }?.forEach { io.nekohasekai.sfa.compose.screen.TestApps.install(it.trim()) }
        val intent = System.getProperty("launcher.route")?.let {
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, it)
        } ?: System.getProperty("launcher.import")?.let {
            // A profile to import (a file path or a link), as another app's VIEW intent brings it.
            val uri = if (it.startsWith("/")) Uri.fromFile(File(it)) else Uri.parse(it)
            Intent(Intent.ACTION_VIEW, uri).setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java)
        }
        // the tailnet, SSH server, USB/IP server and USB device its screens work on
        val tailnet = System.getProperty("launcher.tailnet") == "true"
        if (tailnet) io.nekohasekai.sfa.ServiceRouteHost.startForLauncher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Ui.idle(2000)
        if (tailnet) io.nekohasekai.sfa.ServiceRouteHost.frame(activity)
        println("launcher: texts ${Ui.texts(activity)}")
        val steps = System.getProperty("launcher.args").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "click" -> Ui.click(activity, arg)
                "type" -> Ui.type(activity, arg.substringBefore('='), arg.substringAfter('='))
                "wait" -> Ui.idle(arg.toLong())
                "tap" -> Ui.clickDescription(activity, arg.substringBefore('#'), arg.substringAfter('#', "0").toInt())
                "event" -> GlobalEventBus.tryEmit(uiEvent(arg))
                "shot" -> Ui.screenshot(activity, File(arg)).let { println("launcher: wrote ${it.width}x${it.height} $arg") }
                else -> error("unknown launcher step '$step'")
            }
            Ui.idle(1000)
            if (tailnet) io.nekohasekai.sfa.ServiceRouteHost.frame(activity)
            println("launcher: after $step: texts ${Ui.texts(activity)}")
        }
    }

    /** A global UI event as a screen posts it: error=TEXT, url=URL, navigate=ROUTE, edit=ID, start, reconnect, reload, restart. */
    private fun uiEvent(spec: String): UiEvent {
        val value = spec.substringAfter('=', "")
        return when (spec.substringBefore('=')) {
            "error" -> UiEvent.ErrorMessage(value)
            "url" -> UiEvent.OpenUrl(value)
            "navigate" -> UiEvent.Navigate(value)
            "edit" -> UiEvent.EditProfile(value.toLong())
            "start" -> UiEvent.RequestStartService
            "reconnect" -> UiEvent.RequestReconnectService
            "reload" -> UiEvent.ApplyServiceChange(UiEvent.ApplyServiceChange.Mode.Reload)
            "restart" -> UiEvent.ApplyServiceChange(UiEvent.ApplyServiceChange.Mode.Restart)
            else -> error("unknown event '$spec'")
        }
    }
}
