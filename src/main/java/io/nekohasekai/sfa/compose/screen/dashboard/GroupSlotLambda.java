package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.model.Group;

import androidx.compose.runtime.Composer;

/**
 * Three-argument slot over one target. Kind decides the target's type and also the scope type:
 * kinds 0 and 1 expect a androidx.compose.animation.AnimatedVisibilityScope scope, the default kind an androidx.compose.foundation.lazy.LazyItemScope.
 */
public final class GroupSlotLambda implements kotlin.jvm.functions.Function3 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object target;

    public GroupSlotLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                GroupsCardKt.groupVisibleContent((Group) target, (androidx.compose.animation.AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                GroupsCardKt.groupActionVisibleContent((kotlin.jvm.functions.Function0) target, (androidx.compose.animation.AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                GroupsCardKt.groupSlotContent((kotlin.jvm.functions.Function2) target, (androidx.compose.foundation.lazy.LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
