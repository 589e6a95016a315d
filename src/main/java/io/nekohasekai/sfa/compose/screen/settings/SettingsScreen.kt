/*
 * Builds the Settings tab's root list and holds helpers shared by the settings pages: route
 * strings, the row and section-header composables, browser opening, and casts that turn dispatcher
 * objects into Compose slot and click types. The root shows a general section of six page rows,
 * each navigating through SettingsHostAction, then an about section of three browser links, then
 * the app version. Route patterns with placeholders are paired with builder functions that fill
 * them in, and the two must keep the same shape. Most visible text and icons come from small fixed
 * composables declared at the end of the file.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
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
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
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
    /**
     * The {id} placeholder is filled by editRemoteServer; for example, id 5 gives
     * "settings/remote_control/edit?id=5".
     */
    const val EDIT_REMOTE_SERVER = "settings/remote_control/edit?id={id}"
    const val FDROID_MIRROR = "settings/fdroid_mirror"
    const val TERMINAL_CONFIG = "settings/terminal"
    const val TERMINAL_FONT = "settings/terminal/font"
    /**
     * Filled by terminalTheme; for example, terminalTheme(true) gives
     * "settings/terminal/theme?dark=true".
     */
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
    // verticalScroll lets the column scroll when its rows are taller than the screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The rows appear in the order written here, and the SettingsHostAction kinds run
        // consecutively from 14 to 19.
        SettingsSectionHeader(SettingsComposableLambda(5))
        SettingsPageRow(SettingsComposableLambda(0), ComposableSingletonsLambda(28), SettingsHostAction(navController, 14))
        SettingsPageRow(ComposableSingletonsLambda(24), ComposableSingletonsLambda(29), SettingsHostAction(navController, 15))
        SettingsPageRow(SettingsComposableLambda(6), SettingsComposableLambda(10), SettingsHostAction(navController, 16))
        SettingsPageRow(ComposableSingletonsLambda(26), ComposableSingletonsLambda(27), SettingsHostAction(navController, 17))
        SettingsPageRow(ComposableSingletonsLambda(22), SettingsComposableLambda(2), SettingsHostAction(navController, 18))
        SettingsPageRow(ComposableSingletonsLambda(25), ComposableSingletonsLambda(20), SettingsHostAction(navController, 19))
        HorizontalDivider()
        SettingsSectionHeader(SettingsComposableLambda(9))
        @Suppress("UNCHECKED_CAST")
        val about = SettingsComposeTripleLambda(2, context) as @Composable ColumnScope.() -> Unit
        about()
        // The package info is read once and kept. A null versionName shows as a blank line.
        val version = remember { mutableStateOf(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()) }
        ListItem(headlineContent = { Text(stringResource(R.string.settings_version)) }, supportingContent = SettingsRouteContent(version, 23).content())
    }
}

/** The app's version under the about links. */
@JvmName("SettingsScreen\$lambda\$0")
@Composable
fun appVersionText(version: MutableState<String>) = Text(version.value)

/** A section header over the rows. */
@Composable
internal fun SettingsSectionHeader(title: Any) {
    // The provider sets the text style and color for everything inside it, so the title's Text
    // picks them up without styling of its own.
    Column(Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp)) {
        CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.titleSmall, LocalContentColor provides MaterialTheme.colorScheme.primary) {
            title.content()()
        }
    }
}

/** A row of the root: icon, title, and an arrow (or [trailing]); tapping it runs [onClick]. */
@Composable
internal fun SettingsPageRow(title: Any, icon: Any, onClick: Function0<*>, trailing: Any = ComposableSingletonsLambda(21)) {
    // Each slot object is cast at call time. Unless the caller passes another, the trailing slot
    // defaults to ComposableSingletonsLambda(21).
    ListItem(
        headlineContent = title.content(),
        leadingContent = icon.content(),
        trailingContent = trailing.content(),
        modifier = Modifier.clickable(onClick = onClick.asUnit()),
    )
}

/** The root's restart (SettingsComposeLambda kind 4): the Settings tab. */
@Composable
fun settingsRestart(navController: NavController, changed: Int) {
    SettingsScreen(navController)
}

// ---- fixed parts of the root (SettingsComposableLambda and ComposableSingletonsLambda draw them) ----

@Composable fun settingsTitle() = Text(stringResource(R.string.title_settings))
@Composable fun appSettingsTitle() = Text(stringResource(R.string.settings_app))
@Composable fun appSettingsIcon() = Icon(Icons.Default.Settings, null)
@Composable fun coreSettingsTitle() = Text(stringResource(R.string.settings_core))
@Composable fun coreSettingsIcon() = Icon(Icons.Default.Memory, null)
@Composable fun serviceSettingsTitle() = Text(stringResource(R.string.settings_service))
@Composable fun serviceSettingsIcon() = Icon(Icons.Default.VpnKey, null)
@Composable fun privilegeSettingsTitle() = Text(stringResource(R.string.settings_privilege))
@Composable fun privilegeSettingsIcon() = Icon(Icons.Default.AdminPanelSettings, null)
@Composable fun profileOverrideTitle() = Text(stringResource(R.string.settings_profile_override))
@Composable fun profileOverrideIcon() = Icon(Icons.Default.Tune, null)
@Composable fun remoteControlTitle() = Text(stringResource(R.string.settings_remote_control))
@Composable fun remoteControlIcon() = Icon(Icons.Default.SettingsRemote, null)
@Composable fun projectPageTitle() = Text(stringResource(R.string.settings_project_page))
@Composable fun projectPageIcon() = Icon(Icons.Default.Home, null)
@Composable fun documentationTitle() = Text(stringResource(R.string.settings_documentation))
@Composable fun documentationIcon() = Icon(Icons.AutoMirrored.Filled.MenuBook, null)
@Composable fun feedbackTitle() = Text(stringResource(R.string.settings_feedback))
@Composable fun feedbackIcon() = Icon(Icons.Default.Feedback, null)
@Composable fun aboutHeader() = Text(stringResource(R.string.settings_about))
@Composable fun openPageIcon() = Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
@Composable fun openInBrowserIcon() = Icon(Icons.AutoMirrored.Filled.OpenInNew, null)
@Composable fun generalHeader() = Text(stringResource(R.string.settings_general))

/** The about section: the project page, documentation and feedback links. */
@Composable
fun aboutSectionContent(context: Context, scope: ColumnScope) {
    // Each link row passes SettingsComposableLambda(4) as its trailing content, replacing the
    // default trailing slot of the page rows.
    SettingsPageRow(SettingsComposableLambda(12), SettingsComposableLambda(8), ContextLinkAction(context, 4), SettingsComposableLambda(4))
    SettingsPageRow(SettingsComposableLambda(1), ComposableSingletonsLambda(23), ContextLinkAction(context, 5), SettingsComposableLambda(4))
    SettingsPageRow(SettingsComposableLambda(3), SettingsComposableLambda(11), ContextLinkAction(context, 6), SettingsComposableLambda(4))
}

/**
 * The navigation handlers each push one fixed route; the three link handlers below open their
 * fixed address in the browser.
 */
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
    // FLAG_ACTIVITY_NEW_TASK allows a start from a context that is not an Activity.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A first-commit composable dispatcher (a Java Function2/Function3) as a composable slot. */
@Suppress("UNCHECKED_CAST")
internal fun Any.content(): @Composable () -> Unit = this as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
internal fun Any.rowContent(): @Composable RowScope.() -> Unit = this as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
internal fun Any.columnContent(): @Composable ColumnScope.() -> Unit = this as @Composable ColumnScope.() -> Unit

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
        // A null summary leaves only the title line, which keeps the row shorter.
        if (summary != null) {
            Text(summary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A switch of a Settings row (FlagPairDispatch kind 2): [checked] and [enabled]; the row turns it. */
@Composable
@JvmName("flagPairContent")
fun settingsRowSwitch(checked: Boolean, enabled: Boolean) {
    // A null onCheckedChange makes the switch display-only with no click handling of its own.
    // enabled changes only how it is drawn.
    androidx.compose.material3.Switch(checked = checked, onCheckedChange = null, enabled = enabled)
}
