package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.navigation.Screen;

import t2.m_2;

/**
 * Takes three arguments: a is cast to p1.q_2, b to m_2, and c is unboxed from an Integer. Kinds 0
 * to 2 pick the first three screen scope functions, and all other kinds pick the fourth.
 */
public final class ScreenNavDispatch implements rd.q_2 {
    public final int kind;
    public final Screen screen;

    public ScreenNavDispatch(Screen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0:
                return MainActivity.firstScreenScopeContent(this.screen, (p1.q_2) a, (m_2) b, ((Integer) c).intValue());
            case 1:
                return MainActivity.secondScreenScopeContent(this.screen, (p1.q_2) a, (m_2) b, ((Integer) c).intValue());
            case 2:
                return MainActivity.thirdScreenScopeContent(this.screen, (p1.q_2) a, (m_2) b, ((Integer) c).intValue());
            default:
                return MainActivity.fourthScreenScopeContent(this.screen, (p1.q_2) a, (m_2) b, ((Integer) c).intValue());
        }
    }
}
