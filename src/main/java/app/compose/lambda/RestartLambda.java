package app.compose.lambda;

import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.worldai.ui.WorldAIHomeScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the home screen's DiagnosticLine (kind 7, the only kind built): reruns it with the
 * label, duration and changed flags of the first call.
 */
public final class RestartLambda implements Function2 {
    public final String label;
    public final Long millis;
    public final int changed;
    public final int kind;

    public RestartLambda(String label, Long millis, int changed, int kind) {
        this.label = label;
        this.millis = millis;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return WorldAIHomeScreenKt.renderDiagnosticLine(this.label, this.millis, this.changed, (Composer) composer, ((Integer) force).intValue());
    }
}
