/*
 * Runs one fixed piece of composable content, chosen by index, when invoked with a Composer and a
 * changed flag. There are thirty branches spread over four holders:
 * PrivilegeSettingsManageScreenKt for 0 to 5, ComposableSingletons$EditProfileContentScreenKt for
 * 6 to 15, ComposableSingletons$EditProfileScreenKt for 16 to 22, and
 * ComposableSingletons$IconSelectionScreenKt for 23 to 28 and the default. The index is fixed at
 * construction, so an instance always renders the same entry.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import io.nekohasekai.sfa.compose.screen.profile.ComposableSingletons$EditProfileContentScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.ComposableSingletons$EditProfileScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.ComposableSingletons$IconSelectionScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivilegeSettingsEditContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values outside 0 to 28, including negatives, fall to the
     * default, which shows the IconSelectionScreenKt searchIcon entry instead of failing.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ PrivilegeSettingsEditContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.index;
        // The first argument must be a Composer or null, and the second must be a non-null
        // Integer. Anything else throws ClassCastException or NullPointerException here, before
        // any branch runs.
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // Branches 0 to 5 discard their call's result and return Unit. Branches 6 onward return
        // whatever the called function returns, so the result of invoke depends on the index.
        switch (index) {
            case 0:
                PrivilegeSettingsManageScreenKt.errorTitle(composer, changed);
                return Unit.INSTANCE;
            case 1:
                PrivilegeSettingsManageScreenKt.okText(composer, changed);
                return Unit.INSTANCE;
            case 2:
                PrivilegeSettingsManageScreenKt.copyIcon(composer, changed);
                return Unit.INSTANCE;
            case 3:
                PrivilegeSettingsManageScreenKt.pasteIcon(composer, changed);
                return Unit.INSTANCE;
            case 4:
                PrivilegeSettingsManageScreenKt.shareIcon(composer, changed);
                return Unit.INSTANCE;
            case 5:
                PrivilegeSettingsManageScreenKt.deleteIcon(composer, changed);
                return Unit.INSTANCE;
            case 6:
                return ComposableSingletons$EditProfileContentScreenKt.backIcon(composer, changed);
            case 7:
                return ComposableSingletons$EditProfileContentScreenKt.unsavedChangesMessage(composer, changed);
            case 8:
                return ComposableSingletons$EditProfileContentScreenKt.searchLabel(composer, changed);
            case 9:
                return ComposableSingletons$EditProfileContentScreenKt.searchPlaceholder(composer, changed);
            case 10:
                return ComposableSingletons$EditProfileContentScreenKt.searchIcon(composer, changed);
            case 11:
                return ComposableSingletons$EditProfileContentScreenKt.clearIcon(composer, changed);
            case 12:
                return ComposableSingletons$EditProfileContentScreenKt.previousIcon(composer, changed);
            case 13:
                return ComposableSingletons$EditProfileContentScreenKt.nextIcon(composer, changed);
            case 14:
                return ComposableSingletons$EditProfileContentScreenKt.dismissIcon(composer, changed);
            case 15:
                return ComposableSingletons$EditProfileContentScreenKt.unsavedChangesTitle(composer, changed);
            // Cases 16 to 22 reuse names also seen in 6 to 15, such as unsavedChangesTitle,
            // unsavedChangesMessage and backIcon, but they call a different holder. The number,
            // not the name, decides which content appears.
            case 16:
                return ComposableSingletons$EditProfileScreenKt.unsavedChangesTitle(composer, changed);
            case 17:
                return ComposableSingletons$EditProfileScreenKt.unsavedChangesMessage(composer, changed);
            case 18:
                return ComposableSingletons$EditProfileScreenKt.editProfileTitle(composer, changed);
            case 19:
                return ComposableSingletons$EditProfileScreenKt.backIcon(composer, changed);
            case 20:
                return ComposableSingletons$EditProfileScreenKt.profileNameLabel(composer, changed);
            case 21:
                return ComposableSingletons$EditProfileScreenKt.profileUrlLabel(composer, changed);
            case 22:
                return ComposableSingletons$EditProfileScreenKt.autoUpdateIntervalLabel(composer, changed);
            case 23:
                // Cases 23 to 28 and the default all call
                // ComposableSingletons$IconSelectionScreenKt. Renumbering any case changes what
                // every instance built with that number shows.
                return ComposableSingletons$IconSelectionScreenKt.selectIconTitle(composer, changed);
            case 24:
                return ComposableSingletons$IconSelectionScreenKt.optionIcon(composer, changed);
            case 25:
                return ComposableSingletons$IconSelectionScreenKt.defaultTextLabel(composer, changed);
            case 26:
                return ComposableSingletons$IconSelectionScreenKt.defaultTextIcon(composer, changed);
            case 27:
                return ComposableSingletons$IconSelectionScreenKt.backIcon(composer, changed);
            case 28:
                return ComposableSingletons$IconSelectionScreenKt.searchPlaceholder(composer, changed);
            default:
                return ComposableSingletons$IconSelectionScreenKt.searchIcon(composer, changed);
        }
    }
}
