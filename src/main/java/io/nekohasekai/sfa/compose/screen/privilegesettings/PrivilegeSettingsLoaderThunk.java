package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 runs the manage screen's confirm-back handler and any other index runs the per-app proxy
 * screen's. Both receive the same owner and three states.
 */
public final class PrivilegeSettingsLoaderThunk implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ FocusManager owner;
    public final /* synthetic */ MutableState searchActive;
    public final /* synthetic */ MutableState searchQuery;
    public final /* synthetic */ MutableState showDialog;

    public /* synthetic */ PrivilegeSettingsLoaderThunk(FocusManager owner, MutableState searchActive, MutableState searchQuery, MutableState showDialog, int index) {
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
                PrivilegeSettingsManageScreenKt.confirmNavigateBack(this.owner, this.searchActive, this.searchQuery, this.showDialog); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.confirmNavigateBack(this.owner, this.searchActive, this.searchQuery, this.showDialog); return Unit.INSTANCE;
        }
    }
}
