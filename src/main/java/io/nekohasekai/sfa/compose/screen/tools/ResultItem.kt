package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One labelled result row of the network quality and STUN tools: label, value and an optional note. */
@Composable
fun ResultItem(label: String, value: String, note: String? = null, valueColor: Color = Color.Unspecified) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(if (note == null) value else "$value ($note)", style = MaterialTheme.typography.bodyMedium, color = valueColor)
    }
}

/** Bits per second as the result rows show them. */
fun formatBitrate(bps: Long): String = when {
    bps >= 1_000_000_000 -> "%.2f Gbps".format(bps / 1e9)
    bps >= 1_000_000 -> "%.2f Mbps".format(bps / 1e6)
    bps >= 1_000 -> "%.1f Kbps".format(bps / 1e3)
    else -> "$bps bps"
}

/** A result row's restart (ScreenContentFunction kind 3): [valueColor] colours the value when given. */
@Composable
@JvmName("resultItemRecompose")
fun resultItemRecompose(
    label: String, value: String, highlighted: Boolean, enabled: Boolean, note: String?,
    valueColor: Color?, labelColor: Color?, changed: Int, defaults: Int,
): Any {
    ResultItem(label, value, note, valueColor ?: Color.Unspecified)
    return Unit
}
