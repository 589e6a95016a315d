package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppPrivilegeComposeLambda implements Function2 {
    public final MutableState state;
    public final Object value;
    public final int kind;

    /**
     * This constructor always sets kind 2, and value must be a MutableState.
     */
    public AppPrivilegeComposeLambda(MutableState state, MutableState value) {
        this.kind = 2;
        this.state = state;
        this.value = value;
    }

    /**
     * The kind comes from the caller, and value must match it: a Context for 0 and a ManagedActivityResultLauncher for 1.
     * A mismatch surfaces only as ClassCastException on invoke.
     */
    public AppPrivilegeComposeLambda(Object value, MutableState state1, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                AppSettingsScreenKt.batteryOptimizationRow((Context) this.value, this.state, (Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 1:
                PrivilegeSettingsScreenKt.privilegeImportRow((ManagedActivityResultLauncher) this.value, this.state, (Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            default:
                TailscaleTerminalConfigScreenKt.terminalThemesText(this.state, (MutableState) this.value, (Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
        }
    }
}
