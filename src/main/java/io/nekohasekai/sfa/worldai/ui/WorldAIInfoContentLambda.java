/*
 * Binds an UpdateInfo to a Compose content function taking a Composer and changed flags, and
 * routes each call by kind to one of two WorldAIAppKt renderers. Every call returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.update.UpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorldAIInfoContentLambda implements Function2 {
    public final int kind;
    public final UpdateInfo info;

    /**
     * The constructor takes info first and kind second, the reverse of the field order, so callers
     * must pass the arguments in that order.
     */
    public WorldAIInfoContentLambda(UpdateInfo updateInfo, int kind) {
        this.kind = kind;
        this.info = updateInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Only kind 0 renders the new-version text. Any other value renders the update details.
        switch (kind) {
            case 0:
                WorldAIAppKt.renderNewVersionText(this.info, composer, changed);
                return Unit.INSTANCE;
            default:
                WorldAIAppKt.renderUpdateDetails(this.info, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
