package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import app.compose.o_2;
import de.z_2;
import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.OOMReport;
import io.nekohasekai.sfa.compose.screen.tools.CrashReportDetailScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.OOMReportDetailScreenKt;
import rd.l_2;
import rd.p_2;
import t2.m_2;
import t2.y0_2;

/**
 * Four composable lambdas share these fields. context, fourthState and fifthState hold different
 * types depending on which constructor ran, and invoke casts them back by variant.
 */
public final class SettingsScreenLambda implements p_2 {

    public final int variant;
    public final z_2 navigator;
    public final Object context;
    public final y0_2 firstState;
    public final y0_2 secondState;
    public final y0_2 thirdState;
    public final Object fourthState;
    public final Object fifthState;

    public SettingsScreenLambda(Context context, z_2 navigator, y0_2 argValue, y0_2 secondState, y0_2 thirdState, y0_2 fourthStateValue, y0_2 fifthStateValue) {
        this.variant = 0;
        this.navigator = navigator;
        this.context = context;
        this.firstState = argValue;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthStateValue;
        this.fifthState = fifthStateValue;
    }

    /**
     * onRequestStart is stored in fifthState and the last y0_2 in fourthState. Variant 1 in invoke
     * reads them back in that order, so both places must change together.
     */
    public SettingsScreenLambda(Context context, y0_2 firstState, y0_2 secondState, y0_2 thirdState, z_2 navigator, l_2 onRequestStart, y0_2 fifthStateValue) {
        this.variant = 1;
        this.navigator = navigator;
        this.fifthState = onRequestStart;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fifthStateValue;
    }

    /**
     * The caller picks the variant. With 2, crash must be a CrashReport; with any other value
     * except 0 or 1, it is cast to OOMReport. Passing 0 or 1 here would make invoke cast the
     * timestamp String to Context and throw ClassCastException.
     */
    public SettingsScreenLambda(String timestamp, o_2 service, z_2 navigator, Object crash, y0_2 reportText, y0_2 sharingData, y0_2 showingDeleteDialog, int i) {
        this.variant = i;
        this.context = timestamp;
        this.fourthState = service;
        this.navigator = navigator;
        this.fifthState = crash;
        this.firstState = reportText;
        this.secondState = sharingData;
        this.thirdState = showingDeleteDialog;
    }

    /**
     * p0 must be an m_2 and p1 an Integer. Other types throw ClassCastException before the screen
     * function is reached.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                Context context = (Context) this.context;
                y0_2 initialProfileID = (y0_2) this.fourthState;
                y0_2 caption = (y0_2) this.fifthState;
                m_2 composer = (m_2) p0;
                int changed = (Integer) p1;
                return AppSettingsScreenKt.r(navigator, context, firstState, secondState, thirdState, initialProfileID, caption, composer, changed);
            }
            case 1: {
                l_2 onSuccess = (l_2) this.fifthState;
                Context context = (Context) this.context;
                y0_2 shouldNavigateToLog = (y0_2) this.fourthState;
                m_2 composer = (m_2) p0;
                int changed = (Integer) p1;
                return ProfileOverrideScreenKt.z(navigator, onSuccess, context, firstState, secondState, thirdState, shouldNavigateToLog, composer, changed);
            }
            case 2: {
                String timestamp = (String) this.context;
                o_2 service = (o_2) this.fourthState;
                CrashReport crash = (CrashReport) this.fifthState;
                m_2 composer = (m_2) p0;
                int changed = (Integer) p1;
                return CrashReportDetailScreenKt.j(timestamp, service, navigator, crash, firstState, secondState, thirdState, composer, changed);
            }
            default: {
                String timestamp = (String) this.context;
                o_2 service = (o_2) this.fourthState;
                OOMReport oomReport = (OOMReport) this.fifthState;
                m_2 composer = (m_2) p0;
                int changed = (Integer) p1;
                return OOMReportDetailScreenKt.q(timestamp, service, navigator, oomReport, firstState, secondState, thirdState, composer, changed);
            }
        }
    }
}
