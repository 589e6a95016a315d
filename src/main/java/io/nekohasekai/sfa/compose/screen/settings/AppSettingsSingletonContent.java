package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;

import t2.m_2;

// Composable lambda; caseIndex selects which singleton body it forwards to.
public final class AppSettingsSingletonContent implements p_2 {

    /**
     * caseIndex k from 0 to 28 forwards to lambda$k. Every other value goes to lambda$29,
     * negatives and anything above 28 included. No other state is captured, so two instances with
     * the same index behave identically.
     */
    public final int caseIndex;

    public AppSettingsSingletonContent(int caseIndex) {

        this.caseIndex = caseIndex;
    }

    /**
     * arg1 must be an m_2 and arg2 a boxed Integer. A wrong type throws ClassCastException, and a
     * null arg2 throws NullPointerException while unboxing. The lambda's return value is passed
     * back unchanged.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$0(arg3, arg4);
            }

            case 1: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$1(arg3, arg4);
            }

            case 2: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$2(arg3, arg4);
            }

            case 3: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$3(arg3, arg4);
            }

            case 4: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$4(arg3, arg4);
            }

            case 5: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$5(arg3, arg4);
            }

            case 6: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$6(arg3, arg4);
            }

            case 7: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$7(arg3, arg4);
            }

            case 8: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$8(arg3, arg4);
            }

            case 9: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$9(arg3, arg4);
            }

            case 10: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$10(arg3, arg4);
            }

            case 11: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$11(arg3, arg4);
            }

            case 12: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$12(arg3, arg4);
            }

            case 13: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$13(arg3, arg4);
            }

            case 14: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$14(arg3, arg4);
            }

            case 15: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$15(arg3, arg4);
            }

            case 16: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$16(arg3, arg4);
            }

            case 17: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$17(arg3, arg4);
            }

            case 18: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$18(arg3, arg4);
            }

            case 19: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$19(arg3, arg4);
            }

            case 20: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$20(arg3, arg4);
            }

            case 21: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$21(arg3, arg4);
            }

            case 22: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$22(arg3, arg4);
            }

            case 23: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$23(arg3, arg4);
            }

            case 24: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$24(arg3, arg4);
            }

            case 25: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$25(arg3, arg4);
            }

            case 26: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$26(arg3, arg4);
            }

            case 27: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$27(arg3, arg4);
            }

            case 28: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$28(arg3, arg4);
            }

            // Catches every index outside 0..28. A new body needs its own case above this one;
            // without it, the new index silently runs lambda$29.
            default: {

                m_2 arg3 = (m_2) arg1;

                int arg4 = (int) arg2;

                return ComposableSingletons$AppSettingsScreenKt.lambda$29(arg3, arg4);
            }
        }

    }
}
