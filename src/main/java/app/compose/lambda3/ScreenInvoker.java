/*
 * Captures five values and a kind, and on invoke forwards them with the three call arguments to
 * one of ten screen functions. Five constructors fill the same five slots from different parameter
 * orders. Four of them take kind from the caller, and one fixes it to 3. invoke casts each slot to
 * the type its target expects, so what a slot means depends on kind.
 */
package app.compose.lambda3;

import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Dispatches to one of several 3-argument lambda bodies, chosen by kind, with five captured values.
 */
@SuppressWarnings("unchecked")
public final class ScreenInvoker implements Function3 {
    /**
     * Kinds 0 to 8 select explicit cases, and every other value, negatives included, reaches the
     * default branch.
     */
    public final int kind;
    public final Object first; public final Object second; public final Object third; public final Object fourth;

    /**
     * General overload: parameters are stored in slot order, so it can serve any case as long as
     * the caller passes values in the order that case reads them.
     */
    public ScreenInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth;
    }
    /**
     * The overloads differ in which slots take a MutableState; parameter order does not follow the field
     * names, so each caller must fill the slots the targeted case reads.
     */
    public ScreenInvoker(Object first, Object second, Object third, Object fifth, MutableState fourth, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fifth = fifth; this.fourth = fourth;
    }
    /**
     * Declared after the constructors, but like the other final slots it is assigned by every one
     * of them.
     */
    public final Object fifth;

    /**
     * Forces both fourth and fifth to be MutableState, which matches the cases that cast both to
     * MutableState, such as 0, 1 and 6.
     */
    public ScreenInvoker(MutableState fourth, Object first, Object second, Object third, MutableState fifth, int kind) {
        this.kind = kind; this.fourth = fourth; this.first = first; this.second = second; this.third = third; this.fifth = fifth;
    }
    /**
     * The only overload that fixes kind, setting it to 3; its Function0 goes to first and its
     * String to second, which is the slot order case 3 reads.
     */
    public ScreenInvoker(String second, Function1 third, Function0 first, MutableState fourth, MutableState fifth) {
        kind = 3; this.second = second; this.third = third; this.first = first; this.fourth = fourth; this.fifth = fifth;
    }
    /**
     * Shaped for cases 4 and 5: the CoroutineScope goes to first, the report to second, the
     * launcher to third and MutableState values to fourth and fifth; kind decides whether second
     * is cast to CrashReport or to OOMReport.
     */
    public ScreenInvoker(CoroutineScope first, MutableState fourth, Object second, ManagedActivityResultLauncher third, MutableState fifth, int kind) {
        this.kind = kind; this.first = first; this.fourth = fourth; this.second = second; this.third = third; this.fifth = fifth;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Field names do not match argument positions: cases 7 and 8 swap fourth and fifth, one a
        // String and the other a view model or MutableState. A field holding the wrong type for the chosen
        // kind throws ClassCastException here.
        switch (kind) {
            // Every case except 4 and 5 takes p0 as a scope type, p1 as a Composer and p2 as a
            // boxed Integer, which is then passed through without unboxing.
            case 0: return io.nekohasekai.sfa.compose.shared.AppSelectionComponentsKt.appSelectionActionsContent(
                    (Function0)first, (Function0)second, (Function0)third, (MutableState)fourth,
                    (MutableState)fifth, (ColumnScope)p0, (Composer)p1, (Integer)p2);
            case 1: return io.nekohasekai.sfa.compose.component.qr.QRScanSheetKt.qrScanSheetContent(
                    (MutableState)fourth, (io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel)first,
                    (androidx.lifecycle.LifecycleOwner)second, (State)third, (MutableState)fifth,
                    (ColumnScope)p0, (Composer)p1, (Integer)p2);
            case 2: return io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt.editProfileContentItems(
                    (FocusRequester)first, (CoroutineScope)second, (FocusManager)third,
                    (io.nekohasekai.sfa.compose.screen.profile.EditProfileContentViewModel)fourth,
                    (State)fifth, (AnimatedVisibilityScope)p0, (Composer)p1, (Integer)p2);
            case 3: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconSelectionGridItems(
                    (String)second, (Function1)third, (Function0)first,
                    (MutableState)fourth, (MutableState)fifth, (AnimatedVisibilityScope)p0,
                    (Composer)p1, (Integer)p2);
            // All three call arguments are cast to Boolean here and in case 5, so objects of these
            // kinds must be invoked with three Boolean values rather than a scope and a composer.
            case 4: return io.nekohasekai.sfa.compose.screen.tools.CrashReportDetailScreenKt.crashReportExportCallback(
                    (CoroutineScope)first, (MutableState)fourth, (io.nekohasekai.sfa.bg.CrashReport)second,
                    (ManagedActivityResultLauncher)third, (MutableState)fifth, (Boolean)p0, (Boolean)p1, (Boolean)p2);
            case 5: return io.nekohasekai.sfa.compose.screen.tools.OOMReportDetailScreenKt.oomReportExportCallback(
                    (CoroutineScope)first, (MutableState)fourth, (io.nekohasekai.sfa.bg.OOMReport)second,
                    (ManagedActivityResultLauncher)third, (MutableState)fifth, (Boolean)p0, (Boolean)p1, (Boolean)p2);
            case 6: return io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt.oomReportListItems(
                    (MutableState)fourth, (MutableIntState)first, (CoroutineScope)second,
                    (Function1)third, (MutableState)fifth, (AnimatedVisibilityScope)p0,
                    (Composer)p1, (Integer)p2);
            case 7: return io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt.userGroupSectionContent(
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleUserGroupData)first,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData)second,
                    (NavController)third, (String)fourth,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel)fifth,
                    (ColumnScope)p0, (Composer)p1, (Integer)p2);
            case 8: return io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt.peerItemContent(
                    (NavController)first,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel)second,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscalePeerData)third,
                    (String)fifth, (MutableState)fourth,
                    (ColumnScope)p0, (Composer)p1, (Integer)p2);
            // Default: first must be a List, fourth a MutableState and fifth the endpoint data, so
            // only overloads whose fifth parameter is typed Object can build a working object for
            // this case.
            default: return io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt.tailscaleEndpointsContent(
                    (List)first, (NavController)second,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel)third,
                    (io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData)fifth,
                    (MutableState)fourth,
                    (ColumnScope)p0, (Composer)p1, (Integer)p2);
        }
    }
}
