// Stand-in for the libbox core: one USB device a USB/IP server exports (see USBIPExporter).
package io.nekohasekai.libbox;

public final class USBIPDevice {
    public final String busID;
    public final String deviceName;
    public final int vendorID;
    public final int productID;
    public final String productName;

    USBIPDevice(String busID, String deviceName, int vendorID, int productID, String productName) {
        this.busID = busID;
        this.deviceName = deviceName;
        this.vendorID = vendorID;
        this.productID = productID;
        this.productName = productName;
    }
}
