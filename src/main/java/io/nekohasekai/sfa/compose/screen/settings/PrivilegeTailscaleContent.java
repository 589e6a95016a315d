package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import app.compose.o_2;

import de.z_2;

import h4.k2;

import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalViewModel;
import io.nekohasekai.sfa.terminal.ManagedSession;

import java.util.List;

import rd.l_2;
import rd.p_2;

import t2.m_2;
import t2.r2_2;
import t2.y0_2;

// Composable lambda; caseIndex selects which body it forwards to.
public final class PrivilegeTailscaleContent implements p_2 {

    /**
     * caseIndex 0 forwards to PrivilegeSettingsScreen$lambda$1, and any other value to
     * TailscaleSSHTerminalScreen$lambda$0. The Object fields hold different types per case, so an
     * instance only works with the index it was built for.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final y0_2 option1;
    public final y0_2 option2;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final r2_2 arg7;

    /**
     * arg4 and arg5 go to option1 and option2, arg6 to arg8 shift down one field each, and arg9 is
     * declared y0_2 but kept in the r2_2 field.
     */
    public PrivilegeTailscaleContent(
        Object arg1,
        Object arg2,
        Object arg3,
        y0_2 arg4,
        y0_2 arg5,
        Object arg6,
        Object arg7,
        Object arg8,
        y0_2 arg9,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.option1 = arg4;
        this.option2 = arg5;
        this.arg4 = arg6;
        this.arg5 = arg7;
        this.arg6 = arg8;
        this.arg7 = arg9;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                z_2 arg3 = (z_2) this.arg1;

                // Case 0 reads the r2_2 field arg7 back as y0_2. This holds because the
                // constructor only accepts a y0_2 there.
                y0_2 option1 = (y0_2) this.arg4;

                Context option2 = (Context) this.arg2;

                l_2 option3 = (l_2) this.arg3;

                y0_2 option4 = (y0_2) this.arg5;

                y0_2 option5 = (y0_2) this.arg6;

                y0_2 option6 = (y0_2) this.arg7;

                y0_2 option7 = (y0_2) this.option1;

                m_2 arg4 = (m_2) arg1;

                int arg5 = (int) arg2;

                // this.option2 is passed without a cast. The y0_2 arguments are not in field
                // order.
                Object result = PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$1(arg3, option2, option3, option7, this.option2, option1, option4, option5, option6, arg4, arg5);

                return result;
            }

            default: {

                String arg3 = (String) this.arg1;

                k2 arg4 = (k2) this.arg2;

                o_2 arg5 = (o_2) this.arg3;

                // This is an unchecked cast to a raw List, so element types are never verified
                // here.
                List arg6 = (List) this.arg4;

                TailscaleSSHTerminalViewModel arg7 = (TailscaleSSHTerminalViewModel) this.arg5;

                ManagedSession arg8 = (ManagedSession) this.arg6;

                r2_2 arg9 = this.arg7;

                m_2 arg10 = (m_2) arg1;

                int arg11 = (int) arg2;

                Object result = TailscaleSSHTerminalScreenKt.TailscaleSSHTerminalScreen$lambda$0(arg3, arg4, arg5, option1, option2, arg6, arg7, arg8, arg9, arg10, arg11);

                return result;
            }
        }

    }
}
