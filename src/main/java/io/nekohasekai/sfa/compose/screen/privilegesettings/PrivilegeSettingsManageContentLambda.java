package io.nekohasekai.sfa.compose.screen.privilegesettings;

import t2.m_2;

import rd.p_2;

/**
 * Builds one fixed part of the manage screen, chosen by the index given at construction. Indices 0
 * to 28 each map to exactly one entry. Any other value, including negatives, falls through to
 * dismissText.
 */
public final class PrivilegeSettingsManageContentLambda implements p_2 {
    public final /* synthetic */ int index;

    public /* synthetic */ PrivilegeSettingsManageContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.index;
        m_2 composer = (m_2) object;
        // Unboxing throws NullPointerException if the second argument is null and
        // ClassCastException if it is not an Integer.
        int changed = (Integer) object2;
        // The mapping is positional. Renumbering a case changes what every caller built with that
        // number draws, so existing numbers must keep their meaning.
        switch (index) {
            case 0:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.titleText(composer, changed);
            case 1:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.backIcon(composer, changed);
            case 2:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.searchIcon(composer, changed);
            case 3:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.moreIcon(composer, changed);
            case 4:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.sortIcon(composer, changed);
            case 5:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.selectAllText(composer, changed);
            case 6:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.deselectAllText(composer, changed);
            case 7:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.invertSelectionText(composer, changed);
            case 8:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.importText(composer, changed);
            case 9:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.exportText(composer, changed);
            case 10:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.sortByNameText(composer, changed);
            case 11:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.sortByPackageText(composer, changed);
            case 12:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.sortByInstallTimeText(composer, changed);
            case 13:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.sortByUpdateTimeText(composer, changed);
            case 14:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.reverseOrderText(composer, changed);
            case 15:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.showSystemAppsText(composer, changed);
            case 16:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.hideSystemAppsText(composer, changed);
            case 17:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.checkIcon(composer, changed);
            case 18:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.closeIcon(composer, changed);
            case 19:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.clearIcon(composer, changed);
            case 20:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.searchPlaceholder(composer, changed);
            case 21:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.emptyListText(composer, changed);
            case 22:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.loadingText(composer, changed);
            case 23:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.confirmText(composer, changed);
            case 24:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.cancelText(composer, changed);
            case 25:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.warningIcon(composer, changed);
            case 26:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.riskWarningTitle(composer, changed);
            case 27:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.vpnAppWarningText(composer, changed);
            case 28:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.managementAppWarningText(composer, changed);
            // Catch-all. Index 29 and every out-of-range index end up here.
            default:
                return ComposableSingletons$PrivilegeSettingsManageScreenKt.dismissText(composer, changed);
        }
    }
}
