/*
 * Wraps two MainActivity functions as a Kotlin two-argument function. Each takes the activity, two
 * Function0 values and an index. invoke returns whatever the chosen function returns instead of
 * Unit, so the caller gets that function's result directly.
 */
package io.nekohasekai.sfa.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityActionDispatch implements Function2 {
    public final MainActivity activity;
    public final Function0 first;
    public final int index;
    public final int kind;
    public final Function0 second;

    public ActivityActionDispatch(MainActivity activity, Function0 first, Function0 second, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return MainActivity.firstActionPairContent(this.activity, this.first, this.second, this.index, (Composer) a, ((Integer) b).intValue());
            // Every kind except 0 selects secondActionPairContent.
            default:
                return MainActivity.secondActionPairContent(this.activity, this.first, this.second, this.index, (Composer) a, ((Integer) b).intValue());
        }
    }
}
