/*
 * Wraps two unrelated composable calls behind one two-argument lambda. One is a
 * PrivilegeSettingsScreen body that takes a coroutine scope, a Context, a callback, a flag and
 * five MutableState values. The other is a search-bar input field drawn through Material3Bridge.
 * Each constructor fixes caseIndex at 0 or 1 and loads the shared Object fields with the types its
 * branch later casts back.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;


import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.TextFieldColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import androidx.compose.runtime.MutableState;

// Composable lambda; caseIndex selects which body it forwards to.
public final class ServiceSettingsContent implements Function2 {

    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;
    /**
     * callback and enabled are typed fields because both branches pass them straight through; the
     * remaining fields change type by branch.
     */
    public final Function1 callback;
    public final boolean enabled;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * Parameter names do not match field names. arg5 and arg6 land in fields arg3 and arg4, arg2
     * is the Context, arg3 the callback and arg4 the boolean. caseIndex is always 0.
     */
    public ServiceSettingsContent(
        CoroutineScope arg1,
        MutableState arg5,
        MutableState arg6,
        Context arg2,
        Function1 arg3,
        MutableState arg7,
        MutableState arg8,
        MutableState arg9,
        boolean arg4
    ) {

        this.caseIndex = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = arg3;
        this.enabled = arg4;
        this.arg3 = arg5;
        this.arg4 = arg6;
        this.arg5 = arg7;
        this.arg6 = arg8;
        this.arg7 = arg9;
    }

    /**
     * Sets caseIndex to 1 whatever value is passed, so instances built here always take the
     * default branch. arg4 and arg5 land in fields arg3 and arg4, the Modifier in arg5, the
     * Function2 in arg6 and the colors in arg7.
     */
    public ServiceSettingsContent(
        SearchBarDefaults arg1,
        String arg2,
        Function1 arg3,
        Function1 arg4,
        Function1 arg5,
        Modifier arg6,
        boolean arg7,
        Function2 arg8,
        TextFieldColors arg9,
        int caseIndex
    ) {

        this.caseIndex = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = arg3;
        this.enabled = arg7;
        this.arg3 = arg4;
        this.arg4 = arg5;
        this.arg5 = arg6;
        this.arg6 = arg8;
        this.arg7 = arg9;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                CoroutineScope arg3 = (CoroutineScope) this.arg1;

                Context arg4 = (Context) this.arg2;

                MutableState arg5 = (MutableState) this.arg3;

                MutableState arg6 = (MutableState) this.arg4;

                MutableState arg7 = (MutableState) this.arg5;

                MutableState arg8 = (MutableState) this.arg6;

                MutableState arg9 = (MutableState) this.arg7;

                Composer arg10 = (Composer) arg1;

                int arg11 = (int) arg2;

                // callback and enabled go between the Context and the five MutableState values.
                PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$7(arg3, arg4, callback, enabled, arg5, arg6, arg7, arg8, arg9, arg10, arg11); Object result = kotlin.Unit.INSTANCE;

                return result;
            }

            default: {

                // Any index other than 0 reaches this branch and casts the fields as the second
                // constructor filled them. A first-constructor instance never gets here because
                // its index is fixed at 0.
                SearchBarDefaults arg3 = (SearchBarDefaults) this.arg1;

                String arg4 = (String) this.arg2;

                Function1 arg5 = (Function1) this.arg3;

                Function1 arg6 = (Function1) this.arg4;

                Modifier arg7 = (Modifier) this.arg5;

                Function2 arg9 = (Function2) this.arg6;

                TextFieldColors arg10 = (TextFieldColors) this.arg7;

                Composer arg11 = (Composer) arg1;

                // invoke's int argument is not used here. The library's fixed flags belong to InputField's own
                // parameter list, so the bridge gets the plain "recompose" flag instead.
                int arg13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                // Whatever InputField returns is dropped, and Unit.INSTANCE is returned instead.
                Material3Bridge.searchBarInputField(arg3, arg4, callback, arg5, arg6, arg7, enabled, arg9, arg10, arg11, arg13);

                return kotlin.Unit.INSTANCE;
            }
        }

    }
}
