/*
 * Takes a Uri and passes it, with the captured profile list, coroutine scope, timestamp and
 * Context, to exportProfile for kind 0 or importProfile for any other kind. Both targets receive
 * the same arguments in the same order.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class ProfilesImportFunction implements Function1 {
    public final int kind;
    public final List profiles;
    public final CoroutineScope owner;
    public final long timestamp;
    public final Context context;

    /**
     * The long is kept as timestamp and forwarded untouched; the kind is the last constructor
     * argument.
     */
    public ProfilesImportFunction(List list, CoroutineScope contextHolder, long j, Context context, int i) {
        this.kind = i;
        this.profiles = list;
        this.owner = contextHolder;
        this.timestamp = j;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Context context = this.context;
        // The Uri cast happens before the switch, so a non-Uri argument fails for both kinds. A
        // null passes the cast and reaches the target as null.
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                ProfilesCardKt.exportProfile(this.profiles, this.owner, this.timestamp, context, uri);
                return Unit.INSTANCE;
            // Any nonzero kind, negatives included, takes the import path.
            default:
                ProfilesCardKt.importProfile(this.profiles, this.owner, this.timestamp, context, uri);
                return Unit.INSTANCE;
        }
    }
}
