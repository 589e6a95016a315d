package io.nekohasekai.sfa.worldai.ui;

import io.nekohasekai.sfa.update.UpdateInfo;

public final class WorldAIInfoContentLambda implements rd.p_2 {
    public final int kind;
    public final UpdateInfo info;

    public WorldAIInfoContentLambda(UpdateInfo updateInfo, int kind) {
        this.kind = kind;
        this.info = updateInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        t2.m_2 composer = (t2.m_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // kind 0 renders the new-version text and any other kind the update details, both from the
        // same info. changedArg must be a non-null Integer.
        switch (kind) {
            case 0:
                return WorldAIAppKt.renderNewVersionText(this.info, composer, changed);
            default:
                return WorldAIAppKt.renderUpdateDetails(this.info, composer, changed);
        }
    }
}
