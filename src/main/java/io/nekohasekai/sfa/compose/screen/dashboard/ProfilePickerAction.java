package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 2 act on the picker sheet. Any other value, including a negative one, calls
 * ProfilesCardKt.toggleMenu. Every handler receives both states.
 */
public final class ProfilePickerAction implements Function0 {

    // Selects which handler invoke calls
    public final int kind;
    public final t2.y0_2 menuState;
    public final t2.y0_2 dialogState;

    public ProfilePickerAction(t2.y0_2 menuState, t2.y0_2 dialogState, int kind) {
        this.kind = kind;
        this.menuState = menuState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfilePickerSheetKt.toggleMenu(this.menuState, this.dialogState);
            case 1:
                return ProfilePickerSheetKt.dismissMenu(this.menuState, this.dialogState);
            case 2:
                return ProfilePickerSheetKt.openDialog(this.menuState, this.dialogState);
            default:
                return ProfilesCardKt.toggleMenu(this.menuState, this.dialogState);
        }
    }
}
