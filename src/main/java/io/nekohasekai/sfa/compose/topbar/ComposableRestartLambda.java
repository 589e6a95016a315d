package io.nekohasekai.sfa.compose.topbar;

import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.worldai.ui.WorldAIThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable that takes only its content: when the recompose scope reruns it,
 * the composable is called again with the content and the changed flags it was first given. Kind 1
 * is WorldAITheme (WorldAIThemeKt.themeRestart), the only kind that is built.
 */
public final class ComposableRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Function2 content;

    public ComposableRestartLambda(int changed, int kind, Function2 content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        return WorldAIThemeKt.themeRestart(this.content, this.changed, composer, force.intValue());
    }
}
