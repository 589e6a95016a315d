package io.nekohasekai.sfa.worldai.ui

import u3.g_2

/**
 * Label and icon for one tab; private, so visible only in this file.
 */
private data class WorldAITab(
    val label: String,
    val icon: g_2,
)
