package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.navigation.Screen;

import t2.m_2;
import t2.y0_2;

/**
 * Forwards screen, index and state together with the two invoke arguments. Kind 0 selects
 * firstScreenStateContent and other kinds select secondScreenStateContent. b must be a non-null
 * Integer.
 */
public final class ScreenStateDispatch implements rd.p_2 {
    public final int index;
    public final int kind;
    public final Screen screen;
    public final y0_2 state;

    public ScreenStateDispatch(Screen screen, int index, y0_2 state, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return MainActivity.firstScreenStateContent(this.screen, this.index, this.state, (m_2) a, ((Integer) b).intValue());
            default:
                return MainActivity.secondScreenStateContent(this.screen, this.index, this.state, (m_2) a, ((Integer) b).intValue());
        }
    }
}
