/*
 * A one-argument function whose input type depends on the kind. Kinds 0 and 1 take a File and
 * return what workingDirSize or deleteWorkingFile returns. Kind 2 takes a String, and kind 3 and
 * every other value take a Boolean; these call a TailscaleThemePickerScreenKt function and return
 * Unit.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ThemeFileLambda implements Function1 {
    public final int kind;

    public ThemeFileLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object file) {
        switch (kind) {
            case 0:
                // Only kinds 0 and 1 hand back a value other than Unit. A mismatched input type
                // throws ClassCastException in any branch.
                return CoreSettingsScreenKt.workingDirSize((File) file);
            case 1:
                return CoreSettingsScreenKt.deleteWorkingFile((File) file);
            case 2:
                TailscaleThemePickerScreenKt.ignoreScheme((String) file); return kotlin.Unit.INSTANCE;
            case 3:
                TailscaleThemePickerScreenKt.ignoreFlag((Boolean) file); return kotlin.Unit.INSTANCE;
            default:
                TailscaleThemePickerScreenKt.ignoreDarkFlag((Boolean) file); return kotlin.Unit.INSTANCE;
        }
    }
}
