/*
 * Wraps three composables as a two-argument Compose lambda, with the constructor's parameter types
 * choosing the kind. An ImageVector gives kind 0, an AnnotatedString kind 1 and a leading boolean
 * kind 2. The fields subject, primary and secondary are untyped and hold different values per
 * kind, and invoke casts them back. Kinds 0 and 1 pass both captured ints and the invoke flags to
 * their recompose functions. Kind 2 calls material3 Checkbox with the captured flags.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;

import io.nekohasekai.sfa.compose.screen.log.LogScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogScreenLambda implements Function2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object subject;
    /**
     * For kind 2 this is the changed mask given to updateChangedFlags, and secondaryFlags is the
     * default mask. Kinds 0 and 1 forward both values as plain ints.
     */
    public final int primaryFlags;
    public final boolean flag;
    public final boolean otherFlag;
    public final Object primary;
    public final Object secondary;
    public final int secondaryFlags;

    public LogScreenLambda(AnnotatedString subject, int primaryFlags, boolean flag, boolean otherFlag, Function0 primary, Function0 secondary, int secondaryFlags) {
        kind = 1;
        this.subject = subject;
        this.primaryFlags = primaryFlags;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.primary = primary;
        this.secondary = secondary;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ProfilesCardKt.profileMenuItemRecompose((ImageVector) subject, (String) secondary, (Function0) primary, flag, otherFlag, primaryFlags, secondaryFlags, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                LogScreenKt.logScreenRecompose((AnnotatedString) subject, primaryFlags, flag, otherFlag, (Function0) primary, (Function0) secondary, secondaryFlags, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                // Here subject is the change callback, secondary the modifier and primary the
                // colors, as stored by the boolean-first constructor.
                Function1 callback = (Function1) subject;
                Modifier extra = (Modifier) secondary;
                CheckboxColors state = (CheckboxColors) primary;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(primaryFlags | 1);
                // The captured arguments follow Checkbox's own parameter order, so both masks go
                // in without slot remapping. The null fills interactionSource.
                CheckboxKt.Checkbox(flag, callback, extra, otherFlag, state, null, (Composer) composer, updatedFlags, secondaryFlags);
                return Unit.INSTANCE;
        }
    }

    public LogScreenLambda(ImageVector subject, String secondary, Function0 primary, boolean flag, boolean otherFlag, int primaryFlags, int secondaryFlags) {
        kind = 0;
        this.subject = subject;
        this.secondary = secondary;
        this.primary = primary;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    public LogScreenLambda(boolean flag, Function1 subject, Modifier secondary, boolean otherFlag, CheckboxColors primary, int primaryFlags, int secondaryFlags) {
        kind = 2;
        this.flag = flag;
        this.subject = subject;
        this.secondary = secondary;
        this.otherFlag = otherFlag;
        this.primary = primary;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }
}
