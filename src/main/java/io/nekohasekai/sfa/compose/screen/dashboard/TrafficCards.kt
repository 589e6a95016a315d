/*
 * Formats byte counts as text and draws the body of a traffic card: a label, a value line and a
 * small line graph of recent values scaled to their own peak.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Locale

/** Bytes as B, KB, MB, GB (1024 steps). */
fun formatBytes(bytes: Long): String {
    var value = bytes.toDouble()
    val units = listOf("B", "KB", "MB", "GB", "TB")
    var unit = 0
    // Divides by 1024 until the value is below 1024 or the unit is TB. For example, 1536 gives
    // "1.50 KB", 512 stays "512 B" with no decimals, and negative counts are never divided.
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    // Locale.ROOT keeps a dot as the decimal mark on every device.
    return if (unit == 0) "$bytes B" else String.format(Locale.ROOT, "%.2f %s", value, units[unit])
}

/** A card with a title, a value and a line graph of the recent values. */
@Composable
fun trafficContent(title: String, subtitle: String, history: List<Float>, color: Color) {
    Text(title, style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp))
    Text(subtitle, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 16.dp))
    // The padding sits inside the 32dp height, so the graph draws in 24dp of height, 16dp in from
    // each side.
    Canvas(Modifier.fillMaxWidth().height(32.dp).padding(horizontal = 16.dp).padding(bottom = 8.dp)) {
        // Empty history, or a peak of zero or less, draws nothing, which also keeps the division
        // below from dividing by zero.
        val top = history.maxOrNull()?.takeIf { it > 0f } ?: return@Canvas
        // A single sample gives a step of 0 and an empty loop, so a lone value draws no line.
        val step = if (history.size > 1) size.width / (history.size - 1) else 0f
        for (i in 1 until history.size) {
            // Each point sits at height*(1 - value/top), so the peak touches the top edge and zero
            // touches the bottom. With width 100, height 32 and [0, 5, 10], the points are (0,32),
            // (50,16) and (100,0).
            drawLine(
                color,
                Offset((i - 1) * step, size.height * (1 - history[i - 1] / top)),
                Offset(i * step, size.height * (1 - history[i] / top)),
                strokeWidth = 2f,
            )
        }
    }
}
