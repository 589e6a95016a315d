/*
 * Holds a NavController and a boolean. When invoked with a Composer and changed flags, it passes
 * them to editRemoteTopBar for kind 0 or to themePickerContent for any other kind.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RemoteServerToggleLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final NavController host;

    /**
     * The constructor takes kind first and host before enabled, while both targets receive enabled
     * before host.
     */
    public RemoteServerToggleLambda(int kind, NavController host, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                EditRemoteServerScreenKt.editRemoteTopBar(enabled, host, (Composer) p1, ((Integer) p2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                TailscaleThemePickerScreenKt.themePickerContent(enabled, host, (Composer) p1, ((Integer) p2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
