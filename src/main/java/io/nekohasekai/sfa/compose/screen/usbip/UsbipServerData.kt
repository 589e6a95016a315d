package io.nekohasekai.sfa.compose.screen.usbip

/** One USB device a USB/IP server exports: its usbip bus ID, device path and ids. */
data class UsbSharedDeviceData(
    val busId: String,
    val deviceName: String,
    val vendorId: Int,
    val productId: Int,
    val productName: String,
) {
    /** vendor:product in the four-digit hex form lsusb shows. */
    val ids: String get() = "%04x:%04x".format(vendorId, productId)
}

/** One USB/IP server of the running service, as the Tools tab and the server screen show it. */
data class UsbipServerData(
    val tag: String,
    val address: String,
    val devices: List<UsbSharedDeviceData>,
)

/** A row of the server screen's shared-device list. */
data class UsbDeviceRow(
    val busId: String,
    val title: String,
    val detail: String,
) {
    constructor(device: UsbSharedDeviceData) : this(device.busId, device.productName.ifEmpty { device.ids }, "${device.busId} · ${device.ids}")
}
