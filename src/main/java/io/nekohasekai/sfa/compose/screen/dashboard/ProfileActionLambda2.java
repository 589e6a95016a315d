package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 3 go to ProfilePickerSheetKt and kinds 4 and up go to ProfilesCardKt. Any value above
 * 9, or any negative value, falls through to onDeleteClick. A new handler therefore needs its own
 * case before default.
 */
public final class ProfileActionLambda2 implements Function0 {

    // Selects which handler invoke calls
    public final int kind;
    public final Function0 action;
    public final t2.y0_2 state;

    public ProfileActionLambda2(Function0 action, t2.y0_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfilePickerSheetKt.onCreateProfileClick(this.action, this.state);
            case 1:
                return ProfilePickerSheetKt.onImportProfileClick(this.action, this.state);
            case 2:
                return ProfilePickerSheetKt.onScanQrCodeClick(this.action, this.state);
            case 3:
                return ProfilePickerSheetKt.onEditProfileClick(this.action, this.state);
            case 4:
                return ProfilesCardKt.onAddProfileClick(this.action, this.state);
            case 5:
                return ProfilesCardKt.onImportClick(this.action, this.state);
            case 6:
                return ProfilesCardKt.onScanClick(this.action, this.state);
            case 7:
                return ProfilesCardKt.onEditClick(this.action, this.state);
            case 8:
                return ProfilesCardKt.onShareClick(this.action, this.state);
            case 9:
                return ProfilesCardKt.onUpdateClick(this.action, this.state);
            default:
                return ProfilesCardKt.onDeleteClick(this.action, this.state);
        }
    }
}
