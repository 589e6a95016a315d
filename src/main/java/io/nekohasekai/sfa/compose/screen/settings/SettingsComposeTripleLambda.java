package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class SettingsComposeTripleLambda implements Function3 {
    public final int kind;
    public final Object target;

    public SettingsComposeTripleLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The target must be an NavController for kinds 0 and 1 and a Context otherwise. Only the default
        // branch unboxes the third argument here, so only it throws on a null third argument.
        switch (kind) {
            case 0:
                AppSettingsScreenKt.subpageItemContent((NavController) target, (ColumnScope) p1, (Composer) p2, (Integer) p3); return kotlin.Unit.INSTANCE;
            case 1:
                RemoteControlScreenKt.remoteAddAction((NavController) target, (RowScope) p1, (Composer) p2, (Integer) p3); return kotlin.Unit.INSTANCE;
            default:
                SettingsScreenKt.aboutSectionContent((Context) target, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
