package io.nekohasekai.sfa.worldai.ui;

import io.nekohasekai.sfa.update.UpdateInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's "下载新版" click (kind 1, the only kind built): hands the update's download URL
 * to onDownloadClick.
 */
public final class WorldAIUpdateCallbackLambda implements Function0 {
    public final Function1 onDownloadClick;
    public final UpdateInfo updateInfo;
    public final int kind;

    public WorldAIUpdateCallbackLambda(Function1 onDownloadClick, UpdateInfo updateInfo, int kind) {
        this.onDownloadClick = onDownloadClick;
        this.updateInfo = updateInfo;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return WorldAISettingsScreenKt.openDownload(this.onDownloadClick, this.updateInfo);
    }
}
