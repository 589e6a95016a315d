/*
 * Holds a context, a coroutine scope, a result callback and four Compose states, and forwards all
 * seven in one fixed order to a function picked by index. Index 0 calls importFromClipboard, index
 * 1 calls exportToClipboard, and any other value calls ProfileOverrideScreenKt.saveOverride. Every
 * branch returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivilegeSettingsOverrideThunk implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ Function1 onResult;
    public final /* synthetic */ Context context;
    public final /* synthetic */ MutableState apps;
    public final /* synthetic */ MutableState selectedApps;
    public final /* synthetic */ MutableState errorMessage;
    public final /* synthetic */ MutableState showDialog;

    /**
     * Takes no index and always sets it to 2, so instances built here take the saveOverride
     * branch. Its parameter order matches the indexed constructor except that it lacks the
     * trailing index.
     */
    public /* synthetic */ PrivilegeSettingsOverrideThunk(Context context, MutableState apps, MutableState selectedApps, MutableState errorMessage, CoroutineScope scope, Function1 onResult, MutableState showDialog) {
        this.index = 2;
        this.scope = scope;
        this.onResult = onResult;
        this.context = context;
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.errorMessage = errorMessage;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        // All three targets get context, apps, selectedApps, errorMessage, scope, onResult and
        // showDialog in that order. This is the constructor order, not the order in which the
        // fields are declared.
        switch (this.index) {
            case 0:
                PrivilegeSettingsManageScreenKt.importFromClipboard(this.context, this.apps, this.selectedApps, this.errorMessage, this.scope, this.onResult, this.showDialog); return Unit.INSTANCE;
            case 1:
                PrivilegeSettingsManageScreenKt.exportToClipboard(this.context, this.apps, this.selectedApps, this.errorMessage, this.scope, this.onResult, this.showDialog); return Unit.INSTANCE;
            default:
                ProfileOverrideScreenKt.saveOverride(this.context, this.apps, this.selectedApps, this.errorMessage, this.scope, this.onResult, this.showDialog); return Unit.INSTANCE;
        }
    }

    /**
     * Index 0 or 1 picks the clipboard import or export function. Any other value, including a
     * negative one, falls to saveOverride, just like the constructor without an index.
     */
    public /* synthetic */ PrivilegeSettingsOverrideThunk(Context context, MutableState apps, MutableState selectedApps, MutableState errorMessage, CoroutineScope scope, Function1 onResult, MutableState showDialog, int index) {
        this.index = index;
        this.context = context;
        this.apps = apps;
        this.selectedApps = selectedApps;
        this.errorMessage = errorMessage;
        this.scope = scope;
        this.onResult = onResult;
        this.showDialog = showDialog;
    }
}
