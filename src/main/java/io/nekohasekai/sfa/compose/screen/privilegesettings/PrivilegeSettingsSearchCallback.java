/*
 * Receives the new search text and forwards it, after three states, to one of three
 * onSearchQueryChange functions. Index 0 uses PrivilegeSettingsManageScreenKt, index 1 uses
 * IconSelectionScreenKt, and any other value uses PerAppProxyScreenKt.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class PrivilegeSettingsSearchCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MutableState searchQuery;
    public final /* synthetic */ MutableState searchActive;
    public final /* synthetic */ MutableState visibleItems;

    public /* synthetic */ PrivilegeSettingsSearchCallback(MutableState searchQuery, MutableState searchActive, MutableState visibleItems, int index) {
        this.index = index;
        this.searchQuery = searchQuery;
        this.searchActive = searchActive;
        this.visibleItems = visibleItems;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to String. A non-string value throws ClassCastException, while null
        // passes the cast and reaches the target as is. Every branch returns Unit.
        switch (this.index) {
            case 0:
                PrivilegeSettingsManageScreenKt.onSearchQueryChange(this.searchQuery, this.searchActive, this.visibleItems, (String) object); return Unit.INSTANCE;
            case 1:
                IconSelectionScreenKt.onSearchQueryChange(this.searchQuery, this.searchActive, this.visibleItems, (String) object); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.onSearchQueryChange(this.searchQuery, this.searchActive, this.visibleItems, (String) object); return Unit.INSTANCE;
        }
    }
}
