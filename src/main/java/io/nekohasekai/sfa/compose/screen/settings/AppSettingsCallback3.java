package io.nekohasekai.sfa.compose.screen.settings;

/**
 * Captures a Context, a kotlinx.coroutines.CoroutineScope and five MutableState values, then forwards them with the three
 * Function3 arguments to appSettingsSheetContent.
 */
public final class AppSettingsCallback3 implements kotlin.jvm.functions.Function3 {
    public final android.content.Context context;
    public final kotlinx.coroutines.CoroutineScope registry;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final androidx.compose.runtime.MutableState fourth;
    public final androidx.compose.runtime.MutableState fifth;

    public AppSettingsCallback3(android.content.Context context, kotlinx.coroutines.CoroutineScope contextHolder, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        // Fields are assigned in a different order from the parameters, but each field takes its
        // matching parameter. The order of the five states must match what the callee expects.
        this.registry = contextHolder;
        this.context = context;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so null throws NullPointerException. obj and obj2 must be
        // a androidx.compose.foundation.layout.ColumnScope and a Composer.
        AppSettingsScreenKt.appSettingsSheetContent(this.registry, this.context, this.first, this.second, this.third, this.fourth, this.fifth, (androidx.compose.foundation.layout.ColumnScope) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue()); return kotlin.Unit.INSTANCE;
    }
}
