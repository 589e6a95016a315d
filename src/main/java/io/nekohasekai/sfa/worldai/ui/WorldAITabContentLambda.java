package io.nekohasekai.sfa.worldai.ui;

public final class WorldAITabContentLambda implements rd.p_2 {
    public final int kind;
    public final WorldAITab tab;

    public WorldAITabContentLambda(WorldAITab worldAITab, int kind) {
        this.kind = kind;
        this.tab = worldAITab;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        t2.m_2 composer = (t2.m_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // kind 0 draws the tab icon and any other kind the tab label. changedArg must be a
        // non-null Integer.
        switch (kind) {
            case 0:
                return WorldAIAppKt.renderTabIcon(this.tab, composer, changed);
            default:
                return WorldAIAppKt.renderTabLabel(this.tab, composer, changed);
        }
    }
}
