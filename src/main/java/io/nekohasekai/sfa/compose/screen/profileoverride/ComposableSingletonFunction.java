package io.nekohasekai.sfa.compose.screen.profileoverride;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;

import io.nekohasekai.sfa.worldai.ui.WorldAIAppKt;
import io.nekohasekai.sfa.worldai.ui.WorldAISubscriptionScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback chosen by kind. Kinds 0 to 19 forward to content functions, 20 and 25 read
 * a value from p2, and the rest are size queries on p1. Content kinds unbox p2, so a null p2
 * throws NullPointerException.
 * Kinds 0 to 12 are bodies of the per-app proxy screen (PerAppProxyScreen.kt), 13 to 17 of the WorldAI
 * shell (WorldAIApp.kt) and 18 and 19 of the subscription screen (WorldAISubscriptionScreenKt.kt); all
 * of them return Unit. Kinds 20 to 29 are library lambdas R8 merged in (compose-foundation and
 * material3), written here against the libraries' public API; nothing in the app builds them.
 */
public final class ComposableSingletonFunction implements Function2 {

    public final int kind;

    public ComposableSingletonFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.titleContent(c, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.navigationIconContent(c, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.searchIconContent(c, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.sortIconContent(c, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.menuIconContent(c, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.selectAllContent(c, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.deselectAllContent(c, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.invertSelectionContent(c, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.importContent(c, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.exportContent(c, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.scanContent(c, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.clearSearchContent(c, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                PerAppProxyScreenKt.emptyListContent(c, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                WorldAIAppKt.titleText(c, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                WorldAIAppKt.titleIcon(c, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                WorldAIAppKt.topBar(c, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                WorldAIAppKt.udpUnavailableTitle(c, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                WorldAIAppKt.tcpFallbackMessage(c, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                WorldAISubscriptionScreenKtKt.accountFieldLabel(c, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer c = (Composer) p1;
                int flags = (Integer) p2;
                WorldAISubscriptionScreenKtKt.passwordFieldLabel(c, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                // ScrollState.Saver's save: the scroll position. p1 is cast but never used. A p1 of
                // another type still throws ClassCastException.
                SaverScope saverScope = (SaverScope) p1;
                return ((ScrollState) p2).getValue();
            }
            case 21: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                // Kinds 21 to 24 and 26 to the default mirror each other: the intrinsic-size lambdas
                // of material3's OutlinedTextFieldMeasurePolicy (21 to 24) and TextFieldMeasurePolicy
                // (26 to 29), each asking one intrinsic size of a child. The twins share one member:
                // 21 and 28, 22 and 27, 23 and the default, 24 and 26. Which intrinsic size each pair
                // asks the R8 names do not show; they are taken in the order of OutlinedTextField's
                // lambdas (maximum height, minimum height, maximum width, minimum width). Changing one
                // branch does not change its twin.
                return measurable.maxIntrinsicHeight((Integer) p2);
            }
            case 22: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                return measurable.minIntrinsicHeight((Integer) p2);
            }
            case 23: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                return measurable.maxIntrinsicWidth((Integer) p2);
            }
            case 24: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                return measurable.minIntrinsicWidth((Integer) p2);
            }
            case 25: {
                // SheetState.Saver's save (material3): the sheet's current value. It is read at call
                // time, not at construction.
                SaverScope saverScope = (SaverScope) p1;
                return ((SheetState) p2).getCurrentValue();
            }
            case 26: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                return measurable.minIntrinsicWidth((Integer) p2);
            }
            case 27: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                return measurable.minIntrinsicHeight((Integer) p2);
            }
            case 28: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                return measurable.maxIntrinsicHeight((Integer) p2);
            }
            default: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p1;
                return measurable.maxIntrinsicWidth((Integer) p2);
            }
        }
    }
}
