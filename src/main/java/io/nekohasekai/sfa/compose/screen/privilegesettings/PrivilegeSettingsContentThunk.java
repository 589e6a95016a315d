package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Three fields are typed Object because their contents depend on the branch. For indices 0 to 7
 * they hold MutableState states. For the default branch they hold a CoroutineScope, a Context and an Function1, which that
 * branch casts back.
 */
public final class PrivilegeSettingsContentThunk implements Function0 {
    public final /* synthetic */ int index;
    // Holds a MutableState state, or the CoroutineScope scope for the settings-screen variant.
    public final /* synthetic */ Object scopeOrState;
    public final /* synthetic */ MutableState apps;
    public final /* synthetic */ MutableState selectedApps;
    public final /* synthetic */ MutableState visibleApps;
    // Holds a MutableState state, or the Context for the settings-screen variant.
    public final /* synthetic */ Object contextOrState;
    // Holds a MutableState state, or the Function1 callback for the settings-screen variant.
    public final /* synthetic */ Object callbackOrState;
    public final /* synthetic */ MutableState systemApps;
    public final /* synthetic */ MutableState showSystemApps;
    public final /* synthetic */ MutableState searchQuery;

    /**
     * Always sets index 8, so only the default branch, saveSettings, runs. The Object fields
     * receive exactly the types that branch casts to.
     */
    public PrivilegeSettingsContentThunk(CoroutineScope scope, MutableState apps, MutableState selectedApps, MutableState visibleApps, Context context, Function1 callback, MutableState systemApps, MutableState showSystemApps, MutableState searchQuery) {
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
                PrivilegeSettingsManageScreenKt.selectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            case 1:
                PrivilegeSettingsManageScreenKt.deselectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            case 2:
                PrivilegeSettingsManageScreenKt.invertSelection(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            case 3:
                PrivilegeSettingsManageScreenKt.toggleSystemApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            case 4:
                PerAppProxyScreenKt.selectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            case 5:
                PerAppProxyScreenKt.deselectAllApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            case 6:
                PerAppProxyScreenKt.invertSelection(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            case 7:
                PerAppProxyScreenKt.toggleSystemApps(this.apps, this.selectedApps, this.visibleApps, this.systemApps, this.showSystemApps, this.searchQuery, (MutableState) this.scopeOrState, (MutableState) this.contextOrState, (MutableState) this.callbackOrState); return Unit.INSTANCE;
            // Reached by index 8 and by any out-of-range index.
            default:
                PrivilegeSettingsScreenKt.saveSettings((CoroutineScope) this.scopeOrState, this.apps, this.selectedApps, this.visibleApps, (Context) this.contextOrState, (Function1) this.callbackOrState, this.systemApps, this.showSystemApps, this.searchQuery); return Unit.INSTANCE;
        }
    }

    /**
     * The index should be 0 to 7. Any other value reaches the default branch, whose casts expect a
     * CoroutineScope, a Context and an Function1 rather than the three extra states stored here. The extras are
     * passed on in the same order they arrive.
     */
    public /* synthetic */ PrivilegeSettingsContentThunk(MutableState apps, MutableState selectedApps, MutableState visibleApps, MutableState systemApps, MutableState showSystemApps, MutableState searchQuery, MutableState firstExtra, MutableState secondExtra, MutableState thirdExtra, int index) {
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
