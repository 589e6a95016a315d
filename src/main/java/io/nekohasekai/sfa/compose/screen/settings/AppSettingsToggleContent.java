package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;

import t2.m_2;
import t2.y0_2;

// Composable lambda; caseIndex selects which body it forwards to.
public final class AppSettingsToggleContent implements p_2 {

    /**
     * 0 goes to AppSettingsScreen$lambda$13, 1 to $lambda$14, and anything else to
     * ProfileOverrideScreen$lambda$3. All of them get the enabled flag and option captured at
     * construction.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final y0_2 option;

    public AppSettingsToggleContent(
        boolean arg1,
        y0_2 arg2,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.enabled = arg1;
        this.option = arg2;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$13(enabled, option, arg3, arg4);
            }

            case 1: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$14(enabled, option, arg3, arg4);
            }

            default: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$3(enabled, option, arg3, arg4);
            }
        }

    }
}
