package io.nekohasekai.sfa.compose.screen.usbip;

import app.compose.o_2;

import rd.a_2;

/**
 * No-argument callback where index 0 navigates back from the device detail screen and any other
 * value from the server screen.
 */
public final class UsbipStateSupplier implements a_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ o_2 state;

    public /* synthetic */ UsbipStateSupplier(o_2 navController, int i) {
        this.index = i;
        this.state = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return USBIPDeviceDetailScreenKt.navigateBack(this.state);
            default:
                return USBIPServerScreenKt.navigateBack(this.state);
        }
    }
}
