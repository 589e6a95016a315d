package io.nekohasekai.sfa.compose.util

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An icon a profile can show in place of its name's first letter; Profile.icon holds its [id]. The
 * icon selection screens list and pick them.
 */
data class ProfileIcon(
    val id: String,
    val label: String,
    val imageVector: ImageVector,
)
