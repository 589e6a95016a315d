package io.nekohasekai.sfa.compose.screen.usbip;

import rd.a_2;

import t2.y0_2;

/**
 * Index 0 shows the dialog through the held mutable state, and any other index hides it.
 */
public final class UsbipServerActionSupplier implements a_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ y0_2 navigator;

    public /* synthetic */ UsbipServerActionSupplier(y0_2 mutableState, int i) {
        this.index = i;
        this.navigator = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return USBIPServerScreenKt.showDialog(this.navigator);
            default:
                return USBIPServerScreenKt.hideDialog(this.navigator);
        }
    }
}
