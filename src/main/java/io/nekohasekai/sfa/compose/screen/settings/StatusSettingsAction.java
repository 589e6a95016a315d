/*
 * Renders one of four full screens as a (Composer, Integer) content lambda, each taking the same
 * NavController, Status and two ints. Mode 0 renders app settings, 1 privilege settings, 2 profile
 * override, and any other value the OOM report list from the tools package.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt;

public final class StatusSettingsAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.navigation.NavController owner;
    public final io.nekohasekai.sfa.constant.Status status;
    public final int first;
    public final int second;

    /**
     * The two ints are stored as first and second and passed on unchanged in that order; the mode
     * comes last.
     */
    public StatusSettingsAction(androidx.navigation.NavController serviceHost, io.nekohasekai.sfa.constant.Status status, int i, int i2, int i3) {
        this.mode = i3;
        this.owner = serviceHost;
        this.status = status;
        this.first = i;
        this.second = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, whose unboxed value follows the two
        // stored ints.
        switch (this.mode) {
            case 0:
                AppSettingsScreenKt.appSettingsScreenContent(this.owner, this.status, this.first, this.second, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 1:
                PrivilegeSettingsScreenKt.privilegeSettingsScreenContent(this.owner, this.status, this.first, this.second, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 2:
                ProfileOverrideScreenKt.profileOverrideScreenContent(this.owner, this.status, this.first, this.second, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                OOMReportListScreenKt.oomReportListScreenContent(this.owner, this.status, this.first, this.second, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
