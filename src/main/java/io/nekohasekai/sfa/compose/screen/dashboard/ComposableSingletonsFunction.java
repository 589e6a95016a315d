/*
 * Dispatches a Compose two-argument callback to one of thirty parameterless composable pieces,
 * picked by a fixed index. Indices 0 to 4 go to DashboardScreenKt and 5 and 6 to
 * DashboardSettingsBottomSheetKt. Indices 7 and 8 go to GroupsCardKt, 9 to 21 to
 * ProfilePickerSheetKt, and 22 upward to ProfilesCardKt. Each call passes the caller's Composer
 * and flags through unchanged and returns Unit. Sharing one class among thirty targets means the
 * meaning of an index lives only in this switch. Renumbering a case changes what every existing
 * instance with that index draws.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableSingletonsFunction implements Function2 {
    /**
     * Chosen once at construction; invoke reads it on every call but never changes it.
     */
    public final int index;

    public ComposableSingletonsFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Both casts happen before the switch, so every index needs a Composer first and a
        // non-null Integer second. A null second argument throws NullPointerException before any
        // target is reached.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The switch is exhaustive through the default, so every int value, including negatives,
        // reaches exactly one target.
        switch (i) {
            case 0:
                DashboardScreenKt.deprecatedNotesTitle(composer, intValue);
                return Unit.INSTANCE;
            case 1:
                DashboardScreenKt.cardSettingsIcon(composer, intValue);
                return Unit.INSTANCE;
            case 2:
                DashboardScreenKt.addProfileIcon(composer, intValue);
                return Unit.INSTANCE;
            case 3:
                DashboardScreenKt.openGroupsIcon(composer, intValue);
                return Unit.INSTANCE;
            case 4:
                DashboardScreenKt.deprecatedNotesIcon(composer, intValue);
                return Unit.INSTANCE;
            case 5:
                DashboardSettingsBottomSheetKt.cardSettingsTitle(composer, intValue);
                return Unit.INSTANCE;
            case 6:
                DashboardSettingsBottomSheetKt.cardSettingsHint(composer, intValue);
                return Unit.INSTANCE;
            case 7:
                GroupsCardKt.groupsCardTitle(composer, intValue);
                return Unit.INSTANCE;
            case 8:
                GroupsCardKt.groupsCardEmpty(composer, intValue);
                return Unit.INSTANCE;
            case 9:
                ProfilePickerSheetKt.pickerTitle(composer, intValue);
                return Unit.INSTANCE;
            case 10:
                ProfilePickerSheetKt.pickerNewIcon(composer, intValue);
                return Unit.INSTANCE;
            case 11:
                ProfilePickerSheetKt.pickerNewText(composer, intValue);
                return Unit.INSTANCE;
            case 12:
                ProfilePickerSheetKt.pickerImportIcon(composer, intValue);
                return Unit.INSTANCE;
            case 13:
                ProfilePickerSheetKt.pickerImportText(composer, intValue);
                return Unit.INSTANCE;
            case 14:
                ProfilePickerSheetKt.pickerMoreIcon(composer, intValue);
                return Unit.INSTANCE;
            case 15:
                ProfilePickerSheetKt.pickerEditIcon(composer, intValue);
                return Unit.INSTANCE;
            case 16:
                ProfilePickerSheetKt.pickerEditText(composer, intValue);
                return Unit.INSTANCE;
            case 17:
                ProfilePickerSheetKt.moveUpIcon(composer, intValue);
                return Unit.INSTANCE;
            case 18:
                ProfilePickerSheetKt.moveUpText(composer, intValue);
                return Unit.INSTANCE;
            case 19:
                ProfilePickerSheetKt.moveDownIcon(composer, intValue);
                return Unit.INSTANCE;
            case 20:
                ProfilePickerSheetKt.moveDownText(composer, intValue);
                return Unit.INSTANCE;
            case 21:
                ProfilePickerSheetKt.pickerDeleteText(composer, intValue);
                return Unit.INSTANCE;
            case 22:
                ProfilesCardKt.profilesCardTitle(composer, intValue);
                return Unit.INSTANCE;
            case 23:
                ProfilesCardKt.switchProfileIcon(composer, intValue);
                return Unit.INSTANCE;
            case 24:
                ProfilesCardKt.profileUpdatingText(composer, intValue);
                return Unit.INSTANCE;
            case 25:
                ProfilesCardKt.deleteProfileTitle(composer, intValue);
                return Unit.INSTANCE;
            case 26:
                ProfilesCardKt.addProfileTitle(composer, intValue);
                return Unit.INSTANCE;
            case 27:
                ProfilesCardKt.importFileText(composer, intValue);
                return Unit.INSTANCE;
            case 28:
                ProfilesCardKt.importURLIcon(composer, intValue);
                return Unit.INSTANCE;
            // Index 29, any higher index and any negative index fall through here. For example, an
            // instance built with -1 calls importURLText just as one built with 29 does.
            default:
                ProfilesCardKt.importURLText(composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
