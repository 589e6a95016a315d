/*
 * Stores a boolean, a target and a callback, and on invoke sends them by kind to one of three
 * receivers, returning that receiver's result. The types that target and callback must hold depend
 * on kind, and they are cast back only when invoke runs.
 */
package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreenKt;
import io.nekohasekai.sfa.utils.DetectionResult;

import o2.f7_2;

import t2.m_2;
import t2.r2_2;

public final class BooleanTargetDispatch implements rd.p_2 {
    public final boolean enabled;
    public final int kind;
    public final Object target;
    public final Object callback;

    /**
     * This constructor fixes kind at 2, and the default branch of invoke casts target and callback
     * for that kind.
     */
    public BooleanTargetDispatch(f7_2 target, boolean enabled, rd.p_2 callback, int changed) {
        this.kind = 2;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Here the caller picks kind. Kind 0 needs a MainActivity and an r2_2, and kind 1 needs a
     * DetectionResult and a String, or invoke throws ClassCastException.
     */
    public BooleanTargetDispatch(boolean enabled, Object target, Object callback, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return MainActivity.toggleActivityContent(this.enabled, (MainActivity) this.target, (r2_2) this.callback, (m_2) a, ((Integer) b).intValue());
            case 1:
                return PrivilegeSettingsScreenKt.detectionResultContent(this.enabled, (DetectionResult) this.target, (String) this.callback, (m_2) a, ((Integer) b).intValue());
            default:
                ((f7_2) this.target).b(this.enabled, (rd.p_2) this.callback, (m_2) a, t2.s_2.H(3073));
                return dd.y_2.a;
        }
    }
}
