/*
 * Zero-argument back action around a NavController. Index 0 calls the device detail screen's
 * navigateBack, and any other index calls the server screen's.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class UsbipStateSupplier implements Function0 {
    public final /* synthetic */ int index;
    /**
     * Despite its name, this field is the NavController passed to both navigateBack functions.
     */
    public final /* synthetic */ NavController state;

    public /* synthetic */ UsbipStateSupplier(NavController navController, int i) {
        this.index = i;
        this.state = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                USBIPDeviceDetailScreenKt.navigateBack(this.state);
                return Unit.INSTANCE;
            default:
                USBIPServerScreenKt.navigateBack(this.state);
                return Unit.INSTANCE;
        }
    }
}
