package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import app.compose.lambda.k_2;

import dd.y_2;

import de.z_2;

import h3.r_2;

import j1.v;

import o2.b0_2;
import o2.c6_2;
import o2.g0_2;
import o2.j0_2;
import o2.k0_2;

import o3.l0_2;

import p1.n1_2;

import rd.a_2;
import rd.l_2;
import rd.p_2;

import t2.m_2;
import t2.s_2;
import t2.y0_2;

// Composable lambda; caseIndex selects which body it forwards to.
public final class PrivilegeSettingsContent implements p_2 {

    /**
     * Routing: 0 forwards to PrivilegeSettingsScreen$lambda$0, 1 to c6_2.f, and any other value to
     * c6_2.l. An unexpected index therefore lands in c6_2.l rather than failing.
     */
    public final int caseIndex;
    public final Object content;
    public final boolean enabled;
    public final Object state;
    public final Object option1;
    public final Object option2;
    public final Object option3;
    public final Object option4;
    public final Object context;

    /**
     * Parameter names do not match the fields they fill. option1 goes to context, option4 to
     * option1, context to option2, state to option3 and option5 to option4. invoke reads fields by
     * this layout, so keep both in step. option6 is not stored.
     */
    public PrivilegeSettingsContent(
        a_2 content,
        r_2 option1,
        boolean option2,
        l0_2 option3,
        Object option4,
        Object context,
        Object state,
        k_2 option5,
        int option6,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.content = content;
        this.context = option1;
        this.enabled = option2;
        this.state = option3;
        this.option1 = option4;
        this.option2 = context;
        this.option3 = state;
        this.option4 = option5;
    }

    /**
     * This constructor always sets caseIndex 0. It is the only one that puts a Context in the
     * context field, which case 0 casts back to Context.
     */
    public PrivilegeSettingsContent(
        z_2 option1,
        y0_2 option2,
        Context option3,
        l_2 context,
        y0_2 state,
        y0_2 option4,
        y0_2 option5,
        boolean option6
    ) {

        this.caseIndex = 0;
        this.content = option1;
        this.option1 = option2;
        this.context = option3;
        this.state = context;
        this.option2 = state;
        this.option3 = option4;
        this.option4 = option5;
        this.enabled = option6;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                z_2 content = (z_2) this.content;

                y0_2 option1 = (y0_2) this.option1;

                Context option2 = (Context) this.context;

                l_2 option3 = (l_2) this.state;

                y0_2 option4 = (y0_2) this.option2;

                y0_2 option5 = (y0_2) this.option3;

                y0_2 option6 = (y0_2) this.option4;

                boolean arg3 = (boolean) this.enabled;

                m_2 arg4 = (m_2) arg1;

                int arg5 = (int) arg2;

                // The argument order differs from the field order: Context and l_2 come before the
                // boolean and the y0_2 values. Reordering either side breaks the call.
                Object result = PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$0(content, option2, option3, arg3, option1, option4, option5, option6, arg4, arg5);

                return result;
            }

            case 1: {

                a_2 arg3 = (a_2) this.content;

                r_2 arg4 = (r_2) this.context;

                l0_2 arg5 = (l0_2) this.state;

                b0_2 arg6 = (b0_2) this.option1;

                g0_2 arg7 = (g0_2) this.option2;

                n1_2 arg8 = (n1_2) this.option3;

                k_2 arg9 = (k_2) this.option4;

                m_2 arg10 = (m_2) arg1;

                // Cases 1 and default ignore invoke's int argument. They pass s_2.H applied to a
                // fixed constant, and each branch has its own constant.
                int arg13 = s_2.H((int) 0x30000031);

                // enabled sits third, between the r_2 and the l0_2, in both c6_2 calls.
                c6_2.f(
                    arg3,
                    arg4,
                    enabled,
                    arg5,
                    arg6,
                    arg7,
                    arg8,
                    arg9,
                    arg10,
                    arg13
                );

                // The result of c6_2.f is not returned; the caller always gets y_2.a.
                return y_2.a;
            }

            default: {

                a_2 arg3 = (a_2) this.content;

                r_2 arg4 = (r_2) this.context;

                l0_2 arg5 = (l0_2) this.state;

                j0_2 arg6 = (j0_2) this.option1;

                k0_2 arg7 = (k0_2) this.option2;

                v arg8 = (v) this.option3;

                k_2 arg9 = (k_2) this.option4;

                m_2 arg10 = (m_2) arg1;

                int arg13 = s_2.H((int) 0x6000031);

                c6_2.l(
                    arg3,
                    arg4,
                    enabled,
                    arg5,
                    arg6,
                    arg7,
                    arg8,
                    arg9,
                    arg10,
                    arg13
                );

                return y_2.a;
            }
        }
    }
}
