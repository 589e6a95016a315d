package io.nekohasekai.sfa.compose.screen.settings;

import p1.v1_2;
import p1.x_2;

import rd.q_2;

import t2.m_2;

// Composable lambda with a scope receiver; caseIndex selects which singleton body it forwards to.
public final class ComposableSingletonsDispatcher implements q_2 {

    /**
     * Routing: 0–7 go to AppSettingsScreen lambda$30–$37, index plus 30, carrying on after the
     * 0–29 used by AppSettingsSingletonContent (3 runs lambda$33). 8 goes to
     * EditRemoteServerScreen $0, 9 to FDroidMirrorScreen $0, and 10–14 to PrivilegeSettingsScreen
     * $0–$4. 15–21 go to ProfileOverrideScreen $0–$6, 22–23 to ServiceSettingsScreen $0–$1, and
     * 24–26 to TailscaleFontPickerScreen $0–$2. Any other value goes to TailscaleThemePickerScreen
     * $0.
     */
    public final int caseIndex;

    public ComposableSingletonsDispatcher(int caseIndex) {

        this.caseIndex = caseIndex;
    }

    /**
     * The receiver arg1 must match the index: v1_2 for most cases, r1.b_2 for 24 and 25, and x_2
     * for the default. A mismatched receiver throws ClassCastException before the body runs. A
     * null changed throws on unboxing.
     */
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {

        switch (caseIndex) {

            case 0: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$30(scope, composer, changed);
            }

            case 1: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$31(scope, composer, changed);
            }

            case 2: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$32(scope, composer, changed);
            }

            case 3: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$33(scope, composer, changed);
            }

            case 4: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$34(scope, composer, changed);
            }

            case 5: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$35(scope, composer, changed);
            }

            case 6: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$36(scope, composer, changed);
            }

            case 7: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$AppSettingsScreenKt.lambda$37(scope, composer, changed);
            }

            case 8: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$EditRemoteServerScreenKt.lambda$0(scope, composer, changed);
            }

            case 9: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$FDroidMirrorScreenKt.lambda$0(scope, composer, changed);
            }

            case 10: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$PrivilegeSettingsScreenKt.lambda$0(scope, composer, changed);
            }

            case 11: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$PrivilegeSettingsScreenKt.lambda$1(scope, composer, changed);
            }

            case 12: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$PrivilegeSettingsScreenKt.lambda$2(scope, composer, changed);
            }

            case 13: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$PrivilegeSettingsScreenKt.lambda$3(scope, composer, changed);
            }

            case 14: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$PrivilegeSettingsScreenKt.lambda$4(scope, composer, changed);
            }

            case 15: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ProfileOverrideScreenKt.lambda$0(scope, composer, changed);
            }

            case 16: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ProfileOverrideScreenKt.lambda$1(scope, composer, changed);
            }

            case 17: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ProfileOverrideScreenKt.lambda$2(scope, composer, changed);
            }

            case 18: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ProfileOverrideScreenKt.lambda$3(scope, composer, changed);
            }

            case 19: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ProfileOverrideScreenKt.lambda$4(scope, composer, changed);
            }

            case 20: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ProfileOverrideScreenKt.lambda$5(scope, composer, changed);
            }

            case 21: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ProfileOverrideScreenKt.lambda$6(scope, composer, changed);
            }

            case 22: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ServiceSettingsScreenKt.lambda$0(scope, composer, changed);
            }

            case 23: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$ServiceSettingsScreenKt.lambda$1(scope, composer, changed);
            }

            case 24: {

                // The receiver type here differs from its neighbours, although case 26 belongs to
                // the same screen and goes back to v1_2.
                r1.b_2 scope = (r1.b_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$TailscaleFontPickerScreenKt.lambda$0(scope, composer, changed);
            }

            case 25: {

                r1.b_2 scope = (r1.b_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$TailscaleFontPickerScreenKt.lambda$1(scope, composer, changed);
            }

            case 26: {

                v1_2 scope = (v1_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$TailscaleFontPickerScreenKt.lambda$2(scope, composer, changed);
            }

            // Only this case takes an x_2 receiver. Any out-of-range index ends up here and needs
            // an x_2 to avoid a ClassCastException.
            default: {

                x_2 scope = (x_2) arg1;

                m_2 composer = (m_2) arg2;

                int changed = (int) arg3;

                return ComposableSingletons$TailscaleThemePickerScreenKt.lambda$0(scope, composer, changed);
            }
        }

    }
}
