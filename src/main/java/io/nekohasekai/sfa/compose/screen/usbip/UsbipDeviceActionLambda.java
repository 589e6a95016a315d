package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import android.hardware.usb.UsbDevice;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * attachedHost changes type by index: NavController for 0 and 1, UsbDevice for anything else. A wrong
 * pairing is caught only by the cast inside invoke.
 */
public final class UsbipDeviceActionLambda implements Function2 {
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
                USBIPDeviceDetailScreenKt.navigationIcon((NavController) this.attachedHost, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                USBIPServerScreenKt.navigationIcon((NavController) this.attachedHost, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                USBIPServerScreenKt.usbDeviceLabel((UsbDevice) this.attachedHost, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
