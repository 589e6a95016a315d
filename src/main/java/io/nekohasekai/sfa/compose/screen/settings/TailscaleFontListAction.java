/*
 * Runs onFontSelected against the LazyListScope it receives, together with a captured list, three
 * MutableState values and a Context.
 */
package io.nekohasekai.sfa.compose.screen.settings;

/**
 * A single-purpose class with no mode field. The argument must be an androidx.compose.foundation.lazy.LazyListScope, which is cast before
 * onFontSelected.
 */
public final class TailscaleFontListAction implements kotlin.jvm.functions.Function1 {
    public final java.util.List items;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final android.content.Context context;

    /**
     * The Context is the fourth parameter, but the third MutableState arrives after it.
     */
    public TailscaleFontListAction(java.util.List list, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, android.content.Context context, androidx.compose.runtime.MutableState mutableState3) {
        this.items = list;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Reads context into a local first. The call order is items, the three states, context,
        // then the scope.
        android.content.Context context = this.context;
        TailscaleFontPickerScreenKt.onFontSelected(this.items, this.first, this.second, this.third, context, (androidx.compose.foundation.lazy.LazyListScope) obj); return kotlin.Unit.INSTANCE;
    }
}
