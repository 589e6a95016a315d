/*
 * Sends two stored booleans, plus the Composer and Integer that invoke receives, to a
 * flagPairContent function in one of three classes chosen by kind. Each branch returns Unit.
 */
package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.SettingsScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagPairDispatch implements Function2 {
    public final boolean first;
    public final int kind;
    public final boolean second;

    public FlagPairDispatch(int kind, boolean first, boolean second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                MainActivity.flagPairContent(this.first, this.second, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            case 1:
                ProfileOverrideScreenKt.flagPairContent(this.first, this.second, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
            // Any kind other than 0 or 1 reaches SettingsScreenKt, so kind 2 and kind 99 behave
            // the same.
            default:
                SettingsScreenKt.flagPairContent(this.first, this.second, (Composer) a, ((Integer) b).intValue()); return Unit.INSTANCE;
        }
    }
}
