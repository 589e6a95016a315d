/*
 * Binds a WorldAITab to a Compose content function taking a Composer and changed flags, and routes
 * each call by kind to one of two WorldAIAppKt renderers. Every call returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorldAITabContentLambda implements Function2 {
    public final int kind;
    public final WorldAITab tab;

    /**
     * Takes the tab first and kind second, the reverse of the field order.
     */
    public WorldAITabContentLambda(WorldAITab worldAITab, int kind) {
        this.kind = kind;
        this.tab = worldAITab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Only kind 0 renders the tab icon. Every other value renders the tab label.
        switch (kind) {
            case 0:
                WorldAIAppKt.renderTabIcon(this.tab, composer, changed);
                return Unit.INSTANCE;
            default:
                WorldAIAppKt.renderTabLabel(this.tab, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
