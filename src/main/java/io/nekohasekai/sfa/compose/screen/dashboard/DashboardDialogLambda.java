package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;
import io.nekohasekai.sfa.database.Profile;

import t2.m_2;

/**
 * Two-argument callback over a single target whose expected type depends on kind. A mismatched
 * pair throws ClassCastException.
 */
public final class DashboardDialogLambda implements rd.p_2 {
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
                return DashboardScreenKt.dashboardContentRecompose((DashboardViewModel) target, (m_2) first, ((Integer) second).intValue());
            case 1:
                return DashboardScreenKt.deprecatedNoteRecompose((DashboardUiState.DeprecatedNote) target, (m_2) first, ((Integer) second).intValue());
            case 2:
                // Unlike the other branches, kind 2 treats both arguments as Strings rather than a
                // composer and flags. Callers of this kind must pass two strings.
                return GroupsCardKt.onGroupItemSelected((GroupsViewModel) target, (String) first, (String) second);
            default:
                return ProfileSelectorButtonKt.profileSelectorRecompose((Profile) target, (m_2) first, ((Integer) second).intValue());
        }
    }
}
