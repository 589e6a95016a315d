package io.nekohasekai.sfa.worldai.ui;

import io.nekohasekai.sfa.update.UpdateInfo;

import t2.w0_2;

public final class WorldAIUpdateAction implements rd.a_2 {
    public final int kind;
    public final UpdateInfo info;
    public final w0_2 scope;

    public WorldAIUpdateAction(UpdateInfo info, w0_2 actionScope, int kind) {
        this.kind = kind;
        this.info = info;
        this.scope = actionScope;
    }

    @Override
    public final Object invoke() {
        // kind 0 ignores the update. Every other kind dismisses it, so an unexpected kind still
        // dismisses.
        switch (this.kind) {
            case 0:
                return WorldAIAppKt.ignoreUpdate(this.info, this.scope);
            default:
                return WorldAIAppKt.dismissUpdate(this.info, this.scope);
        }
    }
}
