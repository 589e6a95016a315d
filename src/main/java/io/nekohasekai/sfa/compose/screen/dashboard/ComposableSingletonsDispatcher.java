/*
 * Routes one two-argument callback to one of eighteen fixed targets, picked by an index set at
 * construction. Indices 0 to 14 call profile-card pieces (edit, share, share URL, update, export,
 * delete, new profile and import-file icons or texts) with a Composer and flags, and return Unit.
 * Index 15 returns the value computed by cardRowKey, index 16 the value from cardKey, and all
 * other indices the value from pickerItemKey. The same class therefore acts both as composable
 * content and as a key function, depending on the index.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.database.Profile;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The index picks the argument types as well as the target. Indices 0–14 expect an Composer and an
 * Integer; 15 and above treat both arguments as data.
 */
public final class ComposableSingletonsDispatcher implements Function2 {
    /**
     * Final, so the branch an instance takes never changes between calls.
     */
    public final int index;

    public ComposableSingletonsDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Nothing is cast before the switch, so each branch checks only its own argument types. A
        // key-index instance can receive Integers while a content-index instance receives a
        // Composer.
        switch (i) {
            // Branches 0 to 14 pass the flags through as an int and return Unit.INSTANCE, not the
            // target's result.
            case 0:
                ProfilesCardKt.editIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                ProfilesCardKt.editText((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                ProfilesCardKt.shareIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                ProfilesCardKt.shareText((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                ProfilesCardKt.shareURLIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                ProfilesCardKt.shareURLText((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                ProfilesCardKt.updateIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 7:
                ProfilesCardKt.updateText((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 8:
                ProfilesCardKt.exportIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 9:
                ProfilesCardKt.exportText((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 10:
                ProfilesCardKt.deleteIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 11:
                ProfilesCardKt.deleteText((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 12:
                ProfilesCardKt.newProfileIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 13:
                ProfilesCardKt.newProfileText((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 14:
                ProfilesCardKt.importFileIcon((Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 15:
                // This branch returns the target's result instead of Unit, so a caller using this
                // index as a key function gets the computed key. Both arguments must be Integers.
                return DashboardCardRendererKt.cardRowKey((Integer) obj, (Integer) obj2);
            case 16:
                // The second argument is cast to CardGroup here, so passing a Profile or another
                // type throws ClassCastException.
                return DashboardSettingsBottomSheetKt.cardKey((Integer) obj, (CardGroup) obj2);
            // Index 17 and up, and any negative, lands here and needs an Integer and a Profile.
            // Reaching it with an Composer first argument throws ClassCastException.
            default:
                return ProfilePickerSheetKt.pickerItemKey((Integer) obj, (Profile) obj2);
        }
    }
}
