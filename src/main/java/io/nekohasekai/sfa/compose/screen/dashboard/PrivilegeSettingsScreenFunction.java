/*
 * Holds the captured values of two unrelated Compose content lambdas in one shared set of fields
 * and dispatches on a kind fixed by the constructor used. The seventeen-argument list-and-profile
 * constructor sets kind 0, and invoke then treats the call as a ColumnScope body and forwards
 * everything to ProfilesCardKt.profilesCardBody. The FocusManager constructor sets kind 1, and
 * invoke treats the call as a RowScope action row for
 * PrivilegeSettingsManageScreenKt.manageTopBarActions. Each branch casts the shared Object fields
 * back to the types its own constructor stored, so every change to one constructor's layout must
 * be mirrored in its branch.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreenKt;
import io.nekohasekai.sfa.database.Profile;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class PrivilegeSettingsScreenFunction implements Function3 {
    /**
     * Only the constructors assign it, and they set just 0 or 1, so the default branch always
     * means the FocusManager form.
     */
    public final int kind;
    public final Object groups;
    public final Object profile;
    public final Object onSelect;
    public final Object startTime;
    public final Object endTime;
    /**
     * The one Function1-typed field; both constructors fill it, and both branches forward it
     * unchanged.
     */
    public final Function1 onAction;
    public final Object onDismiss;
    /**
     * owner and context keep the same meaning in both kinds and are passed to both targets as is.
     */
    public final CoroutineScope owner;
    public final Context context;
    public final Object first;
    public final Object second;
    public final Object onConfirm;
    /**
     * state through stateE hold the first five MutableState arguments in both constructors and
     * reach both targets in that order.
     */
    public final MutableState state;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;

    /**
     * The second Function1 parameter is stored in onDismiss, not onAction, and invoke reads it
     * back from there. Swapping the two fields changes which callback the body receives without
     * any compile error.
     */
    public PrivilegeSettingsScreenFunction(List list, Profile profile, Function0 composeFunction0, Long l, Long l2, Function1 composeFunction1, Function1 composeFunction12, CoroutineScope contextHolder, Context context, ManagedActivityResultLauncher privilegeHost, ManagedActivityResultLauncher privilegeHost2, Function0 composeFunction02, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 0;
        this.groups = list;
        this.profile = profile;
        this.onSelect = composeFunction0;
        this.startTime = l;
        this.endTime = l2;
        this.onAction = composeFunction1;
        this.onDismiss = composeFunction12;
        this.owner = contextHolder;
        this.context = context;
        this.first = privilegeHost;
        this.second = privilegeHost2;
        this.onConfirm = composeFunction02;
        this.state = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
    }

    /**
     * Kind 1. groups holds the FocusManager value, and profile through second hold mutableState6 to
     * mutableState13. None of these match their field names.
     */
    public PrivilegeSettingsScreenFunction(FocusManager privilegeSettingsState, Context context, CoroutineScope contextHolder, Function1 composeFunction1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13) {
        // States six to thirteen land in the order profile, onSelect, onConfirm, startTime,
        // endTime, onDismiss, first, second. onConfirm comes before startTime, and the kind-1
        // branch reads them in exactly this order.
        this.kind = 1;
        this.groups = privilegeSettingsState;
        this.context = context;
        this.owner = contextHolder;
        this.onAction = composeFunction1;
        this.state = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.profile = mutableState6;
        this.onSelect = mutableState7;
        this.onConfirm = mutableState8;
        this.startTime = mutableState9;
        this.endTime = mutableState10;
        this.onDismiss = mutableState11;
        this.first = mutableState12;
        this.second = mutableState13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // context is read before the switch because both branches pass it on.
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                // Kind 0 expects a ColumnScope. obj3 is unboxed, so a null Integer throws
                // NullPointerException.
                ColumnScope contentScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // These casts mirror the first constructor; a field holding a kind-1 value would
                // throw ClassCastException here.
                List list = (List) this.groups;
                Profile profile = (Profile) this.profile;
                Function0 composeFunction0 = (Function0) this.onSelect;
                Long l = (Long) this.startTime;
                Long l2 = (Long) this.endTime;
                // Read from onDismiss and passed right after this.onAction, matching the
                // constructor's parameter order.
                Function1 composeFunction1 = (Function1) this.onDismiss;
                ManagedActivityResultLauncher privilegeHost = (ManagedActivityResultLauncher) this.first;
                ManagedActivityResultLauncher privilegeHost2 = (ManagedActivityResultLauncher) this.second;
                Function0 composeFunction02 = (Function0) this.onConfirm;
                MutableState mutableState = this.state;
                MutableState mutableState2 = this.stateB;
                MutableState mutableState3 = this.stateC;
                MutableState mutableState4 = this.stateD;
                MutableState mutableState5 = this.stateE;
                // The argument order must match the target's parameters exactly. Several
                // neighbouring arguments share a type (the two Function1, the two ManagedActivityResultLauncher hosts, the five
                // states), so a swap still compiles but silently changes behaviour.
                return ProfilesCardKt.profilesCardBody(list, profile, composeFunction0, l, l2, this.onAction, composeFunction1, this.owner, context, privilegeHost, privilegeHost2, composeFunction02, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, contentScope, composer, iIntValue);
            // Reached only by kind 1, the one other value the constructors set.
            default:
                // Kind 1 expects a RowScope as its scope argument.
                RowScope columnScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                FocusManager privilegeSettingsState = (FocusManager) this.groups;
                MutableState mutableState6 = (MutableState) this.profile;
                MutableState mutableState7 = (MutableState) this.onSelect;
                // Read before startTime, matching where the second constructor stored
                // mutableState8.
                MutableState mutableState8 = (MutableState) this.onConfirm;
                MutableState mutableState9 = (MutableState) this.startTime;
                MutableState mutableState10 = (MutableState) this.endTime;
                MutableState mutableState11 = (MutableState) this.onDismiss;
                MutableState mutableState12 = (MutableState) this.first;
                MutableState mutableState13 = (MutableState) this.second;
                // The five leading states come straight from the fields, then the eight cast ones.
                // As in kind 0, the target's return value becomes the lambda's result.
                return PrivilegeSettingsManageScreenKt.manageTopBarActions(privilegeSettingsState, context, this.owner, this.onAction, this.state, this.stateB, this.stateC, this.stateD, this.stateE, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, columnScope, composer2, iIntValue2);
        }
    }
}
