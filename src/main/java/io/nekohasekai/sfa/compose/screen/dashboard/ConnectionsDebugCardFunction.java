/*
 * Calls ConnectionsCard or DebugCard again with the captured title, subtitle, Modifier and two
 * ints, taking only a fresh Composer from the caller. The last constructor int picks the card: 0
 * for ConnectionsCard, anything else for DebugCard.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ConnectionsDebugCardFunction implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier entries;
    public final int width;
    public final int height;

    /**
     * The kind is the final argument, after width and height. For example, (t, s, m, 6, 0, 1)
     * stores width 6, height 0 and picks DebugCard.
     */
    public ConnectionsDebugCardFunction(String str, String str2, Modifier contextualValue, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.subtitle = str2;
        this.entries = contextualValue;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        Modifier contextualValue = this.entries;
        int i = this.width;
        int i2 = this.height;
        // Every captured value is read before the switch, and both branches forward them in the
        // same positions.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // width is ORed with 1 before updateChangedFlags, so a stored 6 goes in as 7 and a
                // stored 7 stays 7. height is forwarded unchanged as the final argument.
                ConnectionsCardKt.ConnectionsCard(str, str2, contextualValue, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                DebugCardKt.DebugCard(str, str2, contextualValue, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
