/*
 * Binds a Screen to one of two MainActivity content functions and exposes it as a Kotlin
 * two-argument function. invoke casts a to Composer, unboxes b from Integer, and returns Unit.
 */
package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.navigation.Screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatch implements Function2 {
    public final int kind;
    public final Screen screen;

    public ScreenDispatch(Screen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                MainActivity.firstScreenContent(this.screen, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            // Every kind except 0, negatives included, calls secondScreenContent.
            default:
                MainActivity.secondScreenContent(this.screen, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
        }
    }
}
