/*
 * Wraps two MutableState values and a kind in a no-argument function. invoke passes first and then
 * second to one of four state actions: kind 0 selects the app-selection action, 1 and 2 select the
 * two icon screen actions, and any other value, negatives included, selects the icon selection
 * action.
 */
package app.compose.lambda3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ScreenThunk implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public ScreenThunk(MutableState first, MutableState second, int kind) {
        this.kind = kind; this.first = first; this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return io.nekohasekai.sfa.compose.shared.AppSelectionComponentsKt.appSelectionStateAction(first, second);
            case 1: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconScreenStateAction(first, second);
            case 2: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconScreenSearchStateAction(first, second);
            default: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconScreenSelectionStateAction(first, second);
        }
    }
}
