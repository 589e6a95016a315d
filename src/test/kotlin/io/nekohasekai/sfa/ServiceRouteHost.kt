package io.nekohasekai.sfa

import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import io.nekohasekai.sfa.compose.navigation.tailscaleAndUsbipDestinations
import androidx.lifecycle.viewmodel.compose.viewModel
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel
import io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.constant.Status
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the service, adds USB devices, opens a route of the app's NavHost graph. */
object ServiceRouteHost {
    /** Starts the box service with [config] and waits until it runs. */
    fun startService(config: String) {
        val file = File(Application.application.filesDir, "configs/service.json")
        file.parentFile!!.mkdirs()
        file.writeText(config)
        BoxService.start(file.path)
        repeat(100) { if (BoxService.status.value == Status.Started) return else Ui.idle(100) }
        error("service did not start: ${BoxService.lastError.value}")
    }

    /** A USB device of the phone in Robolectric's USB manager, with the permission given or not. */
    fun addUsbDevice(name: String, vendorId: Int, productId: Int, product: String, permission: Boolean): UsbDevice {
        val constructor = UsbDevice::class.java.declaredConstructors.first { it.parameterCount == 16 }
        constructor.isAccessible = true
        val readerType = Class.forName("android.hardware.usb.IUsbSerialReader")
        val reader = java.lang.reflect.Proxy.newProxyInstance(readerType.classLoader, arrayOf(readerType)) { _, _, _ -> null }
        val device = constructor.newInstance(name, vendorId, productId, 0, 0, 0, "Maker", product, "1.0", arrayOf<UsbConfiguration>(), reader, false, false, false, false, false) as UsbDevice
        shadowOf(Application.application.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, permission)
        return device
    }

    /** Taps the icon button described as [description] (Ui.click finds texts only). */
    fun clickIcon(activity: android.app.Activity, description: String) {
        var node: androidx.compose.ui.semantics.SemanticsNode? = Ui.nodes(activity).firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: error("no icon '$description'")
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
        Ui.idle()
    }

    /**
     * Lets the app run and lays out the compose root: under Robolectric a screen the NavHost shows after a
     * navigation is laid out only when the window draws.
     */
    fun frame(activity: android.app.Activity) {
        Ui.idle(100)
        fun layout(view: android.view.View) {
            if (view is androidx.compose.ui.node.RootForTest) {
                val exactly = android.view.View.MeasureSpec.EXACTLY
                view.forceLayout()
                view.measure(android.view.View.MeasureSpec.makeMeasureSpec(view.width, exactly), android.view.View.MeasureSpec.makeMeasureSpec(view.height, exactly))
                view.layout(view.left, view.top, view.right, view.bottom)
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) layout(view.getChildAt(i))
        }
        layout(activity.window.decorView)
    }

    /** Lets the app run until [text] shows (the app's IO work runs on real threads), failing after 10 s. */
    fun waitFor(activity: android.app.Activity, text: String) {
        repeat(100) { if (text in Ui.texts(activity)) return else frame(activity) }
        error("'$text' not in ${Ui.texts(activity)} (running: ${io.nekohasekai.libbox.Libbox.isRunning()}, usbip: ${runCatching { io.nekohasekai.libbox.Libbox.newStandaloneCommandClient().usbipStatus.map { it.tag } }})")
    }

    private var close: () -> Unit = {}

    /** A tailnet of the running config for the Tailscale stand-in: alice's laptop (SSH on [sshPort]), bob's nas (offline) and router. */
    fun tailnetConfig(sshPort: Int = 0) = """{"endpoints": [{"type": "tailscale", "tag": "ts-ep", "hostname": "pixel", "tailnet": "example-tail.ts.net",
        "addresses": ["100.101.1.1", "fd7a:115c:a1e0::1"], "user": "alice@example.com", "peers": [
        {"id": "n1", "hostname": "laptop", "addresses": ["100.101.1.2"], "os": "linux", "user": "alice@example.com", "exit_node_option": true, "ssh_port": $sshPort},
        {"id": "n2", "hostname": "nas", "addresses": ["100.101.1.3"], "os": "linux", "user": "bob@example.com", "online": false},
        {"id": "n3", "hostname": "router", "addresses": ["100.101.1.4"], "os": "openwrt", "user": "bob@example.com", "exit_node_option": true}]}],
        "outbounds": [{"type": "direct", "tag": "direct"}]}"""

    /**
     * For the launcher (-Dlauncher.tailnet=true): an SSH server on this machine with a shell, the service running
     * the tailnet of [tailnetConfig] (laptop answers SSH) and a USB/IP server "usbip-in", a USB device, and the
     * camera permission.
     */
    fun startForLauncher() {
        val server = org.apache.sshd.server.SshServer.setUpDefaultServer().apply {
            host = "127.0.0.1"
            port = 0
            keyPairProvider = org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider(java.nio.file.Files.createTempDirectory("sshd").resolve("host.key"))
            setPasswordAuthenticator { _, _, _ -> true }
            shellFactory = org.apache.sshd.server.shell.ProcessShellFactory("script", "script", "-qfc", "sh", "/dev/null")
        }
        server.start()
        startService(tailnetConfig(server.port).replaceFirst("\"outbounds\"", "\"inbounds\": [{\"type\": \"usbip\", \"tag\": \"usbip-in\", \"listen\": \"127.0.0.1\", \"listen_port\": 3240}], \"outbounds\""))
        addUsbDevice("/dev/bus/usb/001/004", 0x1050, 0x0407, "YubiKey", permission = true)
        // the QR scan sheet's camera (its picture: -Dcamera.image=FILE)
        shadowOf(Application.application).grantPermissions(android.Manifest.permission.CAMERA)
    }

    /** Destroys the activity [launch] started and stops the service. */
    fun stop() {
        close()
        close = {}
        Ui.stopService()
    }

    /**
     * Shows the Tailscale and USB/IP destinations of the app's NavHost graph (SFANavigation's
     * tailscaleAndUsbipDestinations) starting at [route]. (MainActivity's route intent opens them too, but after
     * other tests in the same JVM its shell stays on the Dashboard under Robolectric: see the report.)
     */
    fun launch(route: String): ComponentActivity {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        close = { controller.pause().stop().destroy() }
        controller.get().setContent {
            MaterialTheme {
                val navController = rememberNavController()
                val status = viewModel<TailscaleStatusViewModel>()
                val ssh = viewModel<TailscaleSSHSharedViewModel>()
                val usbip = viewModel<USBIPStatusViewModel>()
                NavHost(navController, route) { tailscaleAndUsbipDestinations(navController, status, ssh, usbip) }
            }
        }
        Ui.idle(1500)
        frame(controller.get())
        return controller.get()
    }
}
