package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the settings screen's SettingLine (kind 0, the only kind built): reruns it with
 * the label, value and changed flags of the first call.
 */
public final class WorldAITextPairLambda implements Function2 {
    public final String label;
    public final int changed;
    public final int kind;
    public final String value;

    public WorldAITextPairLambda(String label, int changed, int kind, String value) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return WorldAISettingsScreenKt.settingLineRestart(this.label, this.value, this.changed, (Composer) composer, ((Integer) force).intValue());
    }
}
