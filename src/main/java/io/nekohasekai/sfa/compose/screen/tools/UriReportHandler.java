/*
 * Captures a coroutine scope, a MutableState and a Context so that a Uri received on invoke can be
 * handed, together with them, to a report detail screen's handler. Invoke casts its argument to
 * Uri and returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;


import android.content.Context;
import android.net.Uri;

// Forwards a Uri picked on the crash or OOM report detail screen, chosen by kind.
public final class UriReportHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Context context;

    public UriReportHandler(CoroutineScope scope, MutableState state, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // Kind 0 routes to the crash report handler; every other kind routes to the OOM one.
        switch (this.kind) {
            case 0:
                CrashReportDetailScreenKt.onUriSelected(this.scope, this.state, this.context, (Uri) value);
                return Unit.INSTANCE;
            default:
                OOMReportDetailScreenKt.onOomUriSelected(this.scope, this.state, this.context, (Uri) value);
                return Unit.INSTANCE;
        }
    }
}
