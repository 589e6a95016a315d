package io.nekohasekai.sfa.compose.screen.usbip;

import rd.p_2;

import t2.m_2;

/**
 * One device, four views: 0 header, 1 info, 2 status, and anything else the actions section.
 */
public final class UsbipDeviceDataContent implements p_2 {
    public final /* synthetic */ UsbSharedDeviceData device;
    public final /* synthetic */ int index;

    public /* synthetic */ UsbipDeviceDataContent(UsbSharedDeviceData usbSharedDeviceData, int i) {
        this.index = i;
        this.device = usbSharedDeviceData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return USBIPDeviceDetailScreenKt.deviceHeader(this.device, (m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return USBIPDeviceDetailScreenKt.deviceInfo(this.device, (m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return USBIPDeviceDetailScreenKt.deviceStatus(this.device, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return USBIPDeviceDetailScreenKt.deviceActions(this.device, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
