package io.nekohasekai.sfa.compose.screen.tools;

/**
 * Both kinds pass the same content and three states. Kind 0 shares as a file; any other value
 * shares as text.
 */
public final class ReportShareActionLambda implements rd.a_2 {

    public final int kind;

    public final rd.q_2 content;
    public final t2.y0_2 firstState;
    public final t2.y0_2 secondState;
    public final t2.y0_2 thirdState;

    public ReportShareActionLambda(final rd.q_2 content, final t2.y0_2 firstState, final t2.y0_2 secondState, final t2.y0_2 thirdState, final int kind) {
        this.kind = kind;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReportShareDialogKt.onShareFile(this.content, this.firstState, this.secondState, this.thirdState);

            default:
                return ReportShareDialogKt.onShareText(this.content, this.firstState, this.secondState, this.thirdState);
        }
    }
}
