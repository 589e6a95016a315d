package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import t2.y0_2;

public final class PrivilegeSettingsAction implements rd.a_2 {
    public final Context context;

    public final int kind;

    public final de.z_2 scope;

    public final y0_2 first;

    public final y0_2 second;

    public final y0_2 third;

    /**
     * Kind is set by which constructor is used, not passed in. This one yields 0 (start check) and
     * the one below yields 1 (retry). Both branches pass the fields in the same order.
     */
    public PrivilegeSettingsAction(de.z_2 scope, y0_2 first, y0_2 second, y0_2 third, Context context) {
        kind = 0;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
    }

    /**
     * Context comes second here, and this constructor yields kind 1.
     */
    public PrivilegeSettingsAction(de.z_2 scope, Context context, y0_2 first, y0_2 second, y0_2 third) {
        kind = 1;
        this.scope = scope;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        switch (kind) {
            case 0:
                obj = PrivilegeSettingsScreenKt.startPrivilegeCheck(scope, context, first, second, third);
                return obj;
            default:
                obj = PrivilegeSettingsScreenKt.retryPrivilegeCheck(scope, context, first, second, third);
                return obj;
        }
    }
}
