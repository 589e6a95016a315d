package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import app.compose.o_2;
import p1.v1_2;
import p1.x_2;
import rd.q_2;
import t2.m_2;

public final class SettingsComposeTripleLambda implements q_2 {
    public final int kind;
    public final Object target;

    public SettingsComposeTripleLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The target must be an o_2 for kinds 0 and 1 and a Context otherwise. Only the default
        // branch unboxes the third argument here, so only it throws on a null third argument.
        switch (kind) {
            case 0:
                return AppSettingsScreenKt.l((o_2) target, (x_2) p1, (m_2) p2, (Integer) p3);
            case 1:
                return RemoteControlScreenKt.i((o_2) target, (v1_2) p1, (m_2) p2, (Integer) p3);
            default:
                return SettingsScreenKt.e((Context) target, (x_2) p1, (m_2) p2, ((Integer) p3).intValue());
        }
    }
}
