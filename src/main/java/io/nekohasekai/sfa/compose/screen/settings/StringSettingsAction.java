/*
 * Draws one captured String as a (Composer, Integer) content lambda through a per-screen text
 * function: mode 0 app settings, 1 core settings, 2 mirror, and any other value privilege.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class StringSettingsAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;

    /**
     * The text is final, so showing a different string takes a new instance.
     */
    public StringSettingsAction(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes obj2, so null throws NullPointerException.
        switch (this.mode) {
            case 0:
                AppSettingsScreenKt.appSettingsText(this.text, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 1:
                CoreSettingsScreenKt.coreSettingsText(this.text, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 2:
                FDroidMirrorScreenKt.mirrorText(this.text, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                PrivilegeSettingsScreenKt.privilegeText(this.text, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
