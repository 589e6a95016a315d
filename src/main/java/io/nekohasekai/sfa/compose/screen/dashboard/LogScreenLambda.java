package io.nekohasekai.sfa.compose.screen.dashboard;

import h3.r_2;

import io.nekohasekai.sfa.compose.screen.log.LogScreenKt;

import o2.p9;
import o2.r9_2;

import t2.m_2;
import t2.s_2;

/**
 * Three constructors fix kind 0, 1 or 2. Subject, primary and secondary hold different types per
 * kind, so the casts in invoke rely on the constructor that set kind.
 */
public final class LogScreenLambda implements rd.p_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object subject;
    public final int primaryFlags;
    public final boolean flag;
    public final boolean otherFlag;
    public final Object primary;
    public final Object secondary;
    public final int secondaryFlags;

    /**
     * Sets kind 1. The parameter order matches logScreenRecompose.
     */
    public LogScreenLambda(r4.g_2 subject, int primaryFlags, boolean flag, boolean otherFlag, rd.a_2 primary, rd.a_2 secondary, int secondaryFlags) {
        kind = 1;
        this.subject = subject;
        this.primaryFlags = primaryFlags;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.primary = primary;
        this.secondary = secondary;
        this.secondaryFlags = secondaryFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // For kind 0, secondary holds a String and primary the action, and they are passed
                // in the reverse order to how they were stored.
                return ProfilesCardKt.profileMenuItemRecompose((u3.g_2) subject, (String) secondary, (rd.a_2) primary, flag, otherFlag, primaryFlags, secondaryFlags, (m_2) composer, ((Integer) changed).intValue());
            case 1:
                return LogScreenKt.logScreenRecompose((r4.g_2) subject, primaryFlags, flag, otherFlag, (rd.a_2) primary, (rd.a_2) secondary, secondaryFlags, (m_2) composer, ((Integer) changed).intValue());
            default:
                rd.l_2 callback = (rd.l_2) subject;
                r_2 extra = (r_2) secondary;
                p9 state = (p9) primary;
                // Sets the lowest bit of the captured primaryFlags. For example, 0 becomes 1 and 3
                // stays 3, while secondaryFlags passes unchanged.
                int updatedFlags = s_2.H(primaryFlags | 1);
                r9_2.a(flag, callback, extra, otherFlag, state, (m_2) composer, updatedFlags, secondaryFlags);
                return dd.y_2.a;
        }
    }

    /**
     * Sets kind 0. The parameter order matches profileMenuItemRecompose.
     */
    public LogScreenLambda(u3.g_2 subject, String secondary, rd.a_2 primary, boolean flag, boolean otherFlag, int primaryFlags, int secondaryFlags) {
        kind = 0;
        this.subject = subject;
        this.secondary = secondary;
        this.primary = primary;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }

    /**
     * Sets kind 2. The parameter order matches the call in the default branch.
     */
    public LogScreenLambda(boolean flag, rd.l_2 subject, r_2 secondary, boolean otherFlag, p9 primary, int primaryFlags, int secondaryFlags) {
        kind = 2;
        this.flag = flag;
        this.subject = subject;
        this.secondary = secondary;
        this.otherFlag = otherFlag;
        this.primary = primary;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }
}
