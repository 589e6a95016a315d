package io.nekohasekai.sfa.compose.screen.privilegesettings;

import android.content.Context;

import de.z_2;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreenKt;

import t2.y0_2;

import rd.a_2;
import rd.l_2;

/**
 * Three fields are typed Object because their contents depend on the branch. For indices 0 to 7
 * they hold y0_2 states. For the default branch they hold a z_2, a Context and an l_2, which that
 * branch casts back.
 */
public final class PrivilegeSettingsContentThunk implements a_2 {
    public final /* synthetic */ int index;
    // Holds a y0_2 state, or the z_2 scope for the settings-screen variant.
    public final /* synthetic */ Object scopeOrState;
    public final /* synthetic */ y0_2 apps;
    public final /* synthetic */ y0_2 selectedApps;
    public final /* synthetic */ y0_2 visibleApps;
    // Holds a y0_2 state, or the Context for the settings-screen variant.
    public final /* synthetic */ Object contextOrState;
    // Holds a y0_2 state, or the l_2 callback for the settings-screen variant.
    public final /* synthetic */ Object callbackOrState;
    public final /* synthetic */ y0_2 systemApps;
    public final /* synthetic */ y0_2 showSystemApps;
    public final /* synthetic */ y0_2 searchQuery;

    /**
     * Always sets index 8, so only the default branch, saveSettings, runs. The Object fields
     * receive exactly the types that branch casts to.
     */
    public PrivilegeSettingsContentThunk(z_2 scope, y0_2 apps, y0_2 selectedApps, y0_2 visibleApps, Context context, l_2 callback, y0_2 systemApps, y0_2 showSystemApps, y0_2 searchQuery) {
        this.index = 8;
        this.scopeOrState = scope;
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.visibleApps = visibleApps;
        this.contextOrState = context;
        this.callbackOrState = callback;
        this.systemApps = systemApps;
        this.showSystemApps = showSystemApps;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 act on the manage screen and 4 to 7 on the per-app proxy screen. Each
        // group follows the same order: select all, deselect all, invert selection, toggle system
        // apps.
        switch (this.index) {
            case 0:
                return PrivilegeSettingsManageScreenKt.selectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            case 1:
                return PrivilegeSettingsManageScreenKt.deselectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            case 2:
                return PrivilegeSettingsManageScreenKt.invertSelection(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            case 3:
                return PrivilegeSettingsManageScreenKt.toggleSystemApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            case 4:
                return PerAppProxyScreenKt.selectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            case 5:
                return PerAppProxyScreenKt.deselectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            case 6:
                return PerAppProxyScreenKt.invertSelection(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            case 7:
                return PerAppProxyScreenKt.toggleSystemApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (y0_2) this.scopeOrState, (y0_2) this.contextOrState, (y0_2) this.callbackOrState);
            // Reached by index 8 and by any out-of-range index.
            default:
                return PrivilegeSettingsScreenKt.saveSettings((z_2) this.scopeOrState, this.apps, this.selectedApps, this.visibleApps, (Context) this.contextOrState, (l_2) this.callbackOrState, this.systemApps, this.showSystemApps, this.searchQuery);
        }
    }

    /**
     * The index should be 0 to 7. Any other value reaches the default branch, whose casts expect a
     * z_2, a Context and an l_2 rather than the three extra states stored here. The extras are
     * passed on in the same order they arrive.
     */
    public /* synthetic */ PrivilegeSettingsContentThunk(y0_2 apps, y0_2 selectedApps, y0_2 visibleApps, y0_2 systemApps, y0_2 showSystemApps, y0_2 searchQuery, y0_2 firstExtra, y0_2 secondExtra, y0_2 thirdExtra, int index) {
        this.index = index;
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.visibleApps = visibleApps;
        this.systemApps = systemApps;
        this.showSystemApps = showSystemApps;
        this.searchQuery = searchQuery;
        this.scopeOrState = firstExtra;
        this.contextOrState = secondExtra;
        this.callbackOrState = thirdExtra;
    }
}
