package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import android.hardware.usb.UsbDevice;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/**
 * Index 0 expects row, device and extra as UsbDeviceRow, NavController and String to open a device's detail.
 * Any other index expects Function1, UsbDevice and MutableState to connect a device.
 */
public final class UsbipExtraSupplier implements Function0 {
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
                USBIPServerScreenKt.openDeviceDetail((UsbDeviceRow) this.row, (NavController) this.device, (String) this.extra);
                return Unit.INSTANCE;
            default:
                USBIPServerScreenKt.connectDevice((Function1) this.row, (UsbDevice) this.device, (MutableState) this.extra);
                return Unit.INSTANCE;
        }
    }
}
