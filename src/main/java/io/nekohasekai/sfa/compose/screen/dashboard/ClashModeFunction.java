/*
 * Binds one mode String to one of three clash-mode pieces (label, selected icon, current) and
 * exposes it as a Compose callback taking a Composer and an Integer.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ClashModeFunction implements Function2 {
    public final int kind;
    public final String mode;

    /**
     * The mode comes first and the kind second, the reverse of the field order.
     */
    public ClashModeFunction(String str, int i) {
        this.kind = i;
        this.mode = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.mode;
        // Both casts run before the switch, so a wrong argument type fails for every kind.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                ClashModeCardKt.clashModeLabel(str, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                ClashModeCardKt.clashModeSelectedIcon(str, composer, intValue);
                return Unit.INSTANCE;
            // Kind 2, any larger value and any negative value all reach clashModeCurrent.
            default:
                ClashModeCardKt.clashModeCurrent(str, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
