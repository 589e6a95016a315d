/*
 * Re-invokes one of two server-screen Composables with the captured arguments, plus the Composer
 * and changed flags from invoke. Index 0 calls deviceRowRestart for a single device row, and other
 * indices call serverScreenRestart for the whole screen.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Index 0 reads row, onAction and onSelect as UsbDeviceRow, Function0 and Function1. Any other index reads
 * them as NavController, USBIPStatusViewModel and String.
 */
public final class UsbipRowContent implements Function2 {
    /**
     * flags is forwarded untouched as the integer before the Composer in both calls, separate from
     * the integer passed to invoke.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object onAction;
    public final /* synthetic */ Object onSelect;
    public final /* synthetic */ Object row;

    public /* synthetic */ UsbipRowContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.index = i2;
        this.row = obj;
        this.onAction = obj2;
        this.onSelect = obj3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the untyped fields on every call, so a wrong pairing of index and
        // arguments surfaces here as ClassCastException, not at construction.
        switch (this.index) {
            case 0:
                USBIPServerScreenKt.deviceRowRestart((UsbDeviceRow) this.row, (Function0) this.onAction, (Function1) this.onSelect, this.flags, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                USBIPServerScreenKt.serverScreenRestart((NavController) this.row, (USBIPStatusViewModel) this.onAction, (String) this.onSelect, this.flags, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
