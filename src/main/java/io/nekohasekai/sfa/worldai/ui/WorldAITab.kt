package io.nekohasekai.sfa.worldai.ui

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Label and icon for one tab of the WorldAI shell (WorldAIApp.kt, drawn by WorldAITabContentLambda).
 */
internal data class WorldAITab(
    val label: String,
    val icon: ImageVector,
)
