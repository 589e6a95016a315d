package io.nekohasekai.sfa.compose;

import io.nekohasekai.sfa.compose.navigation.Screen;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Takes three arguments: a is cast to BoxScope, b to Composer, and c is unboxed from an Integer. Kinds 0
 * to 2 pick the first three screen scope functions, and all other kinds pick the fourth.
 */
public final class ScreenNavDispatch implements Function3 {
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
                MainActivity.firstScreenScopeContent(this.screen, (BoxScope) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 1:
                MainActivity.secondScreenScopeContent(this.screen, (BoxScope) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            case 2:
                MainActivity.thirdScreenScopeContent(this.screen, (BoxScope) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
            default:
                MainActivity.fourthScreenScopeContent(this.screen, (BoxScope) a, (Composer) b, ((Integer) c).intValue());
                return Unit.INSTANCE;
        }
    }
}
