package io.nekohasekai.sfa.compose.screen.privilegesettings;

import android.content.Context;

import de.z_2;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;

import t2.y0_2;

import rd.a_2;
import rd.l_2;

/**
 * Index 0 imports from the clipboard, 1 exports to it, and any other value saves the profile
 * override. All three receive the same seven values in the same order.
 */
public final class PrivilegeSettingsOverrideThunk implements a_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ z_2 scope;
    public final /* synthetic */ l_2 onResult;
    public final /* synthetic */ Context context;
    public final /* synthetic */ y0_2 apps;
    public final /* synthetic */ y0_2 selectedApps;
    public final /* synthetic */ y0_2 errorMessage;
    public final /* synthetic */ y0_2 showDialog;

    /**
     * With no index argument, this constructor always selects the save branch.
     */
    public /* synthetic */ PrivilegeSettingsOverrideThunk(Context context, y0_2 apps, y0_2 selectedApps, y0_2 errorMessage, z_2 scope, l_2 onResult, y0_2 showDialog) {
        this.index = 2;
        this.scope = scope;
        this.onResult = onResult;
        this.context = context;
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.errorMessage = errorMessage;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PrivilegeSettingsManageScreenKt.importFromClipboard(this.context, this.apps, this.selectedApps, this.errorMessage, this.scope, this.onResult, this.showDialog);
            case 1:
                return PrivilegeSettingsManageScreenKt.exportToClipboard(this.context, this.apps, this.selectedApps, this.errorMessage, this.scope, this.onResult, this.showDialog);
            default:
                return ProfileOverrideScreenKt.saveOverride(this.context, this.apps, this.selectedApps, this.errorMessage, this.scope, this.onResult, this.showDialog);
        }
    }

    /**
     * The trailing index chooses between import (0), export (1) and save (any other value).
     */
    public /* synthetic */ PrivilegeSettingsOverrideThunk(Context context, y0_2 apps, y0_2 selectedApps, y0_2 errorMessage, z_2 scope, l_2 onResult, y0_2 showDialog, int index) {
        this.index = index;
        this.context = context;
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.errorMessage = errorMessage;
        this.scope = scope;
        this.onResult = onResult;
        this.showDialog = showDialog;
    }
}
