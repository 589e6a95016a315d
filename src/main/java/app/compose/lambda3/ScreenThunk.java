package app.compose.lambda3;

import rd.a_2;
import t2.y0_2;

public final class ScreenThunk implements a_2 {
    public final int kind;
    public final y0_2 first;
    public final y0_2 second;

    public ScreenThunk(y0_2 first, y0_2 second, int kind) {
        this.kind = kind; this.first = first; this.second = second;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 2 pick specific actions; any other value runs the selection state action.
        // first and second keep their order in every call.
        switch (kind) {
            case 0: return io.nekohasekai.sfa.compose.shared.AppSelectionComponentsKt.appSelectionStateAction(first, second);
            case 1: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconScreenStateAction(first, second);
            case 2: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconScreenSearchStateAction(first, second);
            default: return io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt.iconScreenSelectionStateAction(first, second);
        }
    }
}
