package io.nekohasekai.sfa.compose.screen.tools;

// Recomposes the SSH prompt screen, chosen by kind.
public final class TailscaleSSHPromptFunction implements rd.p_2 {
    /**
     * The two strings keep their constructor order. Swapping firstText and secondText at a call
     * site still compiles but hands them to the target the wrong way round.
     */
    public final int kind;
    public final b7.o_2 controller;
    public final TailscaleSSHSharedViewModel sharedViewModel;
    public final TailscaleStatusViewModel statusViewModel;
    public final String firstText;
    public final String secondText;
    public final int flags;

    public TailscaleSSHPromptFunction(b7.o_2 controller, TailscaleSSHSharedViewModel sharedViewModel, TailscaleStatusViewModel statusViewModel, String firstText, String secondText, int flags, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.sharedViewModel = sharedViewModel;
        this.statusViewModel = statusViewModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flags = flags;
    }

    @Override // rd.p_2
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 recomposes the prompt screen and any other kind the prompt route. Both receive
        // the same controller, view models, texts and flags in the same order.
        switch (this.kind) {
            case 0:
                return TailscaleSSHPromptScreenKt.recomposePromptScreen(this.controller, this.sharedViewModel, this.statusViewModel, this.firstText, this.secondText, this.flags, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscaleSSHPromptScreenKt.recomposePromptRoute(this.controller, this.sharedViewModel, this.statusViewModel, this.firstText, this.secondText, this.flags, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
