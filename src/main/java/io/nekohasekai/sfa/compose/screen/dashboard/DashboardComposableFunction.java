/*
 * Maps a fixed index to one of seven scoped composable pieces: dialog and sheet button texts, and
 * the empty and loading items of the groups list. These are exposed as a three-argument Compose
 * callback that receives the scope, Composer and flags.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class DashboardComposableFunction implements Function3 {
    /**
     * Fixed per instance and never changed after construction.
     */
    public final int index;

    public DashboardComposableFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // No cast runs before the switch, so the scope type is checked only by the chosen branch.
        // Indices 0 to 2, 5 and the default need a RowScope.
        switch (this.index) {
            case 0:
                // The Integer is unboxed in every branch, so a null third argument throws
                // NullPointerException.
                DashboardScreenKt.okButtonText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                DashboardScreenKt.migrationLinkText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 2:
                DashboardSettingsBottomSheetKt.resetCardsText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 3:
                // Indices 3 and 4 expect an androidx.compose.foundation.lazy.LazyItemScope as the first argument, not a RowScope. Passing the
                // other scope throws ClassCastException.
                GroupsScreenKt.groupsEmptyItem((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 4:
                GroupsScreenKt.groupsLoadingItem((androidx.compose.foundation.lazy.LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 5:
                ProfilesCardKt.deleteButtonText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            // Index 6, larger indices and negative indices all reach cancelButtonText with a
            // RowScope.
            default:
                ProfilesCardKt.cancelButtonText((RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
