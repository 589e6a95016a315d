/*
 * Re-runs one of three list or icon composables with captured arguments, picked by kind. Kinds 0
 * and 1 forward a List, a label, a flag and a one-argument callback to the card or screen
 * GroupItemList. The default kind forwards a ProfileIcon and a zero-argument callback to IconItem.
 * Each branch uses the flags captured at construction, not the changed value passed to invoke.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.IconSelectionDialogKt;
import io.nekohasekai.sfa.compose.util.ProfileIcon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One lambda type for three list and icon targets. The callback is held as kotlin.Function so kinds 0 and 1
 * can store a one-argument callback and the default kind a zero-argument one.
 */
public final class GroupIconLambda implements Function2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object subject;
    public final String label;
    public final boolean flag;
    public final Function callback;
    /**
     * Changed flags recorded along with the arguments. Each call sets the low force bit and passes
     * the result through updateChangedFlags.
     */
    public final int changedFlags;

    public GroupIconLambda(Object subject, String label, boolean flag, Function callback, int changedFlags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.label = label;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                GroupsCardKt.GroupItemList((List) subject, label, flag, (Function1) callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                GroupsScreenKt.GroupItemList((List) subject, label, flag, (Function1) callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here, so such an instance must hold a
                // ProfileIcon subject and a Function0 callback, or the casts throw.
                IconSelectionDialogKt.IconItem((ProfileIcon) subject, label, flag, (Function0) callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
