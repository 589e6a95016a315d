package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;
import t2.m_2;

/**
 * This has the same kind-dispatch pattern as ComposableSingletonsLambda but its own numbering.
 * Kind 0 here is not the same target as kind 0 there.
 */
public final class SettingsComposableLambda implements p_2 {
    public final int kind;

    public SettingsComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds outside 0 to 25 all run the default branch. The first argument must be an m_2 and
        // the second a non-null Integer, or the cast or unboxing throws.
        switch (kind) {
            case 0:
                return ComposableSingletons$SettingsScreenKt.b((m_2) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$SettingsScreenKt.p((m_2) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$SettingsScreenKt.k((m_2) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$SettingsScreenKt.r((m_2) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$SettingsScreenKt.v((m_2) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$SettingsScreenKt.w((m_2) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$SettingsScreenKt.f((m_2) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableSingletons$SettingsScreenKt.a((m_2) composer, ((Integer) changed).intValue());
            case 8:
                return ComposableSingletons$SettingsScreenKt.o((m_2) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$SettingsScreenKt.t((m_2) composer, ((Integer) changed).intValue());
            case 10:
                return ComposableSingletons$SettingsScreenKt.g((m_2) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$SettingsScreenKt.s((m_2) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$SettingsScreenKt.n((m_2) composer, ((Integer) changed).intValue());
            // Kinds 13 to 16 use the font picker singletons and 17 to 24 the terminal config ones.
            // Kind 25 and the default both use the theme picker.
            case 13:
                return ComposableSingletons$TailscaleFontPickerScreenKt.e((m_2) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$TailscaleFontPickerScreenKt.d((m_2) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$TailscaleFontPickerScreenKt.a((m_2) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletons$TailscaleFontPickerScreenKt.b((m_2) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.g((m_2) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.a((m_2) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.c((m_2) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.d((m_2) composer, ((Integer) changed).intValue());
            case 21:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.h((m_2) composer, ((Integer) changed).intValue());
            case 22:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.f((m_2) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.e((m_2) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$TailscaleTerminalConfigScreenKt.b((m_2) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$TailscaleThemePickerScreenKt.a((m_2) composer, ((Integer) changed).intValue());
            default:
                return ComposableSingletons$TailscaleThemePickerScreenKt.b((m_2) composer, ((Integer) changed).intValue());
        }
    }
}
