/*
 * Renders one part of a list row for a MirrorEntry as a (Composer, Integer) content lambda through
 * FDroidMirrorScreenKt. Mode 0 renders the headline, 1 the supporting text, and any other value
 * the trailing content.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class MirrorEntryPairAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final MirrorEntry entry;

    public MirrorEntryPairAction(MirrorEntry mirrorEntry, int i) {
        this.mode = i;
        this.entry = mirrorEntry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only entry is forwarded. obj must be a Composer and obj2 a non-null Integer.
        switch (this.mode) {
            case 0:
                FDroidMirrorScreenKt.mirrorEntryHeadline(this.entry, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 1:
                FDroidMirrorScreenKt.mirrorEntrySupportingText(this.entry, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                FDroidMirrorScreenKt.mirrorEntryTrailing(this.entry, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
