/*
 * Forwards a three-argument call (ColumnScope, Composer, Integer flags) to one of three content
 * functions chosen by kind. It passes the stored visible, payload and enabled values and returns
 * Unit in every case.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.compose.screen.log.LogScreenKt;
import io.nekohasekai.sfa.worldai.WorldAIEntry;
import io.nekohasekai.sfa.worldai.ui.WorldAINodesScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

/**
 * payload is typed Object because its meaning depends on kind: a Function1 for 0, an AnnotatedString for 1, and
 * a WorldAIEntry otherwise. If kind and payload disagree, the cast in invoke fails.
 */
public final class DashboardScreenLambda implements Function3 {

    // Selects which screen's function invoke calls
    public final int kind;
    public final boolean visible;
    public final Object payload;
    public final boolean enabled;

    /**
     * Fixes kind 1, so invoke forwards to the log content with the AnnotatedString as payload.
     */
    public DashboardScreenLambda(boolean visible, boolean enabled, AnnotatedString logState) {
        this.kind = 1;
        this.visible = visible;
        this.enabled = enabled;
        this.payload = logState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 and 2 pass visible, payload and enabled in that order, while kind 1 puts enabled
        // before payload.
        switch (this.kind) {
            case 0:
                SystemProxyCardKt.systemProxyContent(this.visible, (Function1) this.payload, this.enabled, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                LogScreenKt.logContent(this.visible, this.enabled, (AnnotatedString) this.payload, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            default:
                WorldAINodesScreenKt.entryDescription(this.visible, (WorldAIEntry) this.payload, this.enabled, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks kind. Any value other than 0 or 1 reaches the WorldAIEntry branch, so
     * payload must suit whichever branch kind selects.
     */
    public DashboardScreenLambda(boolean visible, Object payload, boolean enabled, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.payload = payload;
        this.enabled = enabled;
    }
}
