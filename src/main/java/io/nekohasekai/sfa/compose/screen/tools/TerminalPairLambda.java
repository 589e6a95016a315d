/*
 * Redraws a colored piece of text: kind 0 draws it as the Tailscale SSH terminal's status text,
 * and any other kind draws it as a key label in the extra keys bar.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TerminalPairLambda implements Function2 {

    public final int kind;

    public final String text;
    /**
     * Passed straight to the target, so the called function decides how the value is read.
     */
    public final long color;

    /**
     * kind comes first here, unlike most constructors in this package, where it comes last.
     */
    public TerminalPairLambda(final int kind, final long color, final String text) {

        this.kind = kind;

        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int c = this.kind;

        final Composer composer = (Composer) obj;
        final int changedFlags = ((Integer) obj2).intValue();

        switch (c) {
            case 0:
                TailscaleSSHTerminalScreenKt.statusText(this.text, this.color, composer, changedFlags);
                return Unit.INSTANCE;

            default:
                TerminalExtraKeysBarKt.keyText(this.text, this.color, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
