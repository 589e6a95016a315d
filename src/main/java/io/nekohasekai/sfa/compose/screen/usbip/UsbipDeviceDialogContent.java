package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Index 0 expects primary as UsbSharedDeviceData and secondary as NavController. Any other index expects a
 * String and an State, and a mismatch fails with ClassCastException only when invoke runs.
 */
public final class UsbipDeviceDialogContent implements Function2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Object primary;
    public final /* synthetic */ Object secondary;

    public /* synthetic */ UsbipDeviceDialogContent(int i, Object obj, Object obj2) {
        this.index = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                USBIPDeviceDetailScreenKt.deviceDetailTopBar((UsbSharedDeviceData) this.primary, (NavController) this.secondary, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                USBIPServerScreenKt.serverAddressRow((String) this.primary, (State) this.secondary, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
