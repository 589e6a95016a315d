package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.shared.SortMode;

import t2.y0_2;

import rd.l_2;

/**
 * Holds the nine states the sort-mode handler needs. Index 0 routes to the manage screen and any
 * other value to the per-app proxy screen, with the arguments in the same order.
 */
public final class PrivilegeSettingsSortModeCallback implements l_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ y0_2 apps;
    public final /* synthetic */ y0_2 visibleApps;
    public final /* synthetic */ y0_2 selectedApps;
    public final /* synthetic */ y0_2 systemApps;
    public final /* synthetic */ y0_2 showSystemApps;
    public final /* synthetic */ y0_2 searchQuery;
    public final /* synthetic */ y0_2 sortMode;
    public final /* synthetic */ y0_2 sortReverse;
    public final /* synthetic */ y0_2 loading;

    public /* synthetic */ PrivilegeSettingsSortModeCallback(y0_2 apps, y0_2 visibleApps, y0_2 selectedApps, y0_2 systemApps, y0_2 showSystemApps, y0_2 searchQuery, y0_2 sortMode, y0_2 sortReverse, y0_2 loading, int index) {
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

    /**
     * The argument is cast to SortMode, so any other type throws ClassCastException. A null passes
     * the cast and reaches the handler as null.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                return PrivilegeSettingsManageScreenKt.onSortModeSelected(this.apps, this.visibleApps, this.selectedApps, this.systemApps, this.showSystemApps, this.searchQuery, this.sortMode, this.sortReverse, this.loading, (SortMode) object);
            default:
                return PerAppProxyScreenKt.onSortModeSelected(this.apps, this.visibleApps, this.selectedApps, this.systemApps, this.showSystemApps, this.searchQuery, this.sortMode, this.sortReverse, this.loading, (SortMode) object);
        }
    }
}
