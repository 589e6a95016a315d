/*
 * Packs several screen-level composables that take a navigation controller and a text into one
 * two-argument function used for recomposition. Each invoke ignores the changed value it receives
 * and passes the stored flags instead, so the target is recomposed with the mask recorded at
 * construction.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

// Recomposes a report detail or outbound picker screen, chosen by kind.
public final class ScreenContentFunction implements Function2 {
    public final int kind;
    public final NavController controller;
    public final String text;
    public final int flags;

    public ScreenContentFunction(NavController controller, String text, int flags, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.text = text;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Flags | 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adjusts it. For example, stored flags 6 become 7, and stored flags 7 stay 7.
                CrashReportDetailScreenKt.CrashReportDetailScreen(this.controller, this.text, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                CrashReportDetailScreenKt.detailTopBar(this.controller, this.text, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                OOMReportDetailScreenKt.OOMReportDetailScreen(this.controller, this.text, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 3 calls the same top bar composable as kind 1, and any kind above 3 opens the
            // outbound picker.
            case 3:
                CrashReportDetailScreenKt.detailTopBar(this.controller, this.text, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                OutboundPickerScreenKt.OutboundPickerScreen(this.controller, this.text, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
