package io.nekohasekai.sfa.compose.screen.profileoverride;

import t2.y0_2;

/**
 * No-argument callback. Kinds 0 to 10 cast source to y0_2, and every other kind casts it to
 * ScanProgress. The type of source must match kind, or invoke throws ClassCastException.
 */
public final class PerAppProxyProvider implements rd.a_2 {

    public final int kind;
    public final Object source;

    public PerAppProxyProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PerAppProxyScreenKt.showMenu((y0_2) this.source);
            case 1:
                return PerAppProxyScreenKt.hideMenu((y0_2) this.source);
            case 2:
                return PerAppProxyScreenKt.showSearch((y0_2) this.source);
            case 3:
                return PerAppProxyScreenKt.hideSearch((y0_2) this.source);
            case 4:
                return PerAppProxyScreenKt.showSortMenu((y0_2) this.source);
            case 5:
                return PerAppProxyScreenKt.hideSortMenu((y0_2) this.source);
            case 6:
                return PerAppProxyScreenKt.showScanDialog((y0_2) this.source);
            case 7:
                return PerAppProxyScreenKt.hideScanDialog((y0_2) this.source);
            case 8:
                return PerAppProxyScreenKt.showClearDialog((y0_2) this.source);
            case 9:
                return PerAppProxyScreenKt.hideClearDialog((y0_2) this.source);
            case 10:
                return PerAppProxyScreenKt.toggleSelectionMode((y0_2) this.source);
            // Negative kinds and kinds above 10 also land here.
            default:
                return PerAppProxyScreenKt.scanProgressState((ScanProgress) this.source);
        }
    }
}
