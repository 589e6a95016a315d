/*
 * No-argument callback that runs one per-app proxy action on a single captured object. Kinds 0 to
 * 9 are show and hide pairs for the menu, search, sort menu, scan dialog and clear dialog, and
 * kind 10 toggles selection mode.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * No-argument callback. Kinds 0 to 10 cast source to MutableState, and every other kind casts it to
 * ScanProgress. The type of source must match kind, or invoke throws ClassCastException.
 */
public final class PerAppProxyProvider implements Function0 {

    public final int kind;
    public final Object source;

    /**
     * Unlike the sibling callbacks, kind is the first argument here and the captured object comes
     * second.
     */
    public PerAppProxyProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The switch uses fall-free case labels with an inline return, so each kind runs exactly
        // one call.
        switch (this.kind) {
            case 0:
                PerAppProxyScreenKt.showMenu((MutableState) this.source); return Unit.INSTANCE;
            case 1:
                PerAppProxyScreenKt.hideMenu((MutableState) this.source); return Unit.INSTANCE;
            case 2:
                PerAppProxyScreenKt.showSearch((MutableState) this.source); return Unit.INSTANCE;
            case 3:
                PerAppProxyScreenKt.hideSearch((MutableState) this.source); return Unit.INSTANCE;
            case 4:
                PerAppProxyScreenKt.showSortMenu((MutableState) this.source); return Unit.INSTANCE;
            case 5:
                PerAppProxyScreenKt.hideSortMenu((MutableState) this.source); return Unit.INSTANCE;
            case 6:
                PerAppProxyScreenKt.showScanDialog((MutableState) this.source); return Unit.INSTANCE;
            case 7:
                PerAppProxyScreenKt.hideScanDialog((MutableState) this.source); return Unit.INSTANCE;
            case 8:
                PerAppProxyScreenKt.showClearDialog((MutableState) this.source); return Unit.INSTANCE;
            case 9:
                PerAppProxyScreenKt.hideClearDialog((MutableState) this.source); return Unit.INSTANCE;
            case 10:
                PerAppProxyScreenKt.toggleSelectionMode((MutableState) this.source); return Unit.INSTANCE;
            default:
                // This is the only branch that passes back the called function's own result
                // instead of Unit. A source that is not a ScanProgress throws ClassCastException,
                // even for kinds above 10.
                return PerAppProxyScreenKt.scanProgressState((ScanProgress) this.source);
        }
    }
}
