/*
 * A one-argument callback that captures a coroutine scope and one MutableState and hands both,
 * together with the call's argument, to a settings function chosen by kind. Three kinds forward a
 * boolean to toggle handlers on the app and core settings screens, and the fallback forwards to
 * the remote control screen.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.MutableState;

/**
 * The argument's type depends on kind. Kinds 0 to 2 unbox a Boolean, which throws
 * NullPointerException on null. Every other value expects a androidx.compose.runtime.DisposableEffectScope query for the remote control
 * screen.
 */
public final class SettingsBooleanAction
implements kotlin.jvm.functions.Function1 {
    public final MutableState state;

    public final int kind;

    public final kotlinx.coroutines.CoroutineScope scope;

    public SettingsBooleanAction(kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, int n) {
        this.kind = n;
        this.scope = scope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        MutableState mutableState = this.state;
        // Only the default branch returns the called function's own result. The three boolean
        // branches always return Unit.INSTANCE, so a caller reading the return value gets a
        // different type depending on kind.
        switch (n) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                AppSettingsScreenKt.onSwitchToggled(scope, mutableState, booleanValue); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = (Boolean) obj;
                AppSettingsScreenKt.onOptionToggled(scope, mutableState, booleanValue); return kotlin.Unit.INSTANCE;
            }
            case 2: {
                boolean booleanValue = (Boolean) obj;
                CoreSettingsScreenKt.onCoreToggleChanged(scope, mutableState, booleanValue); return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.DisposableEffectScope query = (androidx.compose.runtime.DisposableEffectScope) obj;
                return RemoteControlScreenKt.onRemoteQueryChanged(scope, mutableState, query);
            }
        }
    }
}
