package io.nekohasekai.sfa.worldai.ui;

public final class WorldAIContentLambda implements rd.p_2 {
    public final int kind;
    public final rd.a_2 action;

    public WorldAIContentLambda(int kind, rd.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        t2.m_2 composer = (t2.m_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // kind 0 renders the text button and any other kind renders the action content. changedArg
        // must be a non-null Integer, or the cast or intValue call throws.
        switch (kind) {
            case 0:
                return WorldAIAppKt.renderTextButton(this.action, composer, changed);
            default:
                return WorldAIAppKt.renderActionContent(this.action, composer, changed);
        }
    }
}
