/*
 * Applies one of three DashboardViewModel state functions, each taking the stored Profile and the
 * current DashboardUiState, and returns their result.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.database.Profile;

import kotlin.jvm.functions.Function1;

public final class ProfileUpdateLambda implements Function1 {

    // Selects which state update invoke applies
    public final int kind;
    public final Profile profile;

    public ProfileUpdateLambda(int kind, Profile profile) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 removes the profile, kind 1 replaces it and any other kind refreshes the edit
        // state.
        switch (this.kind) {
            case 0:
                return DashboardViewModel.removeFromState(this.profile, (DashboardUiState) obj);
            case 1:
                return DashboardViewModel.replaceInState(this.profile, (DashboardUiState) obj);
            default:
                return DashboardViewModel.refreshEditState(this.profile, (DashboardUiState) obj);
        }
    }
}
