/*
 * Re-runs either GroupsCard or a material3 Button, in two-argument Compose form, with arguments
 * captured at construction. The constructor chosen fixes kind, and both kinds reuse the same
 * untyped fields. For kind 0 they carry the UI state and four slot lambdas; for kind 1 they carry
 * the click action, shape, colors, padding and content. Kind 1 also rebuilds the changed and
 * default masks, because the captured ones describe a shorter argument list than Button takes.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.ui.Modifier;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsUiState;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GroupsScreenLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object subject;
    public final Object leading;
    public final Object trailing;
    public final Object middle;
    public final kotlin.Function slot;
    public final boolean flag;
    public final Modifier extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes kind 0. leading, trailing, middle and slot are stored untyped and cast back to their
     * Function types when GroupsCard is called, and defaultFlags is passed to it unchanged.
     */
    public GroupsScreenLambda(GroupsUiState uiState, kotlin.jvm.functions.Function1 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function1 middle, kotlin.jvm.functions.Function2 slot, boolean flag, Modifier extra, int changedFlags, int defaultFlags) {
        kind = 0;
        subject = uiState;
        this.leading = leading;
        this.trailing = trailing;
        this.middle = middle;
        this.slot = slot;
        this.flag = flag;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                GroupsCardKt.GroupsCard((GroupsUiState) subject, (kotlin.jvm.functions.Function1) leading, (kotlin.jvm.functions.Function2) trailing, (kotlin.jvm.functions.Function1) middle, (kotlin.jvm.functions.Function2) slot, flag, extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) subject;
                androidx.compose.ui.graphics.Shape leadingValue = (androidx.compose.ui.graphics.Shape) leading;
                ButtonColors middleValue = (ButtonColors) middle;
                androidx.compose.foundation.layout.PaddingValues trailingValue = (androidx.compose.foundation.layout.PaddingValues) trailing;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) slot;
                // The low 16 bits, which hold the force bit and five three-bit slots, pass through
                // unchanged. For example, contentPadding bits 0b010 at bit 16 (0x20000) move to
                // bit 22 (0x800000).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The captured flags are for the seven-slot call (onClick, modifier, enabled, shape, colors,
                // contentPadding, content); Button also takes elevation, border and interactionSource
                // (slots 5, 6 and 8), left at their defaults, so contentPadding and content move to slots 7 and 9.
                int changedSlots = (updatedFlags & 0xFFFF) | ((updatedFlags >>> 16 & 7) << 22) | ((updatedFlags >>> 19 & 7) << 28);
                // Default masks use one bit per slot. The first five bits stay in place, bit 5
                // moves to bit 7 and bit 6 to bit 9. Bits 5, 6 and 8 are set so elevation, border
                // and interactionSource take their defaults. For example, 0x22 (modifier and
                // contentPadding defaulted) becomes 0x02 | 0x80 | 0x160 = 0x1E2.
                int defaultSlots = (defaultFlags & 0x1F) | ((defaultFlags >>> 5 & 1) << 7) | ((defaultFlags >>> 6 & 1) << 9)
                        | (1 << 5) | (1 << 6) | (1 << 8);
                // The three nulls fill elevation, border and interactionSource, whose default bits
                // are set above.
                ButtonKt.Button(action, extra, flag, leadingValue, middleValue, null, null, trailingValue, null, content, (Composer) composer, changedSlots, defaultSlots);
                return kotlin.Unit.INSTANCE;
        }
    }

    public GroupsScreenLambda(kotlin.jvm.functions.Function0 action, Modifier extra, boolean flag, androidx.compose.ui.graphics.Shape leading, ButtonColors middle, androidx.compose.foundation.layout.PaddingValues trailing, kotlin.jvm.functions.Function3 slot, int changedFlags, int defaultFlags) {
        kind = 1;
        subject = action;
        this.extra = extra;
        this.flag = flag;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.slot = slot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
