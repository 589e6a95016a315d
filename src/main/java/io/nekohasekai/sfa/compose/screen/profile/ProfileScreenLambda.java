package io.nekohasekai.sfa.compose.screen.profile;

import de.z_2;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.ReportShareDialogKt;
import io.nekohasekai.sfa.compose.screen.usbip.USBIPServerScreenKt;
import io.nekohasekai.sfa.compose.screen.usbip.UsbipServerData;
import io.nekohasekai.sfa.constant.Status;

import java.util.ArrayList;

import m3.k_2;

import rd.l_2;
import rd.q_2;

import t2.r2_2;
import t2.y0_2;

/**
 * One class serves several two-argument content callbacks. The kind field picks which screen
 * function invoke forwards to, and the six Object fields hold that function's captured arguments.
 */
public final class ProfileScreenLambda implements rd.p_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Sets kind to 1. The parameter order differs from the field names, so callers must follow
     * this signature's order rather than the field order.
     */
    public ProfileScreenLambda(z_2 first, l_2 third, y0_2 second, y0_2 fifth, y0_2 fourth, y0_2 sixth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    public ProfileScreenLambda(q_2 third, rd.a_2 first, q_2 sixth, y0_2 second, y0_2 fifth, y0_2 fourth) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    public ProfileScreenLambda(b7.o_2 first, y0_2 second, Status third, z_2 fourth, y0_2 fifth, y0_2 sixth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * General form that can set any kind, including 0 and values above 3, which no typed
     * constructor produces. Field types are only checked by the casts in invoke, so a mismatch
     * throws ClassCastException there, not here.
     */
    public ProfileScreenLambda(Object first, Object third, Object second, Object fifth, Object fourth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every kind outside 0 to 3 takes the default branch. Each branch unboxes p2, so a null p2
        // throws NullPointerException.
        switch (this.kind) {
            case 0: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return IconSelectionScreenKt.iconSelectionContent((rd.a_2) this.first, (k_2) this.third, (y0_2) this.second, (y0_2) this.fifth, (y0_2) this.fourth, (y0_2) this.sixth, c, flags);
            }
            case 1: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ProfileOverrideScreenKt.profileOverrideContent((z_2) this.first, (y0_2) this.second, (l_2) this.third, (y0_2) this.fifth, (y0_2) this.fourth, (y0_2) this.sixth, c, flags);
            }
            case 2: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return OOMReportListScreenKt.oomReportListContent((b7.o_2) this.first, (y0_2) this.second, (Status) this.third, (z_2) this.fourth, (y0_2) this.fifth, (r2_2) this.sixth, c, flags);
            }
            case 3: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return ReportShareDialogKt.reportShareContent((q_2) this.third, (rd.a_2) this.first, (q_2) this.sixth, (y0_2) this.second, (y0_2) this.fifth, (y0_2) this.fourth, c, flags);
            }
            default: {
                t2.m_2 c = (t2.m_2) p1;
                int flags = (Integer) p2;
                return USBIPServerScreenKt.usbipServerContent((String) this.first, (r2_2) this.third, (b7.o_2) this.second, (UsbipServerData) this.fifth, (ArrayList) this.fourth, (l_2) this.sixth, c, flags);
            }
        }
    }
}
