/*
 * Packages a callback and a fixed index as a two-argument Kotlin function: invoke casts its
 * arguments to a Composer and an unboxed int of change flags, then hands the callback, composer
 * and flags to one of eight static builders picked by the index and returns that builder's result.
 */
package io.nekohasekai.sfa.compose.base;

import io.nekohasekai.sfa.compose.screen.configuration.NewProfileScreenKt;
import io.nekohasekai.sfa.compose.screen.log.LogScreenKt;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackComposableLambda implements Function2 {

    /**
     * Values 0 to 6 each select their own builder; every other value, negative or larger, falls
     * through to the icon-grid builder.
     */
    public final int index;
    public final Function0 callback;

    public CallbackComposableLambda(int index, Function0 lambda) {
        this.index = index;
        callback = lambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.index;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer one, before any builder runs.
        int changed = (Integer) changedArg;
        // The index chosen at construction selects which composable body runs.
        switch (i) {
            case 0:
                return SelectableMessageDialogKt.createActions(callback, composer, changed);
            case 1:
                return NewProfileScreenKt.createNameField(callback, composer, changed);
            case 2:
                return NewProfileScreenKt.createTypeSelector(callback, composer, changed);
            case 3:
                return LogScreenKt.createLogToolbar(callback, composer, changed);
            case 4:
                return PrivilegeSettingsManageScreenKt.createPrivilegeList(callback, composer, changed);
            case 5:
                return EditProfileScreenKt.createProfileForm(callback, composer, changed);
            case 6:
                return EditProfileScreenKt.createSaveButton(callback, composer, changed);
            default:
                return IconSelectionScreenKt.createIconGrid(callback, composer, changed);
        }
    }
}
