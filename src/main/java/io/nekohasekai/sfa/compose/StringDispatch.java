/*
 * Binds a String to one of two MainActivity content functions as a Kotlin two-argument function.
 * invoke casts a to Composer, unboxes b from Integer, and returns Unit.
 */
package io.nekohasekai.sfa.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringDispatch implements Function2 {
    public final int kind;
    public final String text;

    public StringDispatch(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                MainActivity.firstTextContent(this.text, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
            // Any kind other than 0 selects secondTextContent.
            default:
                MainActivity.secondTextContent(this.text, (Composer) a, ((Integer) b).intValue());
                return Unit.INSTANCE;
        }
    }
}
