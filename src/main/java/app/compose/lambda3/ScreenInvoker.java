package app.compose.lambda3;

import app.compose.o_2;
import de.z_2;
import g1.b0_2;
import java.util.List;
import m3.k_2;
import m3.v;
import p1.x_2;
import rd.l_2;
import rd.q_2;
import t2.m_2;
import t2.r2_2;
import t2.w0_2;
import t2.y0_2;

/**
 * Dispatches to one of several 3-argument lambda bodies, chosen by kind, with five captured values.
 */
@SuppressWarnings("unchecked")
public final class ScreenInvoker implements q_2 {
    /**
     * Selects the body in invoke; the String constructor always sets 3, and any value above 8 or
     * below 0 runs tailscaleEndpointsContent.
     */
    public final int kind;
    public final Object first; public final Object second; public final Object third; public final Object fourth;

    public ScreenInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth;
    }
    /**
     * The overloads differ in which slots take a y0_2; parameter order does not follow the field
     * names, so each caller must fill the slots the targeted case reads.
     */
    public ScreenInvoker(Object first, Object second, Object third, Object fifth, y0_2 fourth, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fifth = fifth; this.fourth = fourth;
    }
    /**
     * Declared after the constructors; every constructor must still assign this final field, and
     * all do.
     */
    public final Object fifth;

    public ScreenInvoker(y0_2 fourth, Object first, Object second, Object third, y0_2 fifth, int kind) {
        this.kind = kind; this.fourth = fourth; this.first = first; this.second = second; this.third = third; this.fifth = fifth;
    }
    public ScreenInvoker(String second, l_2 third, rd.a_2 first, y0_2 fourth, y0_2 fifth) {
        kind = 3; this.second = second; this.third = third; this.first = first; this.fourth = fourth; this.fifth = fifth;
    }
    public ScreenInvoker(z_2 first, y0_2 fourth, Object second, f.m_2 third, y0_2 fifth, int kind) {
        this.kind = kind; this.first = first; this.fourth = fourth; this.second = second; this.third = third; this.fifth = fifth;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Field names do not match argument positions: cases 7 and 8 swap fourth and fifth, one a
        // String and the other a view model or y0_2. A field holding the wrong type for the chosen
        // kind throws ClassCastException here.
        switch (kind) {
            case 0: return io.nekohasekai.sfa.compose.shared.AppSelectionComponentsKt.appSelectionActionsContent(
                    (rd.a_2)first, (rd.a_2)second, (rd.a_2)third, (y0_2)fourth,
                    (y0_2)fifth, (x_2)p0, (m_2)p1, (Integer)p2);
            case 1: return io.nekohasekai.sfa.compose.component.qr.QRScanSheetKt.qrScanSheetContent(
                    (y0_2)fourth, (io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel)first,
                    (androidx.lifecycle.x_2)second, (r2_2)third, (y0_2)fifth,
                    (x_2)p0, (m_2)p1, (Integer)p2);
            case 2: return io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt.editProfileContentItems(
                    (v)first, (z_2)second, (k_2)third,
                    (io.nekohasekai.sfa.compose.screen.profile.EditProfileContentViewModel)fourth,
                    (r2_2)fifth, (b0_2)p0, (m_2)p1, (Integer)p2);
            case 3: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconSelectionGridItems(
                    (String)second, (l_2)third, (rd.a_2)first,
                    (y0_2)fourth, (y0_2)fifth, (b0_2)p0,
                    (m_2)p1, (Integer)p2);
            // Cases 4 and 5 take three Boolean values instead of a composer and an Integer, and
            // pass them boxed, so a null reaches the callee without throwing here.
            case 4: return io.nekohasekai.sfa.compose.screen.tools.CrashReportDetailScreenKt.crashReportExportCallback(
                    (z_2)first, (y0_2)fourth, (io.nekohasekai.sfa.bg.CrashReport)second,
                    (f.m_2)third, (y0_2)fifth, (Boolean)p0, (Boolean)p1, (Boolean)p2);
            case 5: return io.nekohasekai.sfa.compose.screen.tools.OOMReportDetailScreenKt.oomReportExportCallback(
                    (z_2)first, (y0_2)fourth, (io.nekohasekai.sfa.bg.OOMReport)second,
                    (f.m_2)third, (y0_2)fifth, (Boolean)p0, (Boolean)p1, (Boolean)p2);
            case 6: return io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt.oomReportListItems(
                    (y0_2)fourth, (w0_2)first, (z_2)second,
                    (l_2)third, (y0_2)fifth, (b0_2)p0,
                    (m_2)p1, (Integer)p2);
            case 7: return io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt.userGroupSectionContent(
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleUserGroupData)first,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData)second,
                    (o_2)third, (String)fourth,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel)fifth,
                    (x_2)p0, (m_2)p1, (Integer)p2);
            case 8: return io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt.peerItemContent(
                    (o_2)first,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel)second,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscalePeerData)third,
                    (String)fifth, (y0_2)fourth,
                    (x_2)p0, (m_2)p1, (Integer)p2);
            default: return io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt.tailscaleEndpointsContent(
                    (List)first, (o_2)second,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel)third,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData)fifth,
                    (y0_2)fourth,
                    (x_2)p0, (m_2)p1, (Integer)p2);
        }
    }
}
