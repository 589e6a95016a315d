/*
 * Composable content callback that captures one SortMode and passes it, with the Composer and the
 * unboxed flags, to one of five sort mode content functions chosen by kind. Unit is always
 * returned.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import io.nekohasekai.sfa.compose.shared.SortMode;

import kotlin.jvm.functions.Function2;

public final class SortModeContentLambda implements Function2 {

    public final int kind;
    public final SortMode sortMode;

    /**
     * The sort mode comes first and kind comes last, matching IntContentLambda.
     */
    public SortModeContentLambda(SortMode sortMode, int kind) {
        this.kind = kind;
        this.sortMode = sortMode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        int flags = (Integer) p2;
        // Any kind outside 0 to 3, including negative values, falls to sortModeList.
        switch (this.kind) {
            case 0: {
                PerAppProxyScreenKt.sortModeTitle(this.sortMode, c, flags); return Unit.INSTANCE;
            }
            case 1: {
                PerAppProxyScreenKt.sortModeRow(this.sortMode, c, flags); return Unit.INSTANCE;
            }
            case 2: {
                PerAppProxyScreenKt.sortModeIcon(this.sortMode, c, flags); return Unit.INSTANCE;
            }
            case 3: {
                PerAppProxyScreenKt.sortModeChip(this.sortMode, c, flags); return Unit.INSTANCE;
            }
            default: {
                PerAppProxyScreenKt.sortModeList(this.sortMode, c, flags); return Unit.INSTANCE;
            }
        }
    }
}
