package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.navigation.Screen;

import t2.m_2;

/**
 * Works like ScreenStateDispatch without index and state. Kind 0 uses firstScreenContent and
 * anything else uses secondScreenContent.
 */
public final class ScreenDispatch implements rd.p_2 {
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
                return MainActivity.firstScreenContent(this.screen, (m_2) a, ((Integer) b).intValue());
            default:
                return MainActivity.secondScreenContent(this.screen, (m_2) a, ((Integer) b).intValue());
        }
    }
}
