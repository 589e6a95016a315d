package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class ScreenContentAction
implements kotlin.jvm.functions.Function3 {
    public final Object state;

    public final int kind;

    public final Object context;

    /**
     * Stores the first object in context and the second in state. Kinds 0 to 2 pass context first,
     * so the call keeps constructor order. Those kinds take a androidx.compose.foundation.layout.ColumnScope as the first lambda argument.
     */
    public ScreenContentAction(int n, Object object, Object object2) {
        this.kind = n;
        this.context = object;
        this.state = object2;
    }

    /**
     * This constructor stores its arguments the other way round and fixes kind to 3. Because the
     * default branch passes state first, the first argument still reaches fontListContent first.
     * That branch expects an androidx.compose.foundation.lazy.LazyItemScope as the first lambda argument.
     */
    public ScreenContentAction(MutableState mutableState, MutableState mutableState2) {
        this.kind = 3;
        this.state = mutableState;
        this.context = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        Object object5 = this.context;
        Object object6 = this.state;
        switch (n) {
            case 0: {
                AppSettingsScreenKt.contextItemContent((Context) object5, (MutableState) object6, (androidx.compose.foundation.layout.ColumnScope) object, (androidx.compose.runtime.Composer) object2, (Integer) object3); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CoreSettingsScreenKt.scopedCoreItemContent((kotlinx.coroutines.CoroutineScope) object5, (MutableState) object6, (androidx.compose.foundation.layout.ColumnScope) object, (androidx.compose.runtime.Composer) object2, (Integer) object3); return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ServiceSettingsScreenKt.launcherItemContent((Context) object5, (androidx.activity.compose.ManagedActivityResultLauncher) object6, (androidx.compose.foundation.layout.ColumnScope) object, (androidx.compose.runtime.Composer) object2, (Integer) object3); return kotlin.Unit.INSTANCE;
            }
            default: {
                TailscaleFontPickerScreenKt.fontListContent((MutableState) object6, (MutableState) object5, (androidx.compose.foundation.lazy.LazyItemScope) object, (androidx.compose.runtime.Composer) object2, (Integer) object3); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
