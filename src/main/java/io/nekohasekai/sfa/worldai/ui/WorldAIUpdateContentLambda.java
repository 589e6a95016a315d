/*
 * Carries a snapshot of the update check into one of two settings-screen render functions, chosen
 * by kind. The snapshot holds the last check time, whether a check is running and the update
 * found, along with the check and download callbacks. Compose calls it with a scope, the current
 * Composer and the changed-flag bits.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.update.UpdateInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The settings screen's app update card: kind 0 is the list item holding the card (LazyItemScope),
 * any other kind (1) the card's body (ColumnScope).
 */
public final class WorldAIUpdateContentLambda implements Function3 {
    /**
     * These fields are final and set at construction, so a finished check or a new update only
     * shows once a new instance is built with the new values.
     */
    public final long lastChecked;
    public final boolean isChecking;
    public final UpdateInfo updateInfo;
    public final Function0 onCheckClick;
    public final Function1 onDownloadClick;
    public final int kind;

    public WorldAIUpdateContentLambda(long lastChecked, boolean isChecking, UpdateInfo updateInfo, Function0 onCheckClick, Function1 onDownloadClick, int kind) {
        this.lastChecked = lastChecked;
        this.isChecking = isChecking;
        this.updateInfo = updateInfo;
        this.onCheckClick = onCheckClick;
        this.onDownloadClick = onDownloadClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Both functions receive every field in the same order; only the scope cast differs.
        switch (this.kind) {
            case 0:
                return WorldAISettingsScreenKt.appUpdateCard(this.lastChecked, this.isChecking, this.updateInfo, this.onCheckClick, this.onDownloadClick, (LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return WorldAISettingsScreenKt.appUpdateCardContent(this.lastChecked, this.isChecking, this.updateInfo, this.onCheckClick, this.onDownloadClick, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
