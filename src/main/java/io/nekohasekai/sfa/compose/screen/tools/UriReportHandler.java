package io.nekohasekai.sfa.compose.screen.tools;

import android.content.Context;
import android.net.Uri;

// Forwards a Uri picked on the crash or OOM report detail screen, chosen by kind.
public final class UriReportHandler implements rd.l_2 {
    public final int kind;
    public final de.z_2 scope;
    public final t2.y0_2 state;
    public final Context context;

    public UriReportHandler(de.z_2 scope, t2.y0_2 state, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    /**
     * Any kind other than 0, including negatives, goes to the OOM handler. A value that is not a
     * Uri throws ClassCastException here.
     */
    @Override // rd.l_2
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CrashReportDetailScreenKt.onUriSelected(this.scope, this.state, this.context, (Uri) value);
            default:
                return OOMReportDetailScreenKt.onUriSelected(this.scope, this.state, this.context, (Uri) value);
        }
    }
}
