package io.nekohasekai.sfa.compose.screen.usbip;

import rd.l_2;

/**
 * Single-argument mapper whose input type depends on index: only index 3 takes a String, and every
 * other index casts to USBIPStatusState.
 */
public final class UsbipStatusMapper implements l_2 {
    public final /* synthetic */ int index;

    public /* synthetic */ UsbipStatusMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return USBIPStatusViewModel$subscribe$2$1.updateState((USBIPStatusState) obj);
            case 1:
                return USBIPStatusViewModel$subscribe$2$2$onError$1.updateState((USBIPStatusState) obj);
            case 2:
                return USBIPStatusViewModel$subscribe$2$4.updateState((USBIPStatusState) obj);
            case 3:
                return USBIPServerScreenKt.onInputChange((String) obj);
            case 4:
                return USBIPStatusViewModel.resetState((USBIPStatusState) obj);
            default:
                return USBIPStatusViewModel.applyState((USBIPStatusState) obj);
        }
    }
}
