/*
 * Maps a kind to one of thirty composable functions that take only a Composer and changed flags,
 * so one class can stand in for each fixed piece of UI. Kinds 0 to 7 go to
 * ProfileOverrideScreenKt, 8 to 16 to RemoteControlScreenKt, 17 to 19 to ServiceSettingsScreenKt,
 * and 20 onward to SettingsScreenKt. The kind is the only state an instance holds and it is final,
 * so an instance calls the same function on every invoke.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableSingletonsLambda implements Function2 {
    /**
     * Fixed at construction, this field alone decides which branch invoke takes.
     */
    public final int kind;

    /**
     * There is no range check here. Any kind below 0 or above 28 runs the default branch and draws
     * coreSettingsIcon.
     */
    public ComposableSingletonsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // The first argument must be an Composer and the second an Integer. A wrong type throws
                // ClassCastException, and a null second argument throws NullPointerException when
                // unboxed.
                ProfileOverrideScreenKt.importLabel((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            // Kinds 1 to 7 follow the same contract as kind 0 and differ only in which
            // ProfileOverrideScreenKt function they call, covering import, export, remove, OK,
            // cancel and error-title pieces.
            case 1:
                ProfileOverrideScreenKt.exportIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 2:
                ProfileOverrideScreenKt.overrideOkLabel((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 3:
                ProfileOverrideScreenKt.importIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 4:
                ProfileOverrideScreenKt.removeIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 5:
                ProfileOverrideScreenKt.overrideErrorTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 6:
                ProfileOverrideScreenKt.overrideCancelLabel((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 7:
                ProfileOverrideScreenKt.exportLabel((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 8:
                // Kinds 8 to 16 target RemoteControlScreenKt. Like every branch, each one returns
                // Unit after its call, so callers get nothing back from the drawn piece.
                RemoteControlScreenKt.remoteEmptyIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 9:
                RemoteControlScreenKt.remoteEmptyText((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 10:
                RemoteControlScreenKt.remoteTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 11:
                RemoteControlScreenKt.remoteEmptyHint((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 12:
                RemoteControlScreenKt.remoteEditIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 13:
                RemoteControlScreenKt.remoteDeleteIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 14:
                RemoteControlScreenKt.remoteBackIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 15:
                RemoteControlScreenKt.remoteAddIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 16:
                RemoteControlScreenKt.remoteRefreshIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 17:
                // Kinds 17 to 19 target ServiceSettingsScreenKt, covering the VPN permission
                // title, the back icon and the screen title.
                ServiceSettingsScreenKt.vpnPermissionTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 18:
                ServiceSettingsScreenKt.serviceBackIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 19:
                ServiceSettingsScreenKt.serviceTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 20:
                // Kinds 20 to 28 and the default all target SettingsScreenKt, so this screen draws
                // from ten of these entries.
                SettingsScreenKt.remoteControlIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 21:
                SettingsScreenKt.openPageIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 22:
                SettingsScreenKt.profileOverrideTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 23:
                SettingsScreenKt.documentationIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 24:
                SettingsScreenKt.coreSettingsTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 25:
                SettingsScreenKt.remoteControlTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 26:
                SettingsScreenKt.privilegeSettingsTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 27:
                SettingsScreenKt.privilegeSettingsIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 28:
                SettingsScreenKt.appSettingsIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            // This branch is reached for kind 29 and for every value outside 0 to 28, including
            // negatives. For example, kind 30 and kind -1 both call coreSettingsIcon.
            default:
                SettingsScreenKt.coreSettingsIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
        }
    }
}
