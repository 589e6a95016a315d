/*
 * Captures the arguments of one screen-level composable and replays them as a (Composer, Integer)
 * content lambda, so a composition can restart that screen with the same inputs. Kind 0 restarts
 * the connections screen, kind 1 the groups screen and kind 2 the tools screen; any other kind
 * lays out a FlowRow. The four Object slots and status are reinterpreted per kind, so each
 * constructor must place values where its branch casts them. Width and height pass straight
 * through as ints.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;
import io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt;
import io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel;
import io.nekohasekai.sfa.constant.Status;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConnectionsStatusContent implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 1 and 3. For kind 2 the branch casts it to a
     * USBIPStatusViewModel.
     */
    public final Object first;
    public final Object second;
    /**
     * Cast to Status in kinds 0 to 2 and to a vertical arrangement in the default branch.
     */
    public final Object status;
    public final Object third;
    /**
     * Together with height, passed unchanged to every callee. In the FlowRow branch they are the
     * two ints between the alignment and the content.
     */
    public final int width;
    public final int height;
    public final Object fourth;

    /**
     * Fixes kind 3. The slots carry the layout arguments that the default branch forwards
     * unchanged to FlowRow.
     */
    public ConnectionsStatusContent(Modifier widthFraction, Arrangement.Horizontal buttonDescription, Arrangement.Vertical currentProfile, Alignment.Vertical startedByUser, int width, int height, ComposableLambda actionsContent, int i) {
        this.kind = 3;
        this.first = widthFraction;
        this.second = buttonDescription;
        this.status = currentProfile;
        this.third = startedByUser;
        this.width = width;
        this.height = height;
        this.fourth = actionsContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 expects the generic constructor to have stored a String in second, a
            // ConnectionsViewModel in third, an action in fourth and a Modifier in first.
            case 0: {
                String string = (String) this.second;
                Status status = (Status) this.status;
                ConnectionsViewModel connectionsViewModel = (ConnectionsViewModel) this.third;
                Function0 composeFunction0 = (Function0) this.fourth;
                Modifier contextualValue = (Modifier) this.first;
                ConnectionsScreenKt.connectionsScreenRestart(string, status, connectionsViewModel, composeFunction0, contextualValue, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            }
            // Kind 1 is built by the seven-argument constructor, which fills second and third with
            // the groups view model and the scroll behavior read here.
            case 1: {
                Status status = (Status) this.status;
                GroupsViewModel groupsViewModel = (GroupsViewModel) this.second;
                TopAppBarScrollBehavior groupsState = (TopAppBarScrollBehavior) this.third;
                Function0 composeFunction0 = (Function0) this.fourth;
                Modifier contextualValue = (Modifier) this.first;
                GroupsScreenKt.groupsScreenRestart(status, groupsViewModel, groupsState, composeFunction0, contextualValue, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            }
            // Kind 2 reads a NavController from second and three view models from third, fourth
            // and first. Only the generic constructor can fill the slots with these types.
            case 2: {
                NavController serviceHost = (NavController) this.second;
                Status status = (Status) this.status;
                TailscaleStatusViewModel tailscaleStatusViewModel = (TailscaleStatusViewModel) this.third;
                TailscaleSSHSharedViewModel tailscaleSSHSharedViewModel = (TailscaleSSHSharedViewModel) this.fourth;
                USBIPStatusViewModel uSBIPStatusViewModel = (USBIPStatusViewModel) this.first;
                ToolsScreenKt.toolsScreenRestart(serviceHost, status, tailscaleStatusViewModel, tailscaleSSHSharedViewModel, uSBIPStatusViewModel, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            }
            // Kind 3 and every value outside 0 to 2 build a FlowRow from the first four slots and
            // the content lambda held in fourth.
            default: {
                Modifier contextualValue = (Modifier) this.first;
                Arrangement.Horizontal profileContent = (Arrangement.Horizontal) this.second;
                Arrangement.Vertical profileState = (Arrangement.Vertical) this.status;
                Alignment.Vertical contextualHolder = (Alignment.Vertical) this.third;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                // The flags passed on come from updateChangedFlags applied to a fixed constant, not from the
                // caller's Integer argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1573297);
                FlowLayoutKt.FlowRow(contextualValue, profileContent, profileState, contextualHolder, this.width, this.height, (Function3) composableLambda, (Composer) obj, changedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1 for the groups screen. The Modifier lands in first and the Function0 in fourth,
     * matching the casts in case 1.
     */
    public ConnectionsStatusContent(Status status, GroupsViewModel groupsViewModel, TopAppBarScrollBehavior state, Function0 composeFunction0, Modifier widthFraction, int width, int height) {
        this.kind = 1;
        this.status = status;
        this.second = groupsViewModel;
        this.third = state;
        this.fourth = composeFunction0;
        this.first = widthFraction;
        this.width = width;
        this.height = height;
    }

    /**
     * Generic constructor for kinds 0 and 2. obj goes to second, the view model to third, obj2 to
     * fourth and obj3 to first. For kind 2 these must be a NavController and then the three view
     * models that case casts to; a wrong type throws ClassCastException only when invoke runs.
     */
    public ConnectionsStatusContent(Object obj, Status status, ViewModel baseViewModel, Object obj2, Object obj3, int width, int height, int i) {
        this.kind = i;
        this.second = obj;
        this.status = status;
        this.third = baseViewModel;
        this.fourth = obj2;
        this.first = obj3;
        this.width = width;
        this.height = height;
    }
}
