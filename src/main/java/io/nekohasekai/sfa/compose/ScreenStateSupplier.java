/*
 * Defers one of two MainActivity actions until it is invoked with no arguments. It passes the
 * stored NavHostController and Screen, in that order, and returns Unit.
 */
package io.nekohasekai.sfa.compose;

import androidx.navigation.NavHostController;

import io.nekohasekai.sfa.compose.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStateSupplier implements Function0 {
    public final int kind;
    public final Screen screen;
    public final NavHostController state;

    public ScreenStateSupplier(NavHostController state, Screen screen, int kind) {
        this.kind = kind;
        this.state = state;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity.firstScreenAction(this.state, this.screen);
                return Unit.INSTANCE;
            // Every kind except 0 runs secondScreenAction, so kind 1 and kind 5 act the same.
            default:
                MainActivity.secondScreenAction(this.state, this.screen);
                return Unit.INSTANCE;
        }
    }
}
