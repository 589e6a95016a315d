/*
 * Holds the arguments of one of two composable bodies. When invoked with a scope, a composer and
 * changed flags, it unpacks them and calls either LogScreenKt.LogScreen$lambda$1 or
 * PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$0. Each of the two constructors sets a
 * kind and stores its arguments into the same generic slots in its own order. invoke reads the
 * slots back by kind and casts each to the type its target function expects, so a slot's meaning
 * depends on which constructor built the object. A constructor and its matching invoke branch must
 * be changed together.
 */
package io.nekohasekai.sfa.compose.screen.log;

import android.content.Context;

import app.compose.o_2;

import de.z_2;

import f.m_2;

import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreenKt;

import p1.x_2;

import rd.l_2;
import rd.q_2;

import t2.r2_2;
import t2.y0_2;

public final class LogScreenBodyLambda implements q_2 {
    /**
     * Generic slots shared by both kinds; the constructor that ran decides which argument each
     * holds, and invoke casts them back to match.
     */
    public final Object target;
    public final Object label;
    public final Object extra;
    public final Object owner;
    public final boolean flag;
    public final boolean flag2;
    public final Context context;
    public final y0_2 stateA;
    public final r2_2 stateD;
    public final y0_2 stateB;
    public final r2_2 stateE;
    public final int kind;

    /**
     * Kind 0 puts the query into label, the message into extra and the app state into owner, and
     * invoke passes extra as the fifth argument of the log screen body.
     */
    public LogScreenBodyLambda(LogViewerViewModel target, String query, Context context, m_2 appState, String message, boolean selectionMode, boolean deleteMode, y0_2 selectedLogId, y0_2 selectedEntry, y0_2 showDeleteConfirmDialog, r2_2 showBatchDeleteConfirmDialog) {
        this.kind = 0;
        this.target = target;
        this.label = query;
        this.context = context;
        this.owner = appState;
        this.extra = message;
        this.flag = selectionMode;
        this.flag2 = deleteMode;
        this.stateA = selectedLogId;
        this.stateD = selectedEntry;
        this.stateB = showDeleteConfirmDialog;
        this.stateE = showBatchDeleteConfirmDialog;
    }

    /**
     * Kind 1 puts showBatchDeleteConfirm into extra and dismissWifiDialog into owner, and puts
     * wifiNames and noWifiMessage into stateD and stateE.
     */
    public LogScreenBodyLambda(boolean isSelectMode, boolean isDeleteMode, o_2 deleteSummary, z_2 selectedIds, Context delegatedEntry, l_2 showBatchDeleteConfirm, y0_2 showDeleteConfirmDialog, y0_2 pushLogClient, y0_2 dismissWifiDialog, y0_2 wifiNames, y0_2 noWifiMessage) {
        this.kind = 1;
        this.flag = isSelectMode;
        this.flag2 = isDeleteMode;
        this.target = deleteSummary;
        this.label = selectedIds;
        this.context = delegatedEntry;
        this.extra = showBatchDeleteConfirm;
        this.stateA = showDeleteConfirmDialog;
        this.stateB = pushLogClient;
        this.owner = dismissWifiDialog;
        this.stateD = wifiNames;
        this.stateE = noWifiMessage;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LogViewerViewModel viewModel = (LogViewerViewModel) this.target;
                String searchQuery = (String) this.label;
                m_2 appState = (m_2) this.owner;
                String selectedLogId = (String) this.extra;
                x_2 content = (x_2) scopeArg;
                t2.m_2 composer = (t2.m_2) composerArg;
                int changed = (Integer) changedArg;
                return LogScreenKt.LogScreen$lambda$1(viewModel, searchQuery, this.context, appState, selectedLogId, this.flag, this.flag2, this.stateA, this.stateD, this.stateB, this.stateE, content, composer, changed);
            }
            // Every kind other than 0 comes here; only the second constructor builds such an
            // object, and it always sets kind 1.
            default: {
                o_2 delegate = (o_2) this.target;
                z_2 selectionState = (z_2) this.label;
                l_2 fab = (l_2) this.extra;
                y0_2 dismissWifiDialog = (y0_2) this.owner;
                y0_2 wifiNames = (y0_2) this.stateD;
                y0_2 noWifiMessage = (y0_2) this.stateE;
                x_2 content = (x_2) scopeArg;
                t2.m_2 composer = (t2.m_2) composerArg;
                int changed = (Integer) changedArg;
                return PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$0(this.flag, this.flag2, delegate, selectionState, this.context, fab, this.stateA, this.stateB, dismissWifiDialog, wifiNames, noWifiMessage, content, composer, changed);
            }
        }
    }
}
