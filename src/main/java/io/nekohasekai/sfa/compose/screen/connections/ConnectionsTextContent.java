package io.nekohasekai.sfa.compose.screen.connections;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt;

import h3.r_2;

import rd.a_2;
import rd.p_2;

import t2.m_2;

/**
 * Each constructor fixes kind: the String one sets 0 for the detail row and the other sets 1 for
 * the color button. firstText and secondText hold different types for each kind.
 */
public final class ConnectionsTextContent implements p_2 {
    public final int kind;
    public final long durationMs;
    public final Object firstText;
    public final Object secondText;
    public final boolean flag;
    public final int firstSize;
    public final int secondSize;

    public ConnectionsTextContent(long durationMs, a_2 firstText, r_2 secondText, boolean flag, int firstSize, int secondSize) {
        this.kind = 1;
        this.durationMs = durationMs;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // These casts rely on the kind-0 constructor having stored Strings in both text
                // fields.
                String string = (String) this.firstText;
                String string2 = (String) this.secondText;
                return ConnectionDetailsScreenKt.detailRowRestart(string, string2, this.flag, this.durationMs, this.firstSize, this.secondSize, (m_2) obj, ((Integer) obj2).intValue());
            default:
                a_2 composeFunction0 = (a_2) this.firstText;
                r_2 contextualValue = (r_2) this.secondText;
                return EditProfileContentScreenKt.colorButtonRestart(this.durationMs, composeFunction0, contextualValue, this.flag, this.firstSize, this.secondSize, (m_2) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The argument order differs from the other constructor: both texts and the flag come before
     * durationMs.
     */
    public ConnectionsTextContent(String text, String hexText, boolean isSmall, long durationMs, int maxLength, int colorValue) {
        this.kind = 0;
        this.firstText = text;
        this.secondText = hexText;
        this.flag = isSmall;
        this.durationMs = durationMs;
        this.firstSize = maxLength;
        this.secondSize = colorValue;
    }
}
