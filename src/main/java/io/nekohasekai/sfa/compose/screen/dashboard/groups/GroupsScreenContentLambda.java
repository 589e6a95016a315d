package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import rd.p_2;

import t2.m_2;

/**
 * Stateless, so a single instance serves every call; it only forwards to composeUrlTestContent.
 */
public final class GroupsScreenContentLambda implements p_2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$GroupsScreenKt.composeUrlTestContent((m_2) composer, (Integer) changed);
    }
}
