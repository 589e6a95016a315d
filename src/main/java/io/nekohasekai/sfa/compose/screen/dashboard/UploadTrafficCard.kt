package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The upload card: the rate now, the total, and a graph of the recent rates. */
@Composable
fun UploadTrafficCard(title: String, subtitle: String, history: List<Float>, modifier: Modifier = Modifier) {
    Card(modifier = modifier, content = TrafficCardFunction(title, subtitle, history, 1) as @Composable ColumnScope.() -> Unit)
}

@Composable
fun uploadTrafficContent(title: String, subtitle: String, history: List<Float>, scope: ColumnScope) {
    trafficContent(title, subtitle, history, MaterialTheme.colorScheme.primary)
}
