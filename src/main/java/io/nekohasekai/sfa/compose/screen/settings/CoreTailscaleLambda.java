package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import app.compose.o_2;
import de.z_2;
import p1.x_2;
import rd.q_2;
import t2.m_2;
import t2.y0_2;

public final class CoreTailscaleLambda implements q_2 {
    public final Object context;
    public final Object value;
    public final y0_2 state;
    public final int kind;

    /**
     * This constructor always sets kind 2 and keeps selectedChipIndex in value. Invoke then passes
     * it after state, so the stored order and the call order differ.
     */
    public CoreTailscaleLambda(o_2 context, y0_2 target, y0_2 selectedChipIndex) {
        this.kind = 2;
        this.context = context;
        this.state = target;
        this.value = selectedChipIndex;
    }

    @Override
    public final Object invoke(Object source, Object composer, Object changed) {
        x_2 contentScope = (x_2) source;
        m_2 composerObj = (m_2) composer;
        int changedInt = ((Integer) changed).intValue();
        // The type of value depends on kind: z_2 for 0, String for 1 and y0_2 otherwise. A
        // mismatch throws ClassCastException only when invoked, not when constructed.
        switch (kind) {
            case 0:
                return CoreSettingsScreenKt.q((Context) context, (z_2) value, state, contentScope, composerObj, changedInt);
            case 1:
                return CoreSettingsScreenKt.i((Context) context, (String) value, state, contentScope, composerObj, changedInt);
            default:
                return TailscaleTerminalConfigScreenKt.o((o_2) context, state, (y0_2) value, contentScope, composerObj, changedInt);
        }
    }

    /**
     * Callers must pass kind 0 or 1 here. Any other kind casts the stored Context to o_2 in
     * invoke.
     */
    public CoreTailscaleLambda(Context context, Object value, y0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.value = value;
        this.state = state;
    }
}
