/*
 * Adapts a three-argument Kotlin function to one of three screen-content calls, picked by a fixed
 * index. Each call gets the stored state and NavController, plus the padding, Composer and
 * changed-flags integer passed to invoke. The one class thus serves crashReportListContent,
 * oomReportListContent and toolsScreenContent.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.State;



public final class ReportListContent implements Function3 {
    public final /* synthetic */ NavController data;
    public final /* synthetic */ int index;
    /**
     * Holds the read-only State view of the MutableState given to the constructor.
     */
    public final /* synthetic */ State navigator;

    public /* synthetic */ ReportListContent(MutableState mutableState, NavController data, int i) {
        this.index = i;
        this.navigator = mutableState;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Indices 0 and 1 pick the report lists, and any other value, negative ones included,
        // falls through to the tools screen.
        switch (this.index) {
            case 0:
                CrashReportListScreenKt.crashReportListContent(this.navigator, this.data, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                OOMReportListScreenKt.oomReportListContent(this.navigator, this.data, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            default:
                ToolsScreenKt.toolsScreenContent(this.navigator, this.data, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
