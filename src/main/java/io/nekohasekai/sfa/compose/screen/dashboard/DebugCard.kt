package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The debug card: memory in use and threads of the service's process. */
@Composable
fun DebugCard(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Card(modifier = modifier, content = CardComposeFunction(1, title, subtitle) as @Composable ColumnScope.() -> Unit)
}

@Composable
fun debugCardContent(title: String, subtitle: String, scope: ColumnScope) {
    trafficContent(title, subtitle, emptyList(), androidx.compose.ui.graphics.Color.Unspecified)
}
