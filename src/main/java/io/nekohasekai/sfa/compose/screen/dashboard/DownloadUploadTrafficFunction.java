/*
 * Calls DownloadTrafficCard or UploadTrafficCard again with a captured title, subtitle, entry
 * list, Modifier and two ints, taking only a Composer from the caller. The last constructor int
 * picks the card: 0 for download, any other value for upload. Both targets receive the captured
 * values in the same order.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DownloadUploadTrafficFunction implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final List entries;
    public final Modifier traffic;
    public final int width;
    public final int height;

    /**
     * The List is kept in entries and the Modifier in traffic, and invoke passes them to the
     * target in that order: list, then Modifier.
     */
    public DownloadUploadTrafficFunction(String str, String str2, List list, Modifier contextualValue, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.subtitle = str2;
        this.entries = list;
        this.traffic = contextualValue;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        List list = this.entries;
        Modifier contextualValue = this.traffic;
        int i = this.width;
        int i2 = this.height;
        // All captured values are read before the switch, so both branches see identical inputs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // width is ORed with 1 and then passed through updateChangedFlags, so a stored 4
                // goes in as 5. height is forwarded unchanged as the final argument.
                DownloadTrafficCardKt.DownloadTrafficCard(str, str2, list, contextualValue, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same argument order as the download branch; changing one target's parameter
                // order requires changing both calls.
                UploadTrafficCardKt.UploadTrafficCard(str, str2, list, contextualValue, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
