package io.nekohasekai.sfa.compose.screen.settings;

import de.z_2;

import rd.p_2;

import t2.m_2;
import t2.y0_2;

// Composable lambda; caseIndex selects which body it forwards to.
public final class AppSettingsContent implements p_2 {

    /**
     * 0 and 1 forward to AppSettingsScreen$lambda$0 and $lambda$1, and any other value to
     * CoreSettingsScreen$lambda$0. Each gets content and option unchanged, plus invoke's composer
     * and int.
     */
    public final int caseIndex;
    public final z_2 content;
    public final y0_2 option;

    public AppSettingsContent(
        z_2 arg1,
        y0_2 arg2,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.content = arg1;
        this.option = arg2;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$0(content, option, arg3, arg4);
            }

            case 1: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$1(content, option, arg3, arg4);
            }

            default: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return CoreSettingsScreenKt.CoreSettingsScreen$lambda$0(content, option, arg3, arg4);
            }
        }

    }
}
