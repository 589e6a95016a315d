/*
 * A zero-argument callback holding an UpdateInfo and a MutableIntState. When invoked, it passes
 * both to WorldAIAppKt: ignoreUpdate for kind 0, dismissUpdate for any other kind.
 */
package io.nekohasekai.sfa.worldai.ui;

import io.nekohasekai.sfa.update.UpdateInfo;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorldAIUpdateAction implements Function0 {
    public final int kind;
    public final UpdateInfo info;
    public final MutableIntState scope;

    public WorldAIUpdateAction(UpdateInfo info, MutableIntState actionScope, int kind) {
        this.kind = kind;
        this.info = info;
        this.scope = actionScope;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls ignoreUpdate. Any effect on the MutableIntState comes from whichever
        // WorldAIAppKt method is called.
        switch (this.kind) {
            case 0:
                WorldAIAppKt.ignoreUpdate(this.info, this.scope);
                return Unit.INSTANCE;
            default:
                WorldAIAppKt.dismissUpdate(this.info, this.scope);
                return Unit.INSTANCE;
        }
    }
}
