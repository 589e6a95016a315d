/*
 * Shows the terminal's appearance settings: the current font, the font size with step buttons, and
 * one row each for the dark and light themes. The font size and both theme names are copied from
 * Settings into remembered state when the screen is first composed. The size handlers change that
 * state and write Settings in the same call. The font name is read straight from Settings on every
 * composition. Tapping the font row or a theme row navigates to the matching picker. Sizes are
 * kept within TERMINAL_FONT_SIZE_MIN..TERMINAL_FONT_SIZE_MAX in two ways: the handlers clamp them,
 * and the step buttons are disabled at either end.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.database.Settings
import java.io.File

/**
 * This is the size in sp that the reset button stores.
 */
internal const val TERMINAL_FONT_SIZE_DEFAULT = 14
/**
 * The bounds are inclusive. The minus button is disabled at 8 and the plus button at 32, and the
 * step handlers clamp to the same two values.
 */
internal const val TERMINAL_FONT_SIZE_MIN = 8
internal const val TERMINAL_FONT_SIZE_MAX = 32

/** The terminal's look: font, font size, dark and light theme. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TailscaleTerminalConfigScreen(navController: NavController) {
    // The size is seeded once from Settings. After that, only this screen's handlers change it.
    val fontSize = remember { mutableIntStateOf(Settings.terminalFontSize) }
    // Both theme names are held as plain strings and shown under their rows, for example
    // "Dracula".
    val darkTheme = remember { mutableStateOf(Settings.terminalDarkTheme) }
    val lightTheme = remember { mutableStateOf(Settings.terminalLightTheme) }
    // This value is not remembered, so it is read from Settings afresh each time the screen
    // recomposes.
    val font = Settings.terminalFont
    Scaffold(topBar = {
        TopAppBar(
            title = SettingsScreenContentLambda(navController, 17).content(),
            navigationIcon = SettingsScreenContentLambda(navController, 18).content(),
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            ListItem(
                headlineContent = SettingsComposableLambda(20).content(),
                supportingContent = { Text(if (font.isEmpty()) stringResource(R.string.tailscale_terminal_font_default) else File(font).name) },
                modifier = Modifier.clickable(onClick = SettingsHostAction(navController, 22).asUnit()),
            )
            @Suppress("UNCHECKED_CAST")
            ListItem(
                headlineContent = TailscaleTerminalAction(0, fontSize) as @Composable () -> Unit,
                supportingContent = TailscaleTerminalAction(2, fontSize) as @Composable () -> Unit,
                trailingContent = TailscaleTerminalAction(1, fontSize) as @Composable () -> Unit,
                modifier = Modifier.clickable(onClick = TailscaleConfigThunk(0, fontSize).asUnit()),
            )
            @Suppress("UNCHECKED_CAST")
            val themes = CoreTailscaleLambda(navController, darkTheme, lightTheme) as @Composable ColumnScope.() -> Unit
            themes()
        }
    }
}

/** The theme rows: the dark and the light theme, each opening the theme picker. */
@Composable
fun terminalThemeRows(navController: NavController, darkTheme: MutableState<String>, lightTheme: MutableState<String>, scope: ColumnScope) {
    // Each row's subtitle reads the remembered theme state that was passed in, not Settings
    // directly.
    ListItem(
        headlineContent = SettingsComposableLambda(18).content(),
        supportingContent = SettingsRouteContent(darkTheme, 24).content(),
        leadingContent = SettingsComposableLambda(23).content(),
        modifier = Modifier.clickable(onClick = SettingsHostAction(navController, 23).asUnit()),
    )
    ListItem(
        headlineContent = SettingsComposableLambda(24).content(),
        supportingContent = SettingsRouteContent(lightTheme, 25).content(),
        leadingContent = SettingsComposableLambda(21).content(),
        modifier = Modifier.clickable(onClick = SettingsHostAction(navController, 24).asUnit()),
    )
}

@Composable
fun terminalConfigTitle(fontSize: MutableIntState) {
    ComposableSingletonsTailscaleTerminalConfigScreenKt.lambdaNeg1459678257()
}

/** The font size buttons: smaller, larger, reset. */
@Composable
fun terminalConfigContent(fontSize: MutableIntState) {
    // Minus is enabled only above the minimum and plus only below the maximum. Reset is always
    // enabled.
    Row {
        IconButton(onClick = TailscaleConfigThunk(2, fontSize).asUnit(), enabled = fontSize.intValue > TERMINAL_FONT_SIZE_MIN) {
            Icon(Icons.Default.Remove, contentDescription = stringResource(R.string.tailscale_terminal_font_smaller))
        }
        IconButton(onClick = TailscaleConfigThunk(1, fontSize).asUnit(), enabled = fontSize.intValue < TERMINAL_FONT_SIZE_MAX) {
            Icon(Icons.Default.Add, contentDescription = stringResource(R.string.tailscale_terminal_font_larger))
        }
        IconButton(onClick = TailscaleConfigThunk(3, fontSize).asUnit()) {
            Icon(Icons.Default.Refresh, contentDescription = stringResource(R.string.tailscale_terminal_font_reset))
        }
    }
}

@Composable
fun terminalConfigValue(fontSize: MutableIntState) {
    // Shows the in-memory size with an sp suffix, for example "14 sp".
    Text("${fontSize.intValue} sp")
}

/** Tapping the font size row stores the size shown. */
fun onTerminalConfigClick(fontSize: MutableIntState) {
    Settings.terminalFontSize = fontSize.intValue
}

fun onTerminalConfigIncrease(fontSize: MutableIntState) {
    // Steps up by one and clamps, so 32 stays 32. The result is written to Settings immediately,
    // so no separate save step is needed.
    fontSize.intValue = (fontSize.intValue + 1).coerceAtMost(TERMINAL_FONT_SIZE_MAX)
    Settings.terminalFontSize = fontSize.intValue
}

fun onTerminalConfigDecrease(fontSize: MutableIntState) {
    // Steps down by one and clamps, so 8 stays 8, while 9 becomes 8 and is stored.
    fontSize.intValue = (fontSize.intValue - 1).coerceAtLeast(TERMINAL_FONT_SIZE_MIN)
    Settings.terminalFontSize = fontSize.intValue
}

fun onTerminalConfigReset(fontSize: MutableIntState) {
    // Reset stores 14 in both the state and Settings, whatever the current value is.
    fontSize.intValue = TERMINAL_FONT_SIZE_DEFAULT
    Settings.terminalFontSize = fontSize.intValue
}

/**
 * Opens the font picker screen, whose choice this screen then shows as the font name.
 */
fun onOpenFontPicker(navController: NavController) = navController.navigate(SettingsRoutes.TERMINAL_FONT)

/** Opens the theme picker for the dark theme (the light one opens with dark=false). */
fun onOpenThemePicker(navController: NavController) = navController.navigate(SettingsRoutes.terminalTheme(true))

@JvmName("onNavigateBack")
fun terminalConfigBack(navController: NavController) {
    navController.navigateUp()
}

/** The dark and the light terminal theme, side by side (AppPrivilegeComposeLambda, kind 2). */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun terminalThemesText(darkTheme: MutableState<String>, lightTheme: MutableState<String>) {
    // Joins the two names with a slash, for example "Dracula / Solarized Light".
    Text("${darkTheme.value} / ${lightTheme.value}")
}
/** Opens the theme picker for the light theme, where each theme is shown before it is chosen. */
fun onOpenPreview(navController: NavController) = navController.navigate(SettingsRoutes.terminalTheme(false))

/** The terminal look's restart (SettingsComposeLambda kind 6). */
@Composable
fun tailscaleTerminalConfigRestart(navController: NavController, changed: Int) {
    // Composes the whole configuration screen again for the same navigation controller.
    TailscaleTerminalConfigScreen(navController)
}

/** The title (SettingsScreenContentLambda 17). */
@Composable
fun terminalConfigTopBarTitle(navController: NavController) {
    SettingsComposableLambda(19).content()()
}

/** The back button (SettingsScreenContentLambda 18). */
@Composable
fun terminalConfigBackButton(navController: NavController) {
    IconButton(onClick = SettingsHostAction(navController, 21).asUnit(), content = SettingsComposableLambda(22).content())
}

/** The dark and the light theme's names under their rows. */
@JvmName("TailscaleTerminalConfigScreen\$lambda\$0") @Composable
fun darkThemeName(darkTheme: MutableState<String>) = Text(darkTheme.value)

@JvmName("TailscaleTerminalConfigScreen\$lambda\$1") @Composable
fun lightThemeName(lightTheme: MutableState<String>) = Text(lightTheme.value)
