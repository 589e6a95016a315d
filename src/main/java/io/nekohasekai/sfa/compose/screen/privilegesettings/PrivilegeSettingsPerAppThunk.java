package io.nekohasekai.sfa.compose.screen.privilegesettings;

import android.content.Context;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import t2.y0_2;

import rd.a_2;

/**
 * Index 0 loads installed apps for the manage screen and any other index loads them for the
 * per-app proxy screen. Both receive the same context, apps and loading arguments.
 */
public final class PrivilegeSettingsPerAppThunk implements a_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Context context;
    public final /* synthetic */ y0_2 apps;
    public final /* synthetic */ y0_2 loading;

    public /* synthetic */ PrivilegeSettingsPerAppThunk(Context context, y0_2 apps, y0_2 loading, int index) {
        this.index = index;
        this.context = context;
        this.apps = apps;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PrivilegeSettingsManageScreenKt.loadInstalledApps(this.context, this.apps, this.loading);
            default:
                return PerAppProxyScreenKt.loadInstalledApps(this.context, this.apps, this.loading);
        }
    }
}
