/*
 * Pairs a MirrorEntry with a MutableState and renders them through FDroidMirrorScreenKt: mode 0
 * draws the leading content and any other mode the whole item. Both branches pass the entry and
 * the state in the same order.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class MirrorEntryStateAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final MirrorEntry entry;
    public final androidx.compose.runtime.MutableState target;

    public MirrorEntryStateAction(MirrorEntry mirrorEntry, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.entry = mirrorEntry;
        this.target = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is tested, so modes 1, 2 or -1 all render mirrorEntryItem.
        switch (this.mode) {
            case 0:
                FDroidMirrorScreenKt.mirrorEntryLeading(this.entry, this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                FDroidMirrorScreenKt.mirrorEntryItem(this.entry, this.target, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
