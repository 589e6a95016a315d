/*
 * Stores the arguments of two small composables, a detail row of the connection details screen and
 * a color button of the profile editor. It replays them as a (Composer, Integer) lambda when the
 * composition restarts them. Each kind has its own constructor, which fixes kind and places values
 * so that the matching branch's casts succeed.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ConnectionsTextContent implements Function2 {
    public final int kind;
    /**
     * A long that the detail row receives after the flag and the color button receives as its
     * first argument.
     */
    public final long durationMs;
    public final Object firstText;
    public final Object secondText;
    public final boolean flag;
    public final int firstSize;
    public final int secondSize;

    /**
     * Builds kind 1. firstText holds the click action and secondText the Modifier, and the default
     * branch casts both back.
     */
    public ConnectionsTextContent(long durationMs, Function0 firstText, Modifier secondText, boolean flag, int firstSize, int secondSize) {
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
        // Only the two constructors set kind, so it is always 0 or 1 here.
        switch (this.kind) {
            case 0:
                String string = (String) this.firstText;
                String string2 = (String) this.secondText;
                ConnectionDetailsScreenKt.detailRowRestart(string, string2, this.flag, this.durationMs, this.firstSize, this.secondSize, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                Function0 composeFunction0 = (Function0) this.firstText;
                Modifier contextualValue = (Modifier) this.secondText;
                EditProfileContentScreenKt.colorButtonRestart(this.durationMs, composeFunction0, contextualValue, this.flag, this.firstSize, this.secondSize, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0 with a String in each text slot. Unlike the other constructor, the long comes
     * fourth in the parameter list.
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
