/*
 * Wraps one stored Function0 as a Compose content function taking a Composer and changed flags,
 * and sends each call to one of two WorldAIAppKt renderers chosen by kind. Every call returns
 * Unit.INSTANCE.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WorldAIContentLambda implements Function2 {
    public final int kind;
    public final Function0 action;

    public WorldAIContentLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Only kind 0 selects renderTextButton. Every other value, negative ones included, falls
        // through to renderActionContent.
        switch (kind) {
            case 0:
                WorldAIAppKt.renderTextButton(this.action, composer, changed);
                return Unit.INSTANCE;
            default:
                WorldAIAppKt.renderActionContent(this.action, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
