/*
 * Zero-argument action holding a MutableState. Index 0 calls showDialog with it and any other
 * index calls hideDialog, so a pair of instances built on the same state opens and closes one
 * dialog.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class UsbipServerActionSupplier implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MutableState navigator;

    public /* synthetic */ UsbipServerActionSupplier(MutableState mutableState, int i) {
        this.index = i;
        this.navigator = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, whatever the called function does.
        switch (this.index) {
            case 0:
                USBIPServerScreenKt.showDialog(this.navigator);
                return Unit.INSTANCE;
            default:
                USBIPServerScreenKt.hideDialog(this.navigator);
                return Unit.INSTANCE;
        }
    }
}
