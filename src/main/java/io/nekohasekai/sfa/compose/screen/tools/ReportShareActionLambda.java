/*
 * Gives the report share dialog its two actions as no-argument callbacks over the same content
 * slot and three mutable states: kind 0 shares as a file, and any other kind shares as text. Both
 * go through ReportShareDialogKt with identical arguments, so only kind decides which one runs.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;


public final class ReportShareActionLambda implements Function0 {

    public final int kind;

    public final Function3 content;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ReportShareActionLambda(final Function3 content, final MutableState firstState, final MutableState secondState, final MutableState thirdState, final int kind) {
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
                ReportShareDialogKt.onShareFile(this.content, this.firstState, this.secondState, this.thirdState);
                return Unit.INSTANCE;

            default:
                ReportShareDialogKt.onShareText(this.content, this.firstState, this.secondState, this.thirdState);
                return Unit.INSTANCE;
        }
    }
}
