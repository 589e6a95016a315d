/*
 * Holds a focus manager and four states and hands them unchanged to one of three
 * handleBackNavigation functions chosen by index. Index 0 uses PrivilegeSettingsManageScreenKt,
 * index 1 uses IconSelectionScreenKt, and any other value uses PerAppProxyScreenKt. Each branch
 * returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PrivilegeSettingsScreenThunk implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ FocusManager owner;
    public final /* synthetic */ MutableState searchActive;
    public final /* synthetic */ MutableState searchQuery;
    public final /* synthetic */ MutableState showDialog;
    public final /* synthetic */ MutableState hasChanges;

    /**
     * Here the index comes first, unlike the other thunks in this package. The five remaining
     * arguments keep the order in which invoke passes them on.
     */
    public /* synthetic */ PrivilegeSettingsScreenThunk(int index, FocusManager owner, MutableState searchActive, MutableState searchQuery, MutableState showDialog, MutableState hasChanges) {
        this.index = index;
        this.owner = owner;
        this.searchActive = searchActive;
        this.searchQuery = searchQuery;
        this.showDialog = showDialog;
        this.hasChanges = hasChanges;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 or 1, including a negative one, reaches the PerAppProxyScreenKt
        // branch.
        switch (this.index) {
            case 0:
                PrivilegeSettingsManageScreenKt.handleBackNavigation(this.owner, this.searchActive, this.searchQuery, this.showDialog, this.hasChanges); return Unit.INSTANCE;
            case 1:
                IconSelectionScreenKt.handleBackNavigation(this.owner, this.searchActive, this.searchQuery, this.showDialog, this.hasChanges); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.handleBackNavigation(this.owner, this.searchActive, this.searchQuery, this.showDialog, this.hasChanges); return Unit.INSTANCE;
        }
    }
}
