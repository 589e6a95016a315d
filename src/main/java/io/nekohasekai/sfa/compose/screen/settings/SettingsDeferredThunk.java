/*
 * Defers one settings action until called, holding two untyped values and a MutableState. Mode 0
 * applies a MirrorEntry, 1 and 2 are core settings actions, 3 is a privilege action, 4 selects a
 * RemoteServer, and any other mode acts on a RemoteServer. first and second take whatever types
 * their branch casts to, so a mismatched mode throws ClassCastException when called, not when
 * built.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class SettingsDeferredThunk implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState target;
    public final Object first;
    public final Object second;

    /**
     * Both constructors fill the same fields; they differ only in parameter order, and this one
     * takes the state after both plain values.
     */
    public SettingsDeferredThunk(Object obj, Object obj2, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.target = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FDroidMirrorScreenKt.onMirrorEntryApply((MirrorEntry) this.first, this.target, (androidx.compose.runtime.MutableState) this.second); return kotlin.Unit.INSTANCE;
            case 1:
                CoreSettingsScreenKt.onCoreSettingAction((String) this.first, (android.content.Context) this.second, this.target); return kotlin.Unit.INSTANCE;
            case 2:
                CoreSettingsScreenKt.onCoreSettingLaunch((kotlinx.coroutines.CoroutineScope) this.first, (android.content.Context) this.second, this.target); return kotlin.Unit.INSTANCE;
            case 3:
                PrivilegeSettingsScreenKt.onPrivilegeAction((android.content.Context) this.first, this.target, (androidx.compose.runtime.MutableState) this.second); return kotlin.Unit.INSTANCE;
            case 4:
                // Branches pass target in different positions: here it is last, while the default
                // branch puts it second.
                RemoteControlScreenKt.onRemoteServerSelected((androidx.navigation.NavController) this.first, (io.nekohasekai.sfa.database.RemoteServer) this.second, this.target); return kotlin.Unit.INSTANCE;
            default:
                RemoteControlScreenKt.onRemoteServerAction((kotlinx.coroutines.CoroutineScope) this.first, this.target, (io.nekohasekai.sfa.database.RemoteServer) this.second); return kotlin.Unit.INSTANCE;
        }
    }

    public SettingsDeferredThunk(Object obj, androidx.compose.runtime.MutableState mutableState, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.target = mutableState;
        this.second = obj2;
    }
}
