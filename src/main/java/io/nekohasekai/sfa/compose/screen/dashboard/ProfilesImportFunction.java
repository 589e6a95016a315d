package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import de.z_2;
import rd.l_2;

/**
 * Both kinds get the same captured values plus the Uri. Kind is the last constructor argument: 0
 * selects D and any other value selects e.
 */
public final class ProfilesImportFunction implements l_2 {
    public final int kind;
    public final List profiles;
    public final z_2 owner;
    public final long timestamp;
    public final Context context;

    public ProfilesImportFunction(List list, z_2 contextHolder, long j, Context context, int i) {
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
        // A null argument passes this cast and reaches the target as a null Uri.
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                return ProfilesCardKt.D(this.profiles, this.owner, this.timestamp, context, uri);
            default:
                return ProfilesCardKt.e(this.profiles, this.owner, this.timestamp, context, uri);
        }
    }
}
