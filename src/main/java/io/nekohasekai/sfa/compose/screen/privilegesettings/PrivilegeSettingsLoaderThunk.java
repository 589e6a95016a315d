package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import m3.k_2;

import t2.y0_2;

import rd.a_2;

/**
 * Index 0 runs the manage screen's confirm-back handler and any other index runs the per-app proxy
 * screen's. Both receive the same owner and three states.
 */
public final class PrivilegeSettingsLoaderThunk implements a_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ k_2 owner;
    public final /* synthetic */ y0_2 searchActive;
    public final /* synthetic */ y0_2 searchQuery;
    public final /* synthetic */ y0_2 showDialog;

    public /* synthetic */ PrivilegeSettingsLoaderThunk(k_2 owner, y0_2 searchActive, y0_2 searchQuery, y0_2 showDialog, int index) {
        this.index = index;
        this.owner = owner;
        this.searchActive = searchActive;
        this.searchQuery = searchQuery;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PrivilegeSettingsManageScreenKt.confirmNavigateBack(this.owner, this.searchActive, this.searchQuery, this.showDialog);
            default:
                return PerAppProxyScreenKt.confirmNavigateBack(this.owner, this.searchActive, this.searchQuery, this.showDialog);
        }
    }
}
