/*
 * Binds a JSONObject so that a single String key yields a value from it: kind 0 uses the crash
 * report detail lookup, any other kind the OOM report lookup.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.jvm.functions.Function1;


import org.json.JSONObject;

public final class JsonKeyLambda implements Function1 {

    public final int kind;

    public final JSONObject json;

    public JsonKeyLambda(final JSONObject json, final int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a String, or the cast throws ClassCastException.
                return CrashReportDetailScreenKt.jsonValue(this.json, (String) obj);

            default:
                return OOMReportDetailScreenKt.oomJsonValue(this.json, (String) obj);
        }
    }
}
