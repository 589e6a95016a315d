/*
 * Binds two captured values to either the clash-mode header or a deprecated-note link, and calls
 * it with the Composer and flags given at invoke.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DashboardPairFunction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DashboardPairFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 takes the two captured values as Strings.
        switch (this.kind) {
            case 0:
                ClashModeCardKt.clashModeHeader((String) this.first, (String) this.second, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. first must then be a DashboardViewModel and second
            // a DashboardUiState.DeprecatedNote, or the casts throw ClassCastException.
            default:
                DashboardScreenKt.deprecatedNoteLink((DashboardViewModel) this.first, (DashboardUiState.DeprecatedNote) this.second, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
