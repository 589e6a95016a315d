/*
 * Bundles the arguments of one of four composable functions into a two-argument function object,
 * so the composer and its integer can be supplied later. Each constructor overload fixes kind to a
 * constant from 0 to 3 and stores its parameters in the shared slots first to fifth, flag,
 * enabled, position and limit. invoke casts those slots back to the types the chosen target
 * expects and then appends p0 and p1. The meaning of a slot therefore depends on kind.
 */
package app.compose.lambda3;

import androidx.compose.ui.Modifier;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;
import io.nekohasekai.sfa.compose.shared.PackageCache;
import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.utils.CommandClient;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentFunction implements Function2 {
    /**
     * Assigned only by the constructors, each with a constant, so it never changes after
     * construction and can only be 0 to 3.
     */
    public final int kind;
    public final Object first; public final boolean flag;
    public final Object second; public final boolean enabled;
    public final Object third; public final Object fourth;
    public final Object fifth; public final int position; public final int limit;

    /**
     * Kind 0: first holds the PackageCache and second the Function1, and the three Function0
     * values fill third, fourth and fifth in parameter order.
     */
    public ScreenContentFunction(PackageCache first, boolean flag, Function1 second, boolean enabled, Function0 third, Function0 fourth, Function0 fifth, int position, int limit) {
        kind = 0; this.first = first; this.flag = flag; this.second = second; this.enabled = enabled;
        this.third = third; this.fourth = fourth; this.fifth = fifth; this.position = position; this.limit = limit;
    }

    /**
     * Kind 1: the String goes to first and the trailing Long to second; invoke passes second last
     * again, so this order matches the target call.
     */
    public ScreenContentFunction(boolean flag, String first, Function0 third, boolean enabled, Function0 fourth, Function0 fifth, int position, int limit, Long second) {
        kind = 1; this.flag = flag; this.first = first; this.second = second; this.third = third; this.enabled = enabled; this.fourth = fourth; this.fifth = fifth; this.position = position; this.limit = limit;
    }

    /**
     * Kind 2: Status, CommandClient and GroupsViewModel fill first to third, the Function2 goes to
     * fourth and the Modifier to fifth.
     */
    public ScreenContentFunction(Status first, CommandClient second, GroupsViewModel third, boolean flag, Function2 fourth, boolean enabled, Modifier fifth, int position, int limit) {
        kind = 2; this.first = first; this.second = second; this.third = third; this.flag = flag; this.fourth = fourth; this.enabled = enabled; this.fifth = fifth; this.position = position; this.limit = limit;
    }

    /**
     * Kind 3: the first two Strings fill first and second, the third String goes to third, and the
     * two Color values go to fourth and fifth.
     */
    public ScreenContentFunction(String first, String second, boolean flag, boolean enabled, String third, Color fourth, Color fifth, int position, int limit) {
        kind = 3; this.first = first; this.second = second; this.flag = flag; this.enabled = enabled; this.third = third; this.fourth = fourth; this.fifth = fifth; this.position = position; this.limit = limit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1) {
        // p0 must be castable to Composer and p1 to Integer; p1 stays boxed, so a null passes through.
        // The default branch serves kind 3.
        switch (kind) {
            // Example: an object built with a PackageCache has kind 0, so invoke(composer, 0)
            // casts first back to PackageCache and forwards the nine stored values, then the
            // composer and the boxed 0.
            case 0: return io.nekohasekai.sfa.compose.shared.AppSelectionComponentsKt.appSelectionItemRecompose(
                    (PackageCache)first, flag, (Function1)second, enabled, (Function0)third,
                    (Function0)fourth, (Function0)fifth,
                    position, limit,
                    (Composer)p0, (Integer)p1);
            case 1: return io.nekohasekai.sfa.compose.component.RemoteStatusBarKt.remoteStatusBarContent(
                    flag, (String)first, (Function0)third, enabled, (Function0)fourth,
                    (Function0)fifth, position, limit, (Long)second,
                    (Composer)p0, (Integer)p1);
            case 2: return io.nekohasekai.sfa.compose.screen.dashboard.GroupsCardKt.groupItemRecompose(
                    (Status)first, (CommandClient)second, (GroupsViewModel)third, flag,
                    (Function2)fourth, enabled, (Modifier)fifth, position, limit,
                    (Composer)p0, (Integer)p1);
            default: return io.nekohasekai.sfa.compose.screen.tools.ResultItemKt.resultItemRecompose(
                    (String)first, (String)second, flag, enabled, (String)third,
                    (Color)fourth, (Color)fifth, position, limit,
                    (Composer)p0, (Integer)p1);
        }
    }
}
