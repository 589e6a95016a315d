package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.navigation.Screen;

/**
 * Takes no arguments. Kind 0 calls firstScreenAction with state and screen, and any other kind
 * calls secondScreenAction. Nothing is kept between calls.
 */
public final class ScreenStateSupplier implements rd.a_2 {
    public final int kind;
    public final Screen screen;
    public final b7.d0_2 state;

    public ScreenStateSupplier(b7.d0_2 state, Screen screen, int kind) {
        this.kind = kind;
        this.state = state;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.firstScreenAction(this.state, this.screen);
            default:
                return MainActivity.secondScreenAction(this.state, this.screen);
        }
    }
}
