package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1 need progress to be a ScanProgress. All other kinds treat it as an Function0, so the
 * stored type must match kind.
 */
public final class ScanProgressContentLambda implements Function2 {

    public final int kind;
    public final Object progress;

    public ScanProgressContentLambda(int kind, Object progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                PerAppProxyScreenKt.scanProgressContent((ScanProgress) this.progress, c, flags); return Unit.INSTANCE;
            }
            case 1: {
                PerAppProxyScreenKt.scanProgressIndicator((ScanProgress) this.progress, c, flags); return Unit.INSTANCE;
            }
            default: {
                PerAppProxyScreenKt.proxyContentScope((Function0) this.progress, c, flags); return Unit.INSTANCE;
            }
        }
    }
}
