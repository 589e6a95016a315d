/*
 * A two-argument content callback that receives the composer and an Integer at call time and
 * combines them with three captured Objects, whose expected types depend on kind.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class MirrorPrivilegeAction implements Function2 {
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
        // Kind 0 expects target to be a MirrorEntry and any other kind expects a Context. left and
        // right are cast to MutableState in both branches. Whatever the content function returns
        // is passed straight back rather than replaced by Unit.
        switch (kind) {
            case 0:
                return FDroidMirrorScreenKt.mirrorEntryContent((MirrorEntry) target, (MutableState) left, (MutableState) right, (Composer) obj, (Integer) obj2);
            default:
                return PrivilegeSettingsScreenKt.privilegeContextContent((Context) target, (MutableState) left, (MutableState) right, (Composer) obj, (Integer) obj2);
        }
    }
}
