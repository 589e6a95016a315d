package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;

import t2.m_2;
import t2.y0_2;

// Composable lambda; caseIndex selects which body it forwards to.
public final class SettingsRouteContent implements p_2 {

    /**
     * Routing: 0–10 go to AppSettingsScreen lambda $2–$12 (index plus 2; 4 runs $lambda$6). 11
     * goes to CoreSettingsScreen $1, 12–14 to EditRemoteServerScreen $0–$2, and 15–19 to
     * PrivilegeSettingsScreen $2–$6. 20–22 go to ProfileOverrideScreen $0–$2, 23 to SettingsScreen
     * $0, and 24–25 to TailscaleTerminalConfigScreen $0–$1. Anything else goes to
     * TailscaleThemePickerScreen $0.
     */
    public final int caseIndex;
    public final y0_2 option;

    public SettingsRouteContent(
        y0_2 arg1,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.option = arg1;
    }

    /**
     * Every case hands the same captured y0_2 to its body, along with invoke's arguments cast to
     * m_2 and int. A null or non-Integer arg2 fails on unboxing.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$2(option, arg3, arg4);
            }

            case 1: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$3(option, arg3, arg4);
            }

            case 2: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$4(option, arg3, arg4);
            }

            case 3: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$5(option, arg3, arg4);
            }

            case 4: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$6(option, arg3, arg4);
            }

            case 5: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$7(option, arg3, arg4);
            }

            case 6: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$8(option, arg3, arg4);
            }

            case 7: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$9(option, arg3, arg4);
            }

            case 8: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$10(option, arg3, arg4);
            }

            case 9: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$11(option, arg3, arg4);
            }

            case 10: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return AppSettingsScreenKt.AppSettingsScreen$lambda$12(option, arg3, arg4);
            }

            case 11: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                // The plus-2 offset ends at 10; from here each screen's lambdas restart at $0 or
                // $1.
                return CoreSettingsScreenKt.CoreSettingsScreen$lambda$1(option, arg3, arg4);
            }

            case 12: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return EditRemoteServerScreenKt.EditRemoteServerScreen$lambda$0(option, arg3, arg4);
            }

            case 13: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return EditRemoteServerScreenKt.EditRemoteServerScreen$lambda$1(option, arg3, arg4);
            }

            case 14: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return EditRemoteServerScreenKt.EditRemoteServerScreen$lambda$2(option, arg3, arg4);
            }

            case 15: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$2(option, arg3, arg4);
            }

            case 16: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$3(option, arg3, arg4);
            }

            case 17: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$4(option, arg3, arg4);
            }

            case 18: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$5(option, arg3, arg4);
            }

            case 19: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$6(option, arg3, arg4);
            }

            case 20: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$0(option, arg3, arg4);
            }

            case 21: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$1(option, arg3, arg4);
            }

            case 22: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$2(option, arg3, arg4);
            }

            case 23: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return SettingsScreenKt.SettingsScreen$lambda$0(option, arg3, arg4);
            }

            case 24: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return TailscaleTerminalConfigScreenKt.TailscaleTerminalConfigScreen$lambda$0(option, arg3, arg4);
            }

            case 25: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return TailscaleTerminalConfigScreenKt.TailscaleTerminalConfigScreen$lambda$1(option, arg3, arg4);
            }

            // Every index outside 0..25 reaches this case. Inserting a screen shifts all later
            // indices, so callers building these instances must be renumbered with it.
            default: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return TailscaleThemePickerScreenKt.TailscaleThemePickerScreen$lambda$0(option, arg3, arg4);
            }
        }

    }
}
