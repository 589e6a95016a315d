/*
 * Wraps three MutableState objects and a kind into a two-argument function. When it is invoked
 * with a Composer and an Integer of changed flags, it forwards all five values to one of two
 * composable functions. Kind 0 selects themeAndSourceRows, and any other value selects
 * privilegeStateText.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppPrivilegeSettingsLambda implements Function2 {
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final int kind;

    /**
     * The kind is not range-checked, so any value other than 0 falls to the privilegeStateText
     * branch. Both targets receive the three states in the same order.
     */
    public AppPrivilegeSettingsLambda(MutableState state, MutableState state2, MutableState state3, int i) {
        this.kind = i;
        this.first = state;
        this.second = state2;
        this.third = state3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer, or the cast or the unboxing throws
        // before either target runs.
        switch (kind) {
            case 0:
                AppSettingsScreenKt.themeAndSourceRows(this.first, this.second, this.third, (Composer) p1, ((Integer) p2).intValue()); return Unit.INSTANCE;
            default:
                PrivilegeSettingsScreenKt.privilegeStateText(this.first, this.second, this.third, (Composer) p1, ((Integer) p2).intValue()); return Unit.INSTANCE;
        }
    }
}
