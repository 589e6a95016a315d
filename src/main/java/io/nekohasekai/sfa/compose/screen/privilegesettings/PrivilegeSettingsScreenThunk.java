package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import m3.k_2;

import t2.y0_2;

import rd.a_2;

/**
 * Every branch receives the same five values in the same order. Index 0 targets the manage screen,
 * 1 the icon selection screen, and any other value the per-app proxy screen.
 */
public final class PrivilegeSettingsScreenThunk implements a_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ k_2 owner;
    public final /* synthetic */ y0_2 searchActive;
    public final /* synthetic */ y0_2 searchQuery;
    public final /* synthetic */ y0_2 showDialog;
    public final /* synthetic */ y0_2 hasChanges;

    public /* synthetic */ PrivilegeSettingsScreenThunk(int index, k_2 owner, y0_2 searchActive, y0_2 searchQuery, y0_2 showDialog, y0_2 hasChanges) {
        this.index = index;
        this.owner = owner;
        this.searchActive = searchActive;
        this.searchQuery = searchQuery;
        this.showDialog = showDialog;
        this.hasChanges = hasChanges;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PrivilegeSettingsManageScreenKt.handleBackNavigation(this.owner, this.searchActive, this.searchQuery, this.showDialog, this.hasChanges);
            case 1:
                return IconSelectionScreenKt.handleBackNavigation(this.owner, this.searchActive, this.searchQuery, this.showDialog, this.hasChanges);
            default:
                return PerAppProxyScreenKt.handleBackNavigation(this.owner, this.searchActive, this.searchQuery, this.showDialog, this.hasChanges);
        }
    }
}
