/*
 * Binds a MirrorEntry and a MutableState into a no-argument callback for FDroidMirrorScreenKt:
 * mode 0 is click, 1 select, 2 confirm, and any other value dismiss. Nothing is computed here;
 * each call forwards the same two captured values and returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class MirrorEntryThunk implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MirrorEntry entry;
    public final androidx.compose.runtime.MutableState target;

    public MirrorEntryThunk(MirrorEntry mirrorEntry, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.entry = mirrorEntry;
        this.target = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode is read on every call but cannot change, since the field is final.
        switch (this.mode) {
            case 0:
                FDroidMirrorScreenKt.onMirrorEntryClick(this.entry, this.target); return kotlin.Unit.INSTANCE;
            case 1:
                FDroidMirrorScreenKt.onMirrorEntrySelect(this.entry, this.target); return kotlin.Unit.INSTANCE;
            case 2:
                FDroidMirrorScreenKt.onMirrorEntryConfirm(this.entry, this.target); return kotlin.Unit.INSTANCE;
            default:
                FDroidMirrorScreenKt.onMirrorEntryDismiss(this.entry, this.target); return kotlin.Unit.INSTANCE;
        }
    }
}
