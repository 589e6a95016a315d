/*
 * One-argument function whose index picks a USBIPStatusState transformation in
 * USBIPStatusViewModel, such as markLoading at 0 or resetState at 4, and returns the resulting
 * value.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UsbipStatusMapper implements Function1 {
    public final /* synthetic */ int index;

    public /* synthetic */ UsbipStatusMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return USBIPStatusViewModel.markLoading((USBIPStatusState) obj);
            case 1:
                return USBIPStatusViewModel.markFailed((USBIPStatusState) obj);
            case 2:
                return USBIPStatusViewModel.markUnsubscribed((USBIPStatusState) obj);
            case 3:
                // Index 3 alone takes a String, passes it to onInputChange and returns Unit
                // instead of a state.
                USBIPServerScreenKt.onInputChange((String) obj);
                return Unit.INSTANCE;
            case 4:
                return USBIPStatusViewModel.resetState((USBIPStatusState) obj);
            // Any index of 5 or more applies applyState.
            default:
                return USBIPStatusViewModel.applyState((USBIPStatusState) obj);
        }
    }
}
