/*
 * Binds a Screen, an index and a MutableState to one of two MainActivity content functions,
 * exposed as a Kotlin two-argument function. invoke adds the Composer and the unboxed Integer it
 * receives after the three stored values and returns Unit.
 */
package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.navigation.Screen;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ScreenStateDispatch implements Function2 {
    public final int index;
    public final int kind;
    public final Screen screen;
    /**
     * The same MutableState instance is given to the chosen function on every invoke.
     */
    public final MutableState state;

    public ScreenStateDispatch(Screen screen, int index, MutableState state, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                MainActivity.firstScreenStateContent(this.screen, this.index, this.state, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            // Any kind other than 0 selects secondScreenStateContent.
            default:
                MainActivity.secondScreenStateContent(this.screen, this.index, this.state, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
        }
    }
}
