/*
 * Draws the dashboard's connections card: a Card whose content is built from the title and
 * subtitle the renderer passes in.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The connections card: how many connections the running service holds, in and out. */
@Composable
fun ConnectionsCard(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Card(modifier = modifier, content = CardComposeFunction(0, title, subtitle) as @Composable ColumnScope.() -> Unit)
}

@Composable
fun connectionsCardContent(title: String, subtitle: String, scope: ColumnScope) {
    // Reuses trafficContent, passing an empty list and Color.Unspecified as its last two
    // arguments.
    trafficContent(title, subtitle, emptyList(), androidx.compose.ui.graphics.Color.Unspecified)
}
