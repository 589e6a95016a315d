/*
 * Recomposes a menu button for either the profile picker sheet (kind 0) or the profiles card (any
 * other kind), passing its stored MutableState.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProfileSheetLambda implements Function2 {

    // Selects which screen's function invoke calls
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ProfileSheetLambda(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unlike the group lambdas, the flags come from the incoming Integer with its lowest bit
        // set before updateChangedFlags; for example, 0 becomes 1 and 6 becomes 7.
        int changedFlags = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                ProfilePickerSheetKt.PickerMenuButton(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ProfilesCardKt.ProfileMenuButton(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
