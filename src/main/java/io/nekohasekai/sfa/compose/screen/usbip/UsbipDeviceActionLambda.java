package io.nekohasekai.sfa.compose.screen.usbip;

import android.hardware.usb.UsbDevice;

import app.compose.o_2;

import rd.p_2;

import t2.m_2;

/**
 * attachedHost changes type by index: o_2 for 0 and 1, UsbDevice for anything else. A wrong
 * pairing is caught only by the cast inside invoke.
 */
public final class UsbipDeviceActionLambda implements p_2 {
    public final /* synthetic */ Object attachedHost;
    public final /* synthetic */ int index;

    public /* synthetic */ UsbipDeviceActionLambda(int i, Object obj) {
        this.index = i;
        this.attachedHost = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return USBIPDeviceDetailScreenKt.navigationIcon((o_2) this.attachedHost, (m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return USBIPServerScreenKt.navigationIcon((o_2) this.attachedHost, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return USBIPServerScreenKt.usbDeviceLabel((UsbDevice) this.attachedHost, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
