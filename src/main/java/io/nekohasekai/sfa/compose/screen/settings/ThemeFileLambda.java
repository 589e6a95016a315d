package io.nekohasekai.sfa.compose.screen.settings;

import java.io.File;

import rd.l_2;

public final class ThemeFileLambda implements l_2 {
    public final int kind;

    public ThemeFileLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Despite the parameter name, only kinds 0 and 1 take a File. Kind 2 needs a String and every
     * higher kind a Boolean, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object file) {
        switch (kind) {
            case 0:
                return CoreSettingsScreenKt$CoreSettingsScreen$2$1$1.f((File) file);
            case 1:
                return CoreSettingsScreenKt$CoreSettingsScreen$3$3$2$1$1.f((File) file);
            case 2:
                return TailscaleThemePickerScreenKt.ignoreScheme((String) file);
            case 3:
                return TailscaleThemePickerScreenKt.ignoreFlag((Boolean) file);
            default:
                return TailscaleThemePickerScreenKt.ignoreDarkFlag((Boolean) file);
        }
    }
}
