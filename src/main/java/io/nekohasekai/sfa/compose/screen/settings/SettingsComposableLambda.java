/*
 * Selects by kind one of twenty-seven composable pieces and runs it with the given Composer and
 * changed flags. Kinds 0 to 12 call SettingsScreenKt functions directly and return Unit. Kinds 13
 * and above, including the default, instead fetch a stored two-argument function from a singleton
 * object for the font picker, terminal config or theme picker screen. For those kinds, invoke
 * returns whatever that function's own invoke returns.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SettingsComposableLambda implements Function2 {
    public final int kind;

    /**
     * Stores only the kind, with no range check, so the default branch in invoke handles anything
     * outside 0 to 25.
     */
    public SettingsComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds outside 0 to 25 all run the default branch. The first argument must be an Composer and
        // the second a non-null Integer, or the cast or unboxing throws.
        switch (kind) {
            // Kinds 0 to 12 each make one SettingsScreenKt call, covering titles, icons and the
            // general and about headers, and then return Unit.
            case 0:
                SettingsScreenKt.appSettingsTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 1:
                SettingsScreenKt.documentationTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 2:
                SettingsScreenKt.profileOverrideIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 3:
                SettingsScreenKt.feedbackTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 4:
                SettingsScreenKt.openInBrowserIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 5:
                SettingsScreenKt.generalHeader((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 6:
                SettingsScreenKt.serviceSettingsTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 7:
                SettingsScreenKt.settingsTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 8:
                SettingsScreenKt.projectPageIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 9:
                SettingsScreenKt.aboutHeader((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 10:
                SettingsScreenKt.serviceSettingsIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 11:
                SettingsScreenKt.feedbackIcon((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 12:
                SettingsScreenKt.projectPageTitle((Composer) composer, ((Integer) changed).intValue()); return Unit.INSTANCE;
            case 13:
                // From this branch on, the result of the fetched function is returned instead of
                // Unit. The getter runs on every invoke because nothing caches it here. Kinds 13
                // to 16 read from the font picker screen's singleton.
                return ComposableSingletonsTailscaleFontPickerScreenKt.INSTANCE.getLambda82797624$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletonsTailscaleFontPickerScreenKt.INSTANCE.getLambda1122310565$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletonsTailscaleFontPickerScreenKt.INSTANCE.getLambda25651096$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletonsTailscaleFontPickerScreenKt.INSTANCE.getLambdaNeg1191527665$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 17:
                // Kinds 17 to 24 read from the terminal config screen's singleton, each through
                // its own getter.
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambda1468534049$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambda678421976$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambda709419800$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambdaNeg1585281768$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 21:
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambda51279448$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 22:
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambda1977058936$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambdaNeg1459678257$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletonsTailscaleTerminalConfigScreenKt.INSTANCE.getLambdaNeg528411295$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            case 25:
                // Kind 25 and the default read from the theme picker screen's singleton. For
                // example, kind 26 and kind -1 both run the function returned by
                // getLambda1672778514$worldai_connect.
                return ComposableSingletonsTailscaleThemePickerScreenKt.INSTANCE.getLambdaNeg456520399$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
            default:
                return ComposableSingletonsTailscaleThemePickerScreenKt.INSTANCE.getLambda1672778514$worldai_connect().invoke((Composer) composer, ((Integer) changed).intValue());
        }
    }
}
