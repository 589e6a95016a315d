package io.nekohasekai.sfa.compose.screen.settings;

import rd.p_2;
import t2.m_2;

/**
 * One class serves many two-argument callbacks. The kind fixed at construction picks the target,
 * so renumbering a case changes what every existing instance with that number runs.
 */
public final class ComposableSingletonsLambda implements p_2 {
    public final int kind;

    public ComposableSingletonsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any kind outside 0 to 28, negative values included, falls to the default branch instead
        // of failing. Adding a target means a new case, not reusing the default.
        switch (kind) {
            case 0:
                // The first argument must be an m_2 and the second an Integer. A wrong type throws
                // ClassCastException, and a null second argument throws NullPointerException when
                // unboxed.
                return ComposableSingletons$ProfileOverrideScreenKt.i((m_2) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$ProfileOverrideScreenKt.o((m_2) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$ProfileOverrideScreenKt.r((m_2) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$ProfileOverrideScreenKt.k((m_2) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$ProfileOverrideScreenKt.v((m_2) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$ProfileOverrideScreenKt.q((m_2) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$ProfileOverrideScreenKt.t((m_2) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableSingletons$ProfileOverrideScreenKt.j((m_2) composer, ((Integer) changed).intValue());
            // Kinds 8 to 16 go to the remote control singletons and 17 to 19 to service settings.
            // Only the numbering groups them by screen; nothing else enforces it.
            case 8:
                return ComposableSingletons$RemoteControlScreenKt.h((m_2) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$RemoteControlScreenKt.g((m_2) composer, ((Integer) changed).intValue());
            case 10:
                return ComposableSingletons$RemoteControlScreenKt.a((m_2) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$RemoteControlScreenKt.i((m_2) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$RemoteControlScreenKt.e((m_2) composer, ((Integer) changed).intValue());
            case 13:
                return ComposableSingletons$RemoteControlScreenKt.f((m_2) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$RemoteControlScreenKt.b((m_2) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$RemoteControlScreenKt.c((m_2) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletons$RemoteControlScreenKt.d((m_2) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletons$ServiceSettingsScreenKt.e((m_2) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$ServiceSettingsScreenKt.b((m_2) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$ServiceSettingsScreenKt.a((m_2) composer, ((Integer) changed).intValue());
            // From 20 on, and for every unlisted kind, the target is in the settings screen
            // singletons.
            case 20:
                return ComposableSingletons$SettingsScreenKt.m((m_2) composer, ((Integer) changed).intValue());
            case 21:
                return ComposableSingletons$SettingsScreenKt.u((m_2) composer, ((Integer) changed).intValue());
            case 22:
                return ComposableSingletons$SettingsScreenKt.j((m_2) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$SettingsScreenKt.q((m_2) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$SettingsScreenKt.d((m_2) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$SettingsScreenKt.l((m_2) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$SettingsScreenKt.h((m_2) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletons$SettingsScreenKt.i((m_2) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$SettingsScreenKt.c((m_2) composer, ((Integer) changed).intValue());
            default:
                return ComposableSingletons$SettingsScreenKt.e((m_2) composer, ((Integer) changed).intValue());
        }
    }
}
