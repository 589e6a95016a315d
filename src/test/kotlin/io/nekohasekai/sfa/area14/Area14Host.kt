package io.nekohasekai.sfa.area14

import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.bg.BoxService
import io.nekohasekai.sfa.compose.screen.usbip.USBIPDeviceDetailScreen
import io.nekohasekai.sfa.compose.screen.usbip.USBIPServerScreen
import io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel
import io.nekohasekai.sfa.compose.screen.usbip.USBIP_DEVICE_ROUTE
import io.nekohasekai.sfa.compose.screen.usbip.USBIP_SERVER_ROUTE
import io.nekohasekai.sfa.constant.Status
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Test host of area 14's screens until the app's NavHost shell joins them: runs the service and shows a route. */
object Area14Host {
    /** Starts the box service with [config] and waits until it runs. */
    fun startService(config: String) {
        val file = File(Application.application.filesDir, "configs/area14.json")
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

    /** Lets the app run until [text] shows (the app's IO work runs on real threads), failing after 10 s. */
    fun waitFor(activity: android.app.Activity, text: String) {
        repeat(100) { if (text in Ui.texts(activity)) return else Ui.idle(100) }
        error("'$text' not in ${Ui.texts(activity)} (running: ${io.nekohasekai.libbox.Libbox.isRunning()}, usbip: ${runCatching { io.nekohasekai.libbox.Libbox.newStandaloneCommandClient().usbipStatus.map { it.tag } }})")
    }

    private var close: () -> Unit = {}

    /** Destroys the activity [launch] started and stops the service. */
    fun stop() {
        close()
        close = {}
        Ui.stopService()
    }

    fun launch(start: String, content: @Composable (NavHostController) -> Unit = {}): ComponentActivity {
        val usbip = USBIPStatusViewModel()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        close = { controller.pause().stop().destroy() }
        val activity = controller.get()
        activity.setContent {
            MaterialTheme {
                val nav = rememberNavController()
                NavHost(nav, start) {
                    composable(USBIP_SERVER_ROUTE) { USBIPServerScreen(nav, usbip, it.arguments!!.getString("tag")!!) }
                    composable(USBIP_DEVICE_ROUTE) {
                        USBIPDeviceDetailScreen(nav, usbip, it.arguments!!.getString("tag")!!, it.arguments!!.getString("busId")!!)
                    }
                }
                content(nav)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        Ui.idle(1500)
        return activity
    }
}
