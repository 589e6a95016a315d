/*
 * Stores up to seven values when built and runs one of three actions with them when invoked with
 * no arguments, always returning Unit. Each constructor fixes kind, and invoke casts the generic
 * fields back to the types that constructor stored. Kind 0 calls
 * MainActivity.importProfileFromUri, kind 1 calls AppSettingsScreenKt.settingsAction, and kind 2
 * calls EditRemoteServerScreenKt.remoteServerAction.
 */
package io.nekohasekai.sfa.compose;

import android.content.Context;
import android.net.Uri;

import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler;
import io.nekohasekai.sfa.compose.screen.settings.AppSettingsScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.EditRemoteServerScreenKt;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LazyParamsSupplier implements Function0 {
    /**
     * activity, first, second and third are typed Object because what they hold differs by kind.
     * Kind 2, for example, keeps a MutableState in activity and a NavController in third.
     */
    public final Object activity;
    public final Object first;
    public final MutableState profile;
    /**
     * state holds the CoroutineScope that every branch forwards to its action.
     */
    public final CoroutineScope state;
    public final Object second;
    public final Object third;
    public final int kind;
    public final MutableState uri;

    /**
     * For kind 1, all seven values reach settingsAction in the order received here, with the
     * Context first.
     */
    public LazyParamsSupplier(Context activity, CoroutineScope state, MutableState profile, MutableState uri, MutableState first, MutableState second, MutableState third) {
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
     * the fifth to first, the sixth to second, and the last, a NavController, to third. The kind 2 branch
     * of invoke relies on this placement.
     */
    public LazyParamsSupplier(CoroutineScope state, MutableState profile, MutableState uri, MutableState second, MutableState third, MutableState first, NavController third2) {
        // As a result, invoke gives remoteServerAction its arguments in their original order:
        // state, profile, uri, then the fourth, fifth and sixth parameters, then the
        // NavController.
        this.kind = 2;
        this.state = state;
        this.profile = profile;
        this.uri = uri;
        this.activity = second;
        this.first = third;
        this.second = first;
        this.third = third2;
    }

    /**
     * For kind 0, the argument order of importProfileFromUri matches this constructor: the
     * handler, Uri and NavHostController go in first, second and third, and the two MutableState
     * values come last.
     */
    public LazyParamsSupplier(MainActivity activity, CoroutineScope state, ProfileImportHandler first, Uri second, NavHostController third, MutableState profile, MutableState uri) {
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
        // Each cast assumes the object was built by the constructor for the same kind. A mismatch
        // throws ClassCastException when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                MainActivity.importProfileFromUri((MainActivity) this.activity, this.state, (ProfileImportHandler) this.first, (Uri) this.second, (NavHostController) this.third, this.profile, this.uri); return Unit.INSTANCE;
            case 1:
                AppSettingsScreenKt.settingsAction((Context) this.activity, this.state, this.profile, this.uri, (MutableState) this.first, (MutableState) this.second, (MutableState) this.third); return Unit.INSTANCE;
            // Every kind other than 0 and 1 reaches this branch. Only the kind 2 constructor fills
            // the fields in the layout this branch reads.
            default:
                EditRemoteServerScreenKt.remoteServerAction(this.state, this.profile, this.uri, (MutableState) this.activity, (MutableState) this.first, (MutableState) this.second, (NavController) this.third); return Unit.INSTANCE;
        }
    }
}
