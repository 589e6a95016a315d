/*
 * Passes a context and two states to a loadInstalledApps function, then returns Unit. Index 0 uses
 * the one in PrivilegeSettingsManageScreenKt and any other index uses the one in
 * PerAppProxyScreenKt.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import android.content.Context;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PrivilegeSettingsPerAppThunk implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Context context;
    public final /* synthetic */ MutableState apps;
    public final /* synthetic */ MutableState loading;

    /**
     * The index is fixed here, so each instance always calls the same target. Pass 0 for the
     * manage screen's version and anything else for the per-app proxy version.
     */
    public /* synthetic */ PrivilegeSettingsPerAppThunk(Context context, MutableState apps, MutableState loading, int index) {
        this.index = index;
        this.context = context;
        this.apps = apps;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                PrivilegeSettingsManageScreenKt.loadInstalledApps(this.context, this.apps, this.loading); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.loadInstalledApps(this.context, this.apps, this.loading); return Unit.INSTANCE;
        }
    }
}
