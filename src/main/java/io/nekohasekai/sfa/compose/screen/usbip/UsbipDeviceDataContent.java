/*
 * Binds one UsbSharedDeviceData to a two-argument Composable call and, by index, renders its
 * header, info, status or actions section in USBIPDeviceDetailScreenKt. The device is the only
 * captured value, so all four sections draw from the same instance.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class UsbipDeviceDataContent implements Function2 {
    public final /* synthetic */ UsbSharedDeviceData device;
    public final /* synthetic */ int index;

    public /* synthetic */ UsbipDeviceDataContent(UsbSharedDeviceData usbSharedDeviceData, int i) {
        this.index = i;
        this.device = usbSharedDeviceData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0 to 2 select header, info and status; 3 and any other value fall through to
        // deviceActions.
        switch (this.index) {
            case 0:
                USBIPDeviceDetailScreenKt.deviceHeader(this.device, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                USBIPDeviceDetailScreenKt.deviceInfo(this.device, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                USBIPDeviceDetailScreenKt.deviceStatus(this.device, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                USBIPDeviceDetailScreenKt.deviceActions(this.device, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
