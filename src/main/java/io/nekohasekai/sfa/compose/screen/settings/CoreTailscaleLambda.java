package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class CoreTailscaleLambda implements Function3 {
    public final Object context;
    public final Object value;
    public final MutableState state;
    public final int kind;

    /**
     * This constructor always sets kind 2 and keeps selectedChipIndex in value. Invoke then passes
     * it after state, so the stored order and the call order differ.
     */
    public CoreTailscaleLambda(NavController context, MutableState target, MutableState selectedChipIndex) {
        this.kind = 2;
        this.context = context;
        this.state = target;
        this.value = selectedChipIndex;
    }

    @Override
    public final Object invoke(Object source, Object composer, Object changed) {
        ColumnScope contentScope = (ColumnScope) source;
        Composer composerObj = (Composer) composer;
        int changedInt = ((Integer) changed).intValue();
        // The type of value depends on kind: CoroutineScope for 0, String for 1 and MutableState otherwise. A
        // mismatch throws ClassCastException only when invoked, not when constructed.
        switch (kind) {
            case 0:
                CoreSettingsScreenKt.memoryLimitItemContent((Context) context, (CoroutineScope) value, state, contentScope, composerObj, changedInt); return kotlin.Unit.INSTANCE;
            case 1:
                CoreSettingsScreenKt.workingDirItemContent((Context) context, (String) value, state, contentScope, composerObj, changedInt); return kotlin.Unit.INSTANCE;
            default:
                TailscaleTerminalConfigScreenKt.terminalThemeRows((NavController) context, state, (MutableState) value, contentScope, composerObj, changedInt); return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Callers must pass kind 0 or 1 here. Any other kind casts the stored Context to NavController in
     * invoke.
     */
    public CoreTailscaleLambda(Context context, Object value, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.value = value;
        this.state = state;
    }
}
