package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import t2.y0_2;

/**
 * The three Object fields are typed only by kind. Kind 0 expects a MirrorEntry and two f3.y_2; any
 * other kind expects a Context and two y0_2. A wrong pairing fails at the casts.
 */
public final class MirrorPrivilegeAction implements rd.p_2 {
    public final int kind;

    public final Object target;
    public final Object left;
    public final Object right;

    public MirrorPrivilegeAction(Object target, Object left, Object right, int kind) {
        this.kind = kind;
        this.target = target;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return FDroidMirrorScreenKt.mirrorEntryContent((MirrorEntry) target, (f3.y_2) left, (f3.y_2) right, (t2.m_2) obj, (Integer) obj2);
            default:
                return PrivilegeSettingsScreenKt.privilegeContextContent((Context) target, (y0_2) left, (y0_2) right, (t2.m_2) obj, (Integer) obj2);
        }
    }
}
