package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import dd.y_2;

import de.z_2;

import h3.r_2;

import o2.p6_2;
import o2.s9_2;

import rd.l_2;
import rd.p_2;

import t2.m_2;
import t2.s_2;
import t2.y0_2;

// Composable lambda; caseIndex selects which body it forwards to.
public final class ServiceSettingsContent implements p_2 {

    /**
     * caseIndex comes from the constructor used: the first always sets 0, the second always sets
     * 1. invoke sends 1 and anything else to the default branch.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;
    public final l_2 callback;
    public final boolean enabled;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * The Context lands in arg2, arg3 in callback and arg4 in enabled. arg5 to arg9 fill fields
     * arg3 to arg7.
     */
    public ServiceSettingsContent(
        z_2 arg1,
        y0_2 arg5,
        y0_2 arg6,
        Context arg2,
        l_2 arg3,
        y0_2 arg7,
        y0_2 arg8,
        y0_2 arg9,
        boolean arg4
    ) {

        this.caseIndex = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = arg3;
        this.enabled = arg4;
        this.arg3 = arg5;
        this.arg4 = arg6;
        this.arg5 = arg7;
        this.arg6 = arg8;
        this.arg7 = arg9;
    }

    /**
     * The caseIndex parameter is never read; the stored index is always 1.
     */
    public ServiceSettingsContent(
        p6_2 arg1,
        String arg2,
        l_2 arg3,
        l_2 arg4,
        l_2 arg5,
        r_2 arg6,
        boolean arg7,
        p_2 arg8,
        s9_2 arg9,
        int caseIndex
    ) {

        this.caseIndex = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = arg3;
        this.enabled = arg7;
        this.arg3 = arg4;
        this.arg4 = arg5;
        this.arg5 = arg6;
        this.arg6 = arg8;
        this.arg7 = arg9;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                z_2 arg3 = (z_2) this.arg1;

                Context arg4 = (Context) this.arg2;

                y0_2 arg5 = (y0_2) this.arg3;

                y0_2 arg6 = (y0_2) this.arg4;

                y0_2 arg7 = (y0_2) this.arg5;

                y0_2 arg8 = (y0_2) this.arg6;

                y0_2 arg9 = (y0_2) this.arg7;

                m_2 arg10 = (m_2) arg1;

                int arg11 = (int) arg2;

                // callback and enabled go between the Context and the five y0_2 values.
                Object result = PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$7(arg3, arg4, callback, enabled, arg5, arg6, arg7, arg8, arg9, arg10, arg11);

                return result;
            }

            default: {

                p6_2 arg3 = (p6_2) this.arg1;

                String arg4 = (String) this.arg2;

                l_2 arg5 = (l_2) this.arg3;

                l_2 arg6 = (l_2) this.arg4;

                r_2 arg7 = (r_2) this.arg5;

                p_2 arg9 = (p_2) this.arg6;

                s9_2 arg10 = (s9_2) this.arg7;

                m_2 arg11 = (m_2) arg1;

                // invoke's int argument is not used here. The value passed instead is s_2.H
                // applied to a fixed constant.
                int arg13 = s_2.H((int) 0xC06DB1);

                // Whatever a returns is dropped, and y_2.a is returned instead.
                arg3.a(arg4, callback, arg5, arg6, arg7, enabled, arg9, arg10, arg11, arg13);

                return y_2.a;
            }
        }

    }
}
