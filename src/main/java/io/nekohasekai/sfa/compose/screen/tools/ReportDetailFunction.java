/*
 * Wraps one of two report detail bodies as a three-argument composable whose first argument is the
 * PaddingValues given by the host layout. The state, navigation controller and text are captured
 * once, and each invoke hands them on together with the padding, composer and changed mask.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;


// Content of the crash or OOM report detail screen, chosen by kind.
public final class ReportDetailFunction implements Function3 {
    public final int kind;
    public final MutableState state;
    public final NavController controller;
    public final String text;

    /**
     * Kind is the last constructor parameter but the first field set.
     */
    public ReportDetailFunction(MutableState state, NavController controller, String text, int kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
        this.text = text;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 0 picks the crash report body; every other kind, not just 1, falls to the OOM
        // body.
        switch (this.kind) {
            case 0:
                CrashReportDetailScreenKt.reportDetailContent(this.state, this.controller, this.text, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                OOMReportDetailScreenKt.oomReportDetailContent(this.state, this.controller, this.text, (PaddingValues) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
