package io.nekohasekai.sfa.compose.screen.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

/** Routes of the settings pages (the Settings tab's graph). */
object SettingsRoutes {
    const val APP = "settings/app"
    const val CORE = "settings/core"
    const val SERVICE = "settings/service"
    const val PRIVILEGE = "settings/privilege"
    const val PROFILE_OVERRIDE = "settings/profile_override"
    const val REMOTE_CONTROL = "settings/remote_control"
    const val EDIT_REMOTE_SERVER = "settings/remote_control/edit?id={id}"
    const val FDROID_MIRROR = "settings/fdroid_mirror"
    const val TERMINAL_CONFIG = "settings/terminal"
    const val TERMINAL_FONT = "settings/terminal/font"
    const val TERMINAL_THEME = "settings/terminal/theme?dark={dark}"

    fun editRemoteServer(id: Long) = "settings/remote_control/edit?id=$id"

    fun terminalTheme(dark: Boolean) = "settings/terminal/theme?dark=$dark"
}

/** The project's page, documentation and feedback, opened in the browser. */
internal const val PROJECT_URL = "https://connect.example/"
internal const val DOCUMENTATION_URL = "https://connect.example/docs/"
internal const val FEEDBACK_URL = "https://connect.example/feedback/"

/** The Settings tab: one row per settings page, then the project links. */
@Composable
fun SettingsScreen(navController: NavController) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SettingsRow(stringResource(R.string.settings_app)) { onOpenAppSettings(navController) }
        SettingsRow(stringResource(R.string.settings_core)) { onOpenCoreSettings(navController) }
        SettingsRow(stringResource(R.string.settings_service)) { onOpenServiceSettings(navController) }
        SettingsRow(stringResource(R.string.settings_privilege)) { onOpenPrivilegeSettings(navController) }
        SettingsRow(stringResource(R.string.settings_profile_override)) { onOpenProfileOverride(navController) }
        SettingsRow(stringResource(R.string.settings_remote_control)) { onOpenRemoteControl(navController) }
        HorizontalDivider()
        @Suppress("UNCHECKED_CAST")
        val about = SettingsComposeTripleLambda(2, context) as @Composable ColumnScope.() -> Unit
        about()
    }
}

/** The about section: the project page, documentation and feedback links. */
@Composable
fun e(context: Context, scope: ColumnScope) {
    SettingsRow(stringResource(R.string.settings_project_page), onClick = ContextLinkAction(context, 4).asUnit())
    SettingsRow(stringResource(R.string.settings_documentation), onClick = ContextLinkAction(context, 5).asUnit())
    SettingsRow(stringResource(R.string.settings_feedback), onClick = ContextLinkAction(context, 6).asUnit())
}

fun onOpenAppSettings(navController: NavController) = navController.navigate(SettingsRoutes.APP)

fun onOpenCoreSettings(navController: NavController) = navController.navigate(SettingsRoutes.CORE)

fun onOpenServiceSettings(navController: NavController) = navController.navigate(SettingsRoutes.SERVICE)

fun onOpenPrivilegeSettings(navController: NavController) = navController.navigate(SettingsRoutes.PRIVILEGE)

fun onOpenProfileOverride(navController: NavController) = navController.navigate(SettingsRoutes.PROFILE_OVERRIDE)

fun onOpenRemoteControl(navController: NavController) = navController.navigate(SettingsRoutes.REMOTE_CONTROL)

fun onOpenProjectPage(context: Context) = openBrowser(context, PROJECT_URL)

fun onOpenDocumentation(context: Context) = openBrowser(context, DOCUMENTATION_URL)

fun onSendFeedback(context: Context) = openBrowser(context, FEEDBACK_URL)

internal fun openBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A first-commit Function0 dispatcher as a click callback. */
@Suppress("UNCHECKED_CAST")
internal fun Function0<*>.asUnit(): () -> Unit = { this.invoke() }

/** One settings row: a title, an optional value under it; tapping it runs [onClick]. */
@Composable
internal fun SettingsRow(title: String, summary: String? = null, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (summary != null) {
            Text(summary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
