/*
 * Bundles up to four captured objects with a variant code so that one three-argument q_2 type can
 * stand in for fifteen different bodies. invoke switches on variant: cases 0 to 12 cast the slots
 * and forward them, with the three call arguments, to a static function in one of the screen
 * classes and return its result. Case 13 and the default build their result inline. Each
 * constructor fixes how its arguments map onto first, second, third and fourth, so the constructor
 * must match the casts of the variant it creates.
 */
package io.nekohasekai.sfa.compose.component.qr;

import android.content.Context;

import androidx.lifecycle.x_2;
import androidx.room.c1_2;

import app.compose.o_2;

import de.z_2;

import f3.y_2;

import g1.b0_2;

import h3.r_2;

import h4.j1_2;
import h4.s2_2;
import h4.x1_2;

import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.OOMReport;
import io.nekohasekai.sfa.compose.screen.dashboard.ClashModeCardKt;
import io.nekohasekai.sfa.compose.screen.dashboard.ProfilesCardKt;
import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;
import io.nekohasekai.sfa.compose.screen.settings.CoreSettingsScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.FDroidMirrorScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.RemoteControlScreenKt;
import io.nekohasekai.sfa.compose.screen.settings.TailscaleTerminalConfigScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.CrashReportDetailScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.OOMReportDetailScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleExitNodePickerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;
import io.nekohasekai.sfa.compose.screen.usbip.USBIPServerScreenKt;
import io.nekohasekai.sfa.database.RemoteServer;

import java.util.List;

import o3.n0_2;

import rd.l_2;
import rd.p_2;
import rd.q_2;

import t2.m_2;
import t2.r2_2;
import t2.w0_2;
import t2.y0_2;

import w4.s_2;

import x1.o0_2;

public final class ComposeScreenAction implements q_2 {
    /**
     * Every variant reuses these four slots with different types, and invoke casts each slot back.
     * A slot holding the wrong type therefore fails with a ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // selects which lambda body invoke runs
    public final int variant;

    /**
     * Fixes variant 13, whose branch reads the slots back in this same order: label from first,
     * fieldState from second, validator from third and onDone from fourth.
     */
    public ComposeScreenAction(p_2 label, k1.d_2 fieldState, q_2 validator, rd.a_2 onDone) {
        this.variant = 13;
        this.first = label;
        this.second = fieldState;
        this.third = validator;
        this.fourth = onDone;
    }

    /**
     * Types fourth as y0_2. That suits every variant that casts fourth to y0_2 (0 to 10 and 12).
     * Variants 11 and 13 and the default cast fourth to other types and need the constructor that
     * takes four Objects.
     */
    public ComposeScreenAction(Object first, y0_2 fourth, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 1; third takes selected and fourth takes state, the slots case 1 reads them
     * from before passing them to clashModeCardContent in this parameter order.
     */
    public ComposeScreenAction(List list, l_2 onSelect, y0_2 state, String selected) {
        this.variant = 1;
        this.first = list;
        this.second = onSelect;
        this.fourth = state;
        this.third = selected;
    }

    /**
     * Stores the slots in parameter order; it is the only constructor here that accepts any type
     * for fourth, as variants 11 and 13 and the default require.
     */
    public ComposeScreenAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 7; host goes to first, scope to second and state to fourth, the positions case
     * 7 reads them from.
     */
    public ComposeScreenAction(y0_2 state, o_2 host, y0_2 listState, z_2 scope) {
        this.variant = 7;
        this.fourth = state;
        this.first = host;
        this.third = listState;
        this.second = scope;
    }

    /**
     * Fills the same slots as the other constructor with a y0_2 fourth, but takes fourth as its
     * first parameter; it too only suits variants that cast fourth to y0_2.
     */
    public ComposeScreenAction(y0_2 fourth, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        // Values 0 to 13 have their own cases and any other value runs the default. Variants 9 and
        // 10 cast all three call arguments to Boolean. The others cast arg per variant (mostly
        // p1.x_2) and composer to m_2, and every variant except the default casts changed to
        // Integer.
        switch (variant) {
            case 0:
                return QRScanSheetKt.scanSheetContent((QRScanViewModel) first, (x_2) second, (r2_2) third, (y0_2) fourth, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 1:
                return ClashModeCardKt.clashModeCardContent((List) first, (l_2) second, (y0_2) fourth, (String) third, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 2:
                return ProfilesCardKt.profilesCardContent((rd.a_2) first, (f.m_2) second, (l_2) third, (y0_2) fourth, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 3:
                return IconSelectionScreenKt.iconSelectionContent((m3.k_2) first, (y0_2) fourth, (y0_2) second, (y0_2) third, (b0_2) arg, (m_2) composer, (Integer) changed);
            case 4:
                return CoreSettingsScreenKt.coreSettingsContent((y0_2) fourth, (String) first, (Context) second, (y0_2) third, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 5:
                return FDroidMirrorScreenKt.mirrorListContent((List) first, (y0_2) fourth, (y_2) second, (y_2) third, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 6:
                return RemoteControlScreenKt.remoteServerContent((o_2) first, (RemoteServer) second, (z_2) third, (y0_2) fourth, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 7:
                return RemoteControlScreenKt.remoteControlContent((y0_2) fourth, (o_2) first, (r2_2) third, (z_2) second, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 8:
                return TailscaleTerminalConfigScreenKt.terminalConfigContent((o_2) first, (y0_2) fourth, (y0_2) second, (w0_2) third, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 9:
                return CrashReportDetailScreenKt.onCrashReportOptions((y0_2) fourth, (CrashReport) first, (z_2) second, (Context) third, (Boolean) arg, (Boolean) composer, (Boolean) changed);
            case 10:
                return OOMReportDetailScreenKt.onOOMReportOptions((y0_2) fourth, (OOMReport) first, (z_2) second, (Context) third, (Boolean) arg, (Boolean) composer, (Boolean) changed);
            case 11:
                return TailscaleExitNodePickerScreenKt.exitNodePickerContent((TailscaleEndpointData) first, (TailscaleStatusViewModel) second, (String) third, (o_2) fourth, (r1.b_2) arg, (m_2) composer, (Integer) changed);
            case 12:
                return USBIPServerScreenKt.usbipServerContent((Context) first, (List) second, (l_2) third, (y0_2) fourth, (p1.x_2) arg, (m_2) composer, (Integer) changed);
            case 13: {
                p_2 label = (p_2) first;
                k1.d_2 fieldState = (k1.d_2) second;
                q_2 validator = (q_2) third;
                rd.a_2 onDone = (rd.a_2) fourth;
                k1.c_2 scope = (k1.c_2) arg;
                m_2 composerValue = (m_2) composer;
                int changedFlags = (Integer) changed;
                // Bits 1 and 2 (mask 6) are filled in from f(scope) only when both are clear: 4 if
                // it returns true, 2 otherwise. Flags 0 thus become 4 or 2, while flags 18 already
                // have bit 1 set and stay 18.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((t2.q_2) composerValue).f(scope) ? 4 : 2;
                }
                // Masks bits 0, 1 and 4 (0x13) and compares with 18, which is bits 1 and 4. Flags
                // 18 give false, and flags 4 give 0 and so true. Bit 0 goes to O separately as
                // forceFlag.
                boolean shouldCompose = (changedFlags & 0x13) != 18;
                int forceFlag = changedFlags & 1;
                t2.q_2 composerImpl = (t2.q_2) composerValue;
                // When O returns false this branch calls R and returns without reading the label
                // or calling k1.b_2.a.b.
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    // The label comes from invoking the stored p_2 with the composer and 0, so it
                    // is recomputed on each pass through this branch.
                    String labelValue = (String) label.invoke(composerImpl, 0);
                    // The zd.l_2.C result on the label decides whether o1.a_2.c receives the
                    // blank-label message. The field is built only if that call returns.
                    if (zd.l_2.C(labelValue)) {
                        o1.a_2.c("Label must not be blank");
                    }
                    // getClass throws a NullPointerException when fieldState is null, so a missing
                    // field state fails here.
                    fieldState.getClass();
                    boolean valid = true;
                    // The last argument shifts the flags left by 9 and keeps bits 10 to 12 (7168
                    // is 0x1C00), so bits 1 to 3 move up. Flags 4 become 2048 and flags 2 become
                    // 1024.
                    k1.b_2.a.b(labelValue, Boolean.valueOf(valid), scope, validator, onDone, composerImpl, changedFlags << 9 & 7168);
                } else {
                    composerImpl.R();
                }
                // Returns dd.y_2.a whichever branch ran.
                return dd.y_2.a;
            }
            default: {
                // Unlike the other cases, the default returns an r_2. It is either the modifier
                // passed as arg, extended by l3.g_2.f with a listener, or h3.o_2.a when any
                // condition of the if below fails.
                n0_2 style = (n0_2) first;
                o0_2 controller = (o0_2) second;
                w4.z_2 fieldValue = (w4.z_2) third;
                long selection = fieldValue.b;
                s_2 mapping = (s_2) fourth;
                r_2 modifier = (r_2) arg;
                m_2 composerValue = (m_2) composer;
                ((Integer) changed).getClass();
                t2.q_2 composerImpl = (t2.q_2) composerValue;
                // Each X call is matched by a p(false). The outer X here is closed by the p(false)
                // just before the return, and the inner X in either branch by its own p(false), so
                // both paths stay balanced.
                composerImpl.X(-84507373);
                // holder is rebuilt from the boolean read through j(j1_2.w) whenever g reports
                // that value changed or L returns the t2.l_2.a marker; otherwise the object from L
                // is kept.
                boolean localValue = (Boolean) composerImpl.j(j1_2.w);
                boolean localChanged = composerImpl.g(localValue);
                Object remembered = composerImpl.L();
                t2.e_2 empty = t2.l_2.a;
                if (localChanged || remembered == empty) {
                    remembered = new g2.i_2(localValue);
                    composerImpl.g0(remembered);
                }
                g2.i_2 holder = (g2.i_2) remembered;
                // specified is 0 only when style.a equals 16, and the listener branch below
                // requires it to be non-zero.
                int specified = style.a == 16L ? 0 : 1;
                r_2 result;
                // All four must hold for the listener branch: the Boolean inside the x1_2 read
                // through j(j1_2.t), controller.b(), r4.n0_2.c on the selection, and a non-zero
                // specified. && stops at the first false one and skips the calls after it.
                if ((Boolean) ((x1_2) (s2_2) composerImpl.j(j1_2.t)).c.getValue() && controller.b() && r4.n0_2.c(selection) && specified != 0) {
                    composerImpl.X(-707487962);
                    r4.g_2 text = fieldValue.a;
                    r4.n0_2 range = new r4.n0_2(selection);
                    boolean holderChanged = composerImpl.h(holder);
                    Object effect = composerImpl.L();
                    // The c1_2 effect depends only on holder, so it is rebuilt only when h(holder)
                    // reports a change or L returns the marker.
                    if (holderChanged || effect == empty) {
                        effect = new c1_2(holder, null, 20);
                        composerImpl.g0(effect);
                    }
                    t2.s_2.f(text, range, (p_2) effect, composerImpl);
                    // The non-short-circuit | runs all five comparison calls on every pass instead
                    // of stopping at the first true one. A change in any input rebuilds the e7.j_2
                    // listener.
                    boolean inputsChanged = composerImpl.h(holder) | composerImpl.h(mapping) | composerImpl.f(fieldValue) | composerImpl.h(controller) | composerImpl.f(style);
                    Object listener = composerImpl.L();
                    if (inputsChanged || listener == empty) {
                        listener = new e7.j_2(holder, mapping, fieldValue, controller, style, 7);
                        composerImpl.g0(listener);
                    }
                    // Only this path uses the incoming modifier; the else path returns h3.o_2.a
                    // and drops it.
                    result = l3.g_2.f(modifier, (l_2) listener);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(-705473241);
                    composerImpl.p(false);
                    result = h3.o_2.a;
                }
                composerImpl.p(false);
                return result;
            }
        }
    }
}
