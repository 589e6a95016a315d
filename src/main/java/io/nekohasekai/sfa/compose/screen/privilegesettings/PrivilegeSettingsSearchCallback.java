package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import t2.y0_2;

import rd.l_2;

/**
 * Index 0 routes to the manage screen, 1 to icon selection, and any other value to the per-app
 * proxy screen. All three share the same three states.
 */
public final class PrivilegeSettingsSearchCallback implements l_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ y0_2 searchQuery;
    public final /* synthetic */ y0_2 searchActive;
    public final /* synthetic */ y0_2 visibleItems;

    public /* synthetic */ PrivilegeSettingsSearchCallback(y0_2 searchQuery, y0_2 searchActive, y0_2 visibleItems, int index) {
        this.index = index;
        this.searchQuery = searchQuery;
        this.searchActive = searchActive;
        this.visibleItems = visibleItems;
    }

    /**
     * The argument is cast to String, so a non-String throws ClassCastException, while a null
     * passes through.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0:
                return PrivilegeSettingsManageScreenKt.onSearchQueryChange(this.searchQuery, this.searchActive, this.visibleItems, (String) object);
            case 1:
                return IconSelectionScreenKt.onSearchQueryChange(this.searchQuery, this.searchActive, this.visibleItems, (String) object);
            default:
                return PerAppProxyScreenKt.onSearchQueryChange(this.searchQuery, this.searchActive, this.visibleItems, (String) object);
        }
    }
}
