/*
 * Takes the chosen SortMode and forwards it, after nine Compose states, to onSortModeSelected.
 * Index 0 uses the version in PrivilegeSettingsManageScreenKt and any other index uses the one in
 * PerAppProxyScreenKt. Both targets get the states in constructor order, with the mode last.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.shared.SortMode;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class PrivilegeSettingsSortModeCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MutableState apps;
    public final /* synthetic */ MutableState visibleApps;
    public final /* synthetic */ MutableState selectedApps;
    public final /* synthetic */ MutableState systemApps;
    public final /* synthetic */ MutableState showSystemApps;
    public final /* synthetic */ MutableState searchQuery;
    public final /* synthetic */ MutableState sortMode;
    public final /* synthetic */ MutableState sortReverse;
    public final /* synthetic */ MutableState loading;

    /**
     * Here visibleApps comes before selectedApps, unlike the content thunk's order of apps,
     * selectedApps, visibleApps. Swapping them at a call site still compiles, since both are
     * MutableState, but hands the wrong state to the target.
     */
    public /* synthetic */ PrivilegeSettingsSortModeCallback(MutableState apps, MutableState visibleApps, MutableState selectedApps, MutableState systemApps, MutableState showSystemApps, MutableState searchQuery, MutableState sortMode, MutableState sortReverse, MutableState loading, int index) {
        this.index = index;
        this.apps = apps;
        this.visibleApps = visibleApps;
        this.selectedApps = selectedApps;
        this.systemApps = systemApps;
        this.showSystemApps = showSystemApps;
        this.searchQuery = searchQuery;
        this.sortMode = sortMode;
        this.sortReverse = sortReverse;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to SortMode. Another type throws ClassCastException, and null
        // passes through to the target. Each branch returns Unit.
        switch (this.index) {
            case 0:
                PrivilegeSettingsManageScreenKt.onSortModeSelected(this.apps, this.visibleApps, this.selectedApps, this.systemApps, this.showSystemApps, this.searchQuery, this.sortMode, this.sortReverse, this.loading, (SortMode) object); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.onSortModeSelected(this.apps, this.visibleApps, this.selectedApps, this.systemApps, this.showSystemApps, this.searchQuery, this.sortMode, this.sortReverse, this.loading, (SortMode) object); return Unit.INSTANCE;
        }
    }
}
