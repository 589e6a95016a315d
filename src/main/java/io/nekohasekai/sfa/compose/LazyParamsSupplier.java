package io.nekohasekai.sfa.compose;

import android.content.Context;
import android.net.Uri;

import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler;
import io.nekohasekai.sfa.compose.screen.settings.AppSettingsScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.EditRemoteServerScreenKt;

import t2.y0_2;

/**
 * Three constructors share these fields and fix kind at 1, 2 and 0. invoke reads each field back
 * with the cast matching what its constructor stored.
 */
public final class LazyParamsSupplier implements rd.a_2 {
    public final Object activity;
    public final Object first;
    public final y0_2 profile;
    public final de.z_2 state;
    public final Object second;
    public final Object third;
    public final int kind;
    public final y0_2 uri;

    public LazyParamsSupplier(Context activity, de.z_2 state, y0_2 profile, y0_2 uri, y0_2 first, y0_2 second, y0_2 third) {
        this.kind = 1;
        this.activity = activity;
        this.state = state;
        this.profile = profile;
        this.uri = uri;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fields are filled by position, not by parameter name. The fourth argument goes to activity,
     * the fifth to first, the sixth to second, and the last, a b7.o_2, to third. The kind 2 branch
     * of invoke relies on this placement.
     */
    public LazyParamsSupplier(de.z_2 state, y0_2 profile, y0_2 uri, y0_2 second, y0_2 third, y0_2 first, b7.o_2 third2) {
        this.kind = 2;
        this.state = state;
        this.profile = profile;
        this.uri = uri;
        this.activity = second;
        this.first = third;
        this.second = first;
        this.third = third2;
    }

    public LazyParamsSupplier(MainActivity activity, de.z_2 state, ProfileImportHandler first, Uri second, b7.d0_2 third, y0_2 profile, y0_2 uri) {
        this.kind = 0;
        this.activity = activity;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.profile = profile;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.importProfileFromUri((MainActivity) this.activity, this.state, (ProfileImportHandler) this.first, (Uri) this.second, (b7.d0_2) this.third, this.profile, this.uri);
            case 1:
                return AppSettingsScreenKt.settingsAction((Context) this.activity, this.state, this.profile, this.uri, (y0_2) this.first, (y0_2) this.second, (y0_2) this.third);
            default:
                // Passes activity, first, second and third, in that order, as the fourth to
                // seventh arguments.
                return EditRemoteServerScreenKt.remoteServerAction(this.state, this.profile, this.uri, (y0_2) this.activity, (y0_2) this.first, (y0_2) this.second, (b7.o_2) this.third);
        }
    }
}
