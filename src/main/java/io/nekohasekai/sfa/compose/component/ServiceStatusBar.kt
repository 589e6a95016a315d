package io.nekohasekai.sfa.compose.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/** How long the service has run since [uptime] (the moment it started, ms since the epoch), as h:mm:ss; ticks each second. */
@Composable
fun UptimeText(uptime: Long, modifier: Modifier = Modifier) {
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(uptime) {
        while (true) {
            now.longValue = System.currentTimeMillis()
            delay(1000)
        }
    }
    val seconds = ((now.longValue - uptime) / 1000).coerceAtLeast(0)
    Text("%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60), modifier, style = MaterialTheme.typography.labelMedium)
}

/** UptimeText's restart (ServiceStatusBarLambda, kind 2). */
@Composable
fun uptimeTextRestart(uptime: Long, modifier: Modifier, changed: Int, default: Int) {
    UptimeText(uptime, modifier)
}

/** A label of the service's status bar (the uptime row's headline). */
@Composable
fun ServiceStatusLabel(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier)
}

/** ServiceStatusLabel's restart (PrivilegeStatusBarAction, default kind). */
@Composable
fun serviceStatusBarContent(text: String, modifier: Modifier, changed: Int, default: Int) {
    ServiceStatusLabel(text, modifier)
}
