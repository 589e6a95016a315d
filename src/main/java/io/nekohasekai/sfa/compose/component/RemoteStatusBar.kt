/*
 * Shows a full-width bar that slides down from above while visible. It shows the given title, or a
 * connecting label until connected, then chips with the connection and group counts, and always a
 * disconnect chip. RemoteStatusBar handles only the animation and the Surface. Its row comes from
 * ScreenContentFunction, which is built from the same values; remoteStatusBarContent lays such a
 * row out from remoteChip pills filled by remoteCount. Nothing is stored here: each recomposition
 * takes every value from the caller, and each tap only calls back to it.
 */
package io.nekohasekai.sfa.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.lambda3.ScreenContentFunction
import io.nekohasekai.sfa.R

/*
 * The Kotlin source of RemoteStatusBarKt (the first commit's RemoteStatusBarKt.java is its compiled form):
 * the bar over the NavHost shell while the app controls a remote core.
 */

/**
 * Slides in while [visible]: the remote server's [title] (or "connecting" until [connected]), its connection
 * count and, if [hasGroups], its group count as chips that open those lists, and the disconnect chip with
 * the time the connection is up.
 */
@Composable
fun RemoteStatusBar(
    visible: Boolean,
    title: String,
    connected: Boolean,
    uptime: Long?,
    connectionCount: Int,
    hasGroups: Boolean,
    onShowConnections: () -> Unit,
    groupCount: Int,
    onShowGroups: () -> Unit,
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both transitions use minus the bar's full height as the offset, so a 56 px bar starts its
    // slide at y = -56 and leaves upward the same way, fading as it moves.
    AnimatedVisibility(
        visible,
        modifier,
        enter = slideInVertically { -it } + fadeIn(),
        exit = slideOutVertically { -it } + fadeOut(),
    ) {
        // ScreenContentFunction takes connected first and uptime last, the order of
        // remoteStatusBarContent's parameters rather than RemoteStatusBar's. The cast is
        // unchecked, so the two lists have to be kept in step by hand.
        @Suppress("UNCHECKED_CAST")
        Surface(
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            tonalElevation = 3.dp,
            content = ScreenContentFunction(connected, title, onShowConnections, hasGroups, onShowGroups, onDisconnect, connectionCount, groupCount, uptime)
                as @Composable () -> Unit,
        )
    }
}

/** The bar's row (ScreenContentFunction kind 1). */
@Composable
fun remoteStatusBarContent(
    connected: Boolean,
    title: String,
    onShowConnections: () -> Unit,
    hasGroups: Boolean,
    onShowGroups: () -> Unit,
    onDisconnect: () -> Unit,
    connectionCount: Int,
    groupCount: Int,
    uptime: Long?,
): Any {
    val colors = MaterialTheme.colorScheme
    // The title's weight(1f) lets the chips keep their natural width while the title takes what is
    // left, with 16 dp between every pair of children.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // maxLines = 1 keeps a long name from making the row taller; the extra text is cut off.
        Text(
            if (connected) title else stringResource(R.string.remote_connecting),
            Modifier.weight(1f),
            color = colors.onSurface,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
        // While connecting, only the title and the disconnect chip show.
        if (connected) {
            remoteChip(colors.secondaryContainer, onShowConnections) {
                remoteCount(connectionCount, Icons.Default.Link, stringResource(R.string.title_connections), colors.onSecondaryContainer)
            }
            // Without groups the chip is left out and groupCount is not read.
            if (hasGroups) {
                remoteChip(colors.secondaryContainer, onShowGroups) {
                    remoteCount(groupCount, Icons.Default.ViewList, stringResource(R.string.title_groups), colors.onSecondaryContainer)
                }
            }
        }
        // The disconnect chip shows in both states, so onDisconnect can be called while the
        // connection is still being set up.
        remoteChip(colors.primaryContainer, onDisconnect) {
            // A null uptime leaves only the stop icon. With a start time 3,725,000 ms before now,
            // UptimeText shows 1:02:05.
            if (connected && uptime != null) {
                UptimeText(uptime)
                Spacer(Modifier.width(4.dp))
            }
            Icon(Icons.Default.Stop, stringResource(R.string.remote_disconnect), Modifier.size(18.dp), tint = colors.onPrimaryContainer)
        }
    }
    return Unit
}

/**
 * clip comes before background and clickable, so both the fill and the press ripple follow the 8
 * dp rounded shape. padding comes last, so the padded edge is still tappable.
 */
@Composable
private fun remoteChip(color: Color, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(
        Modifier.clip(RoundedCornerShape(8.dp)).background(color).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { content() }
}

/**
 * Shows the number as plain digits (1234 stays 1234), a 4 dp gap, then an 18 dp icon whose
 * description is read by accessibility services. Both take the same tint.
 */
@Composable
private fun remoteCount(count: Int, icon: ImageVector, description: String, color: Color) {
    Text(count.toString(), color = color, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelLarge)
    Spacer(Modifier.width(4.dp))
    Icon(icon, description, Modifier.size(18.dp), tint = color)
}
