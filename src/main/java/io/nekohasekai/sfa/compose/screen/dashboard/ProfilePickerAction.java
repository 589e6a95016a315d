/*
 * Runs one of four menu or dialog handlers on the same pair of MutableState values, chosen by
 * kind: three in ProfilePickerSheetKt and one in ProfilesCardKt.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfilePickerAction implements Function0 {

    // Selects which handler invoke calls
    public final int kind;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState dialogState;

    public ProfilePickerAction(androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.kind = kind;
        this.menuState = menuState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 toggle, dismiss or open through the picker sheet, and any other kind
        // calls ProfilesCardKt.toggleMenu. Both states always go in the order menuState,
        // dialogState.
        switch (this.kind) {
            case 0:
                ProfilePickerSheetKt.togglePickerMenu(this.menuState, this.dialogState);
                return Unit.INSTANCE;
            case 1:
                ProfilePickerSheetKt.dismissMenu(this.menuState, this.dialogState);
                return Unit.INSTANCE;
            case 2:
                ProfilePickerSheetKt.openDialog(this.menuState, this.dialogState);
                return Unit.INSTANCE;
            default:
                ProfilesCardKt.toggleMenu(this.menuState, this.dialogState);
                return Unit.INSTANCE;
        }
    }
}
