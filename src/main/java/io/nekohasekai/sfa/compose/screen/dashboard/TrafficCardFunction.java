/*
 * Binds a title, subtitle and entry list to the download or upload traffic card body. It exposes
 * the result as a three-argument Compose content callback whose scope must be a ColumnScope.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class TrafficCardFunction implements Function3 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final List entries;

    /**
     * The kind comes last in the constructor; the strings and list stay fixed for the life of the
     * instance.
     */
    public TrafficCardFunction(String str, String str2, List list, int i) {
        this.kind = i;
        this.title = str;
        this.subtitle = str2;
        this.entries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = this.title;
        String str2 = this.subtitle;
        List list = this.entries;
        // Kind 0 selects downloadTrafficContent; any other value, including negatives, selects
        // uploadTrafficContent.
        switch (this.kind) {
            case 0:
                // The first argument must be an ColumnScope and the second an Composer. obj3 is unboxed, so a
                // null there throws NullPointerException.
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                DownloadTrafficCardKt.downloadTrafficContent(str, str2, list, contentScope, composer, intValue);
                return Unit.INSTANCE;
            // The upload branch performs the same casts and passes the captured values in the same
            // order. The title, subtitle and list positions must stay aligned with both targets.
            default:
                ColumnScope contentScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                UploadTrafficCardKt.uploadTrafficContent(str, str2, list, contentScope2, composer2, intValue2);
                return Unit.INSTANCE;
        }
    }
}
