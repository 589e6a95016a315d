/*
 * Forwards a two-argument Compose call to one of four functions chosen by kind, casting the single
 * captured target to the type that function needs. For kinds 0, 1 and 3 the arguments are a
 * Composer and boxed changed flags. Kind 2 instead passes both arguments as strings for a group
 * selection.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;
import io.nekohasekai.sfa.database.Profile;

import androidx.compose.runtime.Composer;

public final class DashboardDialogLambda implements kotlin.jvm.functions.Function2 {
    // Selects which function the lambda forwards to.
    public final int kind;
    public final Object target;

    public DashboardDialogLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // The low force bit is set on the flags given to invoke, and the result goes
                // through updateChangedFlags before the composable is re-run with the captured
                // target.
                DashboardScreenKt.DashboardScreen((DashboardViewModel) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(((Integer) second).intValue() | 1));
                return Unit.INSTANCE;
            case 1:
                DashboardScreenKt.DeprecatedNoteText((DashboardUiState.DeprecatedNote) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(((Integer) second).intValue() | 1));
                return Unit.INSTANCE;
            case 2:
                GroupsCardKt.onGroupItemSelected((GroupsViewModel) target, (String) first, (String) second);
                return Unit.INSTANCE;
            default:
                ProfileSelectorButtonKt.ProfileSelectorLabel((Profile) target, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(((Integer) second).intValue() | 1));
                return Unit.INSTANCE;
        }
    }
}
