package io.nekohasekai.sfa.compose.screen.usbip;

import android.hardware.usb.UsbDevice;

import app.compose.o_2;

import rd.a_2;
import rd.l_2;

import t2.y0_2;

/**
 * Index 0 expects row, device and extra as UsbDeviceRow, o_2 and String to open a device's detail.
 * Any other index expects l_2, UsbDevice and y0_2 to connect a device.
 */
public final class UsbipExtraSupplier implements a_2 {
    public final /* synthetic */ Object device;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object row;

    public /* synthetic */ UsbipExtraSupplier(Object obj, Object obj2, Object obj3, int i) {
        this.index = i;
        this.row = obj;
        this.device = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return USBIPServerScreenKt.openDeviceDetail((UsbDeviceRow) this.row, (o_2) this.device, (String) this.extra);
            default:
                return USBIPServerScreenKt.connectDevice((l_2) this.row, (UsbDevice) this.device, (y0_2) this.extra);
        }
    }
}
