/*
 * Casts Compose's Composer and change-flags Integer and passes them to composeUrlTestContent,
 * acting as the block of the shared URL-test lambda.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class GroupsScreenContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$GroupsScreenKt.composeUrlTestContent((Composer) composer, (Integer) changed);
    }
}
