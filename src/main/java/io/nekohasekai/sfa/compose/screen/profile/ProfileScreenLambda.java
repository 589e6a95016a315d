/*
 * Composable content callback that the Compose runtime calls with a Composer and a boxed Integer
 * of change flags. Each instance holds six untyped captured objects and a kind, and invoke
 * forwards them to one of five screen content functions: icon selection, profile override, OOM
 * report list, report share or USBIP server. Each constructor stores its arguments into particular
 * fields, and invoke casts those fields back to the types its branch needs. Whatever the chosen
 * content function returns is passed back unchanged.
 */
package io.nekohasekai.sfa.compose.screen.profile;

import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.ReportShareDialogKt;
import io.nekohasekai.sfa.compose.screen.usbip.USBIPServerScreenKt;
import io.nekohasekai.sfa.compose.screen.usbip.UsbipServerData;
import io.nekohasekai.sfa.constant.Status;

import java.util.ArrayList;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke. The three typed constructors fix it at 1, 3 or 2, and only the
     * generic constructor can set 0 or a value that falls to the default branch.
     */
    public final int kind;
    /**
     * These six fields have no fixed meaning. Each branch of invoke casts them to different types,
     * so a field's type depends on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1 constructor. Its arguments come in the order first, third, second, fifth, fourth,
     * sixth, the same order the generic constructor uses. Invoke's kind 1 branch then passes
     * second before third.
     */
    public ProfileScreenLambda(CoroutineScope first, Function1 third, MutableState second, MutableState fifth, MutableState fourth, MutableState sixth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    /**
     * Kind 3 constructor. Each argument is stored under its own field name, and invoke reads the
     * fields back in this same order for reportShareContent.
     */
    public ProfileScreenLambda(Function3 third, Function0 first, Function3 sixth, MutableState second, MutableState fifth, MutableState fourth) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * Kind 2 constructor. The sixth field is taken as a MutableState but read back as a State,
     * which works because MutableState extends State.
     */
    public ProfileScreenLambda(NavController first, MutableState second, Status third, CoroutineScope fourth, MutableState fifth, MutableState sixth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The only way to build kind 0 or any kind that reaches the default branch. The caller must
     * pass objects whose runtime types match the casts in the branch for that kind, or invoke
     * throws ClassCastException.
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
        // Every branch unboxes p2, so a null p2 throws NullPointerException before any content
        // function runs.
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                return IconSelectionScreenKt.iconSelectionContent((Function0) this.first, (FocusManager) this.third, (MutableState) this.second, (MutableState) this.fifth, (MutableState) this.fourth, (MutableState) this.sixth, c, flags);
            }
            case 1: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                return ProfileOverrideScreenKt.profileOverrideContent((CoroutineScope) this.first, (MutableState) this.second, (Function1) this.third, (MutableState) this.fifth, (MutableState) this.fourth, (MutableState) this.sixth, c, flags);
            }
            case 2: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                return OOMReportListScreenKt.oomReportListContent((NavController) this.first, (MutableState) this.second, (Status) this.third, (CoroutineScope) this.fourth, (MutableState) this.fifth, (State) this.sixth, c, flags);
            }
            case 3: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                return ReportShareDialogKt.reportShareContent((Function3) this.third, (Function0) this.first, (Function3) this.sixth, (MutableState) this.second, (MutableState) this.fifth, (MutableState) this.fourth, c, flags);
            }
            // Any kind other than 0 to 3, including negative values, lands here. This branch reads
            // first as a String, second as a NavController and fourth as an ArrayList.
            default: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                return USBIPServerScreenKt.usbipServerContent((String) this.first, (State) this.third, (NavController) this.second, (UsbipServerData) this.fifth, (ArrayList) this.fourth, (Function1) this.sixth, c, flags);
            }
        }
    }
}
