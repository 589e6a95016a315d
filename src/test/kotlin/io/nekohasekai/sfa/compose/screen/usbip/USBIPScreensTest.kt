package io.nekohasekai.sfa.compose.screen.usbip

import io.nekohasekai.sfa.ServiceRouteHost
import io.nekohasekai.sfa.Ui
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class USBIPScreensTest {
    private val config = """{"inbounds": [{"type": "usbip", "tag": "usbip-in", "listen": "127.0.0.1", "listen_port": 3240}], "outbounds": [{"type": "direct", "tag": "direct"}]}"""

    @After
    fun stop() = ServiceRouteHost.stop()

    @Test
    fun sharesAUsbDeviceAndOpensItsDetail() {
        ServiceRouteHost.startService(config)
        // The test expects this device, at bus 001 and device 004 with IDs 0x1050 and 0x0407, to
        // be shown as 1-4 · 1050:0407, with the leading zeros of the path dropped.
        ServiceRouteHost.addUsbDevice("/dev/bus/usb/001/004", 0x1050, 0x0407, "YubiKey", permission = true)
        val activity = ServiceRouteHost.launch("usbip/usbip-in")
        ServiceRouteHost.waitFor(activity, "127.0.0.1:3240")
        Ui.click(activity, "连接设备")
        Ui.click(activity, "YubiKey")
        ServiceRouteHost.waitFor(activity, "1-4 · 1050:0407")
        // Clicking the shared device opens its detail page with the bus ID, and stopping sharing
        // empties the list again.
        Ui.click(activity, "YubiKey")
        ServiceRouteHost.waitFor(activity, "总线 ID：1-4")
        Ui.click(activity, "停止共享")
        ServiceRouteHost.waitFor(activity, "尚未共享任何设备")
    }

    @Test
    fun toolsTabListsTheServerAndOpensIt() {
        ServiceRouteHost.startService(config)
        // Entering through MainActivity with the tools route extra checks that the Tools tab
        // summarises the running server by its address and its shared-device count, which is 0
        // here.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), io.nekohasekai.sfa.compose.MainActivity::class.java)
            .putExtra(io.nekohasekai.sfa.compose.MainActivity.EXTRA_NAVIGATE_ROUTE, "tools")
        val controller = org.robolectric.Robolectric.buildActivity(io.nekohasekai.sfa.compose.MainActivity::class.java, intent).setup()
        val activity = controller.get()
        ServiceRouteHost.waitFor(activity, "127.0.0.1:3240 · 已共享 0 个设备")
        Ui.click(activity, "USB/IP：usbip-in")
        ServiceRouteHost.waitFor(activity, "连接设备")
        assertTrue("尚未共享任何设备" in Ui.texts(activity))
        // This activity is built by hand rather than through ServiceRouteHost.launch, so its
        // lifecycle is wound down explicitly.
        controller.pause().stop().destroy()
    }

    @Test
    fun withoutPermissionTheDeviceIsNotShared() {
        ServiceRouteHost.startService(config)
        ServiceRouteHost.addUsbDevice("/dev/bus/usb/002/003", 0x0781, 0x5583, "Flash", permission = false)
        val activity = ServiceRouteHost.launch("usbip/usbip-in")
        ServiceRouteHost.waitFor(activity, "连接设备")
        Ui.click(activity, "连接设备")
        Ui.click(activity, "Flash")
        // Without permission the click shows the permission message, and the empty-list text
        // stays, so nothing was shared.
        ServiceRouteHost.waitFor(activity, "需要 USB 设备的访问权限，请在系统提示中允许后重试")
        assertTrue("尚未共享任何设备" in Ui.texts(activity))
    }
}
