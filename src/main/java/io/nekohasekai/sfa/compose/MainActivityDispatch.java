/*
 * Wraps two MainActivity content functions as a Kotlin two-argument function, each bound to the
 * stored activity. invoke casts a to Composer, unboxes b from Integer, and returns Unit.
 */
package io.nekohasekai.sfa.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityDispatch implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityDispatch(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                MainActivity.firstActivityContent(this.activity, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            // Every kind except 0 selects secondActivityContent.
            default:
                MainActivity.secondActivityContent(this.activity, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
        }
    }
}
