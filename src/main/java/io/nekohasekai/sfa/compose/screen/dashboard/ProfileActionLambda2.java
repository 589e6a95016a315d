/*
 * Runs one of eleven profile click handlers chosen by kind, passing each the stored action
 * callback and MutableState. Kinds 0 to 3 go to the picker sheet handlers and 4 to 9 to the
 * profiles card handlers.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionLambda2 implements Function0 {

    // Selects which handler invoke calls
    public final int kind;
    public final Function0 action;
    public final androidx.compose.runtime.MutableState state;

    /**
     * kind is not checked here; its value alone decides which handler invoke runs.
     */
    public ProfileActionLambda2(Function0 action, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 9, including negative values, falls through to onDeleteClick.
        switch (this.kind) {
            case 0:
                ProfilePickerSheetKt.onCreateProfileClick(this.action, this.state);
                return Unit.INSTANCE;
            case 1:
                ProfilePickerSheetKt.onImportProfileClick(this.action, this.state);
                return Unit.INSTANCE;
            case 2:
                ProfilePickerSheetKt.onScanQrCodeClick(this.action, this.state);
                return Unit.INSTANCE;
            case 3:
                ProfilePickerSheetKt.onEditProfileClick(this.action, this.state);
                return Unit.INSTANCE;
            case 4:
                ProfilesCardKt.onAddProfileClick(this.action, this.state);
                return Unit.INSTANCE;
            case 5:
                ProfilesCardKt.onImportClick(this.action, this.state);
                return Unit.INSTANCE;
            case 6:
                ProfilesCardKt.onScanClick(this.action, this.state);
                return Unit.INSTANCE;
            case 7:
                ProfilesCardKt.onEditClick(this.action, this.state);
                return Unit.INSTANCE;
            case 8:
                ProfilesCardKt.onShareClick(this.action, this.state);
                return Unit.INSTANCE;
            case 9:
                ProfilesCardKt.onUpdateClick(this.action, this.state);
                return Unit.INSTANCE;
            default:
                ProfilesCardKt.onDeleteClick(this.action, this.state);
                return Unit.INSTANCE;
        }
    }
}
