package io.nekohasekai.sfa.compose.screen.settings;

/**
 * The type of value depends on kind: a Float for kind 0 and an androidx.activity.compose.ManagedActivityResultLauncher for every other kind. A
 * mismatch fails at the cast.
 */
public final class SettingsValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Object value;

    public SettingsValueAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                result = AppSettingsScreenKt.floatValueLabel((Float) value);
                return result;
            default:
                TailscaleFontPickerScreenKt.launchFontImport((androidx.activity.compose.ManagedActivityResultLauncher) value);
                result = kotlin.Unit.INSTANCE;
                return result;
        }
    }
}
