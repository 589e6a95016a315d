/*
 * Runs one of thirty PrivilegeSettingsManageScreenKt content functions, picked by the index given
 * at construction, and passes the Composer and the changed flag through unchanged. Every branch
 * ignores the called function's result and returns Unit.INSTANCE. This differs from the
 * edit-content lambda, where later branches return the callee's value.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PrivilegeSettingsManageContentLambda implements Function2 {
    /**
     * Values 0 to 28 each map to one function. Any other value, including a negative one, runs
     * dismissText in the default branch, so a wrong index shows that text instead of failing.
     */
    public final /* synthetic */ int index;

    public /* synthetic */ PrivilegeSettingsManageContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.index;
        // The first argument must be a Composer or null, and the second a non-null Integer.
        // Otherwise the cast or the unboxing throws before any content runs.
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        switch (index) {
            case 0:
                PrivilegeSettingsManageScreenKt.titleText(composer, changed); return Unit.INSTANCE;
            case 1:
                PrivilegeSettingsManageScreenKt.backIcon(composer, changed); return Unit.INSTANCE;
            case 2:
                PrivilegeSettingsManageScreenKt.searchIcon(composer, changed); return Unit.INSTANCE;
            case 3:
                PrivilegeSettingsManageScreenKt.moreIcon(composer, changed); return Unit.INSTANCE;
            // The table is keyed by number alone. Inserting or renumbering a case changes what
            // every existing instance built with those numbers renders, so new entries belong
            // before the default with a fresh number.
            case 4:
                PrivilegeSettingsManageScreenKt.sortIcon(composer, changed); return Unit.INSTANCE;
            case 5:
                PrivilegeSettingsManageScreenKt.selectAllText(composer, changed); return Unit.INSTANCE;
            case 6:
                PrivilegeSettingsManageScreenKt.deselectAllText(composer, changed); return Unit.INSTANCE;
            case 7:
                PrivilegeSettingsManageScreenKt.invertSelectionText(composer, changed); return Unit.INSTANCE;
            case 8:
                PrivilegeSettingsManageScreenKt.importText(composer, changed); return Unit.INSTANCE;
            case 9:
                PrivilegeSettingsManageScreenKt.exportText(composer, changed); return Unit.INSTANCE;
            case 10:
                PrivilegeSettingsManageScreenKt.sortByNameText(composer, changed); return Unit.INSTANCE;
            case 11:
                PrivilegeSettingsManageScreenKt.sortByPackageText(composer, changed); return Unit.INSTANCE;
            case 12:
                PrivilegeSettingsManageScreenKt.sortByInstallTimeText(composer, changed); return Unit.INSTANCE;
            case 13:
                PrivilegeSettingsManageScreenKt.sortByUpdateTimeText(composer, changed); return Unit.INSTANCE;
            case 14:
                PrivilegeSettingsManageScreenKt.reverseOrderText(composer, changed); return Unit.INSTANCE;
            // Cases 15 and 16 are separate entries. Because the index is final, showing the other
            // one needs a new instance built with the other number.
            case 15:
                PrivilegeSettingsManageScreenKt.showSystemAppsText(composer, changed); return Unit.INSTANCE;
            case 16:
                PrivilegeSettingsManageScreenKt.hideSystemAppsText(composer, changed); return Unit.INSTANCE;
            case 17:
                PrivilegeSettingsManageScreenKt.checkIcon(composer, changed); return Unit.INSTANCE;
            case 18:
                PrivilegeSettingsManageScreenKt.closeIcon(composer, changed); return Unit.INSTANCE;
            case 19:
                PrivilegeSettingsManageScreenKt.clearIcon(composer, changed); return Unit.INSTANCE;
            case 20:
                PrivilegeSettingsManageScreenKt.searchPlaceholder(composer, changed); return Unit.INSTANCE;
            case 21:
                PrivilegeSettingsManageScreenKt.emptyListText(composer, changed); return Unit.INSTANCE;
            case 22:
                PrivilegeSettingsManageScreenKt.loadingText(composer, changed); return Unit.INSTANCE;
            case 23:
                PrivilegeSettingsManageScreenKt.confirmText(composer, changed); return Unit.INSTANCE;
            case 24:
                PrivilegeSettingsManageScreenKt.cancelText(composer, changed); return Unit.INSTANCE;
            case 25:
                PrivilegeSettingsManageScreenKt.warningIcon(composer, changed); return Unit.INSTANCE;
            // Cases 25 to 28 and the default form the end of the table. The default both holds
            // dismissText and catches every out-of-range index.
            case 26:
                PrivilegeSettingsManageScreenKt.riskWarningTitle(composer, changed); return Unit.INSTANCE;
            case 27:
                PrivilegeSettingsManageScreenKt.vpnAppWarningText(composer, changed); return Unit.INSTANCE;
            case 28:
                PrivilegeSettingsManageScreenKt.managementAppWarningText(composer, changed); return Unit.INSTANCE;
            default:
                PrivilegeSettingsManageScreenKt.dismissText(composer, changed); return Unit.INSTANCE;
        }
    }
}
