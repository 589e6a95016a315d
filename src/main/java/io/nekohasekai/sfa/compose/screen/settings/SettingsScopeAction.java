/*
 * A two-argument content callback that receives the composer and an Integer at call time. It
 * forwards them, after a coroutine scope, a Function1 and a MutableState captured at construction,
 * to the app or service settings content function.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.MutableState;

public final class SettingsScopeAction implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 callback;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final int kind;

    public final MutableState state;

    /**
     * Parameters arrive as scope, state, callback but reach both targets as scope, callback,
     * state.
     */
    public SettingsScopeAction(kotlinx.coroutines.CoroutineScope scope, MutableState state, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The Integer is unboxed before the switch, so a null second argument throws
        // NullPointerException for every kind. Kind 0 picks the app content and any other kind the
        // service content.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                Object appContent;
                AppSettingsScreenKt.scopedDialogContent(scope, callback, state, composer, intValue);
                appContent = kotlin.Unit.INSTANCE;
                return appContent;
            default:
                Object serviceContent;
                ServiceSettingsScreenKt.scopedServiceContent(scope, callback, state, composer, intValue);
                serviceContent = kotlin.Unit.INSTANCE;
                return serviceContent;
        }
    }
}
