/*
 * Turns a String callback into a call that also carries two MutableState values, plus the scope or
 * state held in item. Mode 0 reports a changed app setting and mode 1 a selected one, both through
 * AppSettingsScreenKt. The default branch updates a remote server field in
 * EditRemoteServerScreenKt.
 */
package io.nekohasekai.sfa.compose.screen.settings;

/**
 * item holds a kotlinx.coroutines.CoroutineScope for modes 0 and 1 and a MutableState for mode 2. invoke casts it according
 * to the mode.
 */
public final class AppSettingsStringAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object item;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    /**
     * Fixes mode at 2, which matches the MutableState stored in item for the default branch's
     * cast.
     */
    public AppSettingsStringAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.mode = 2;
        this.first = mutableState;
        this.second = mutableState2;
        this.item = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch casts obj to String. A non-String argument throws ClassCastException, while
        // null passes the cast.
        switch (this.mode) {
            case 0:
                AppSettingsScreenKt.onAppSettingChanged((kotlinx.coroutines.CoroutineScope) this.item, this.first, this.second, (String) obj); return kotlin.Unit.INSTANCE;
            case 1:
                AppSettingsScreenKt.onAppSettingSelected((kotlinx.coroutines.CoroutineScope) this.item, this.first, this.second, (String) obj); return kotlin.Unit.INSTANCE;
            default:
                // Argument order differs from modes 0 and 1: here the two states come first and
                // item comes third.
                EditRemoteServerScreenKt.onServerFieldChanged(this.first, this.second, (androidx.compose.runtime.MutableState) this.item, (String) obj); return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Passing 2 or higher here sends the kotlinx.coroutines.CoroutineScope into the MutableState cast, which throws
     * ClassCastException.
     */
    public AppSettingsStringAction(kotlinx.coroutines.CoroutineScope contextHolder, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.mode = i;
        this.item = contextHolder;
        this.first = mutableState;
        this.second = mutableState2;
    }
}
