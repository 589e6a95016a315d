/*
 * Offers a fixed list of terminal color schemes and lets the user pick either the dark or the
 * light one, filtered by a search field. The picker remembers the query and the selected name, the
 * latter seeded from the matching Settings entry. Each keystroke replaces the query, and
 * themesMatching recomputes the visible list on every recomposition. Choosing a row writes the
 * name to Settings.terminalDarkTheme or Settings.terminalLightTheme and to the selection state,
 * which moves the radio mark. Themes are identified by name alone, so each name must be unique and
 * must match what Settings stores.
 */
package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.material3.SearchBarDefaults
import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.database.Settings

/** A terminal color scheme: its name, whether it is dark, its background and foreground. */
class TerminalTheme(val name: String, val dark: Boolean, val background: Color, val foreground: Color)

/** The color schemes the terminal offers. */
val terminalThemes = listOf(
    TerminalTheme("Default Dark", true, Color(0xFF000000), Color(0xFFE5E5E5)),
    TerminalTheme("Solarized Dark", true, Color(0xFF002B36), Color(0xFF839496)),
    TerminalTheme("Dracula", true, Color(0xFF282A36), Color(0xFFF8F8F2)),
    TerminalTheme("Gruvbox Dark", true, Color(0xFF282828), Color(0xFFEBDBB2)),
    TerminalTheme("Default Light", false, Color(0xFFFFFFFF), Color(0xFF000000)),
    TerminalTheme("Solarized Light", false, Color(0xFFFDF6E3), Color(0xFF657B83)),
    TerminalTheme("Gruvbox Light", false, Color(0xFFFBF1C7), Color(0xFF3C3836)),
)

/** Picks the terminal's dark ([dark]) or light theme, searchable by name. */
@Composable
fun TailscaleThemePickerScreen(navController: NavController, dark: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (RemoteServerToggleLambda(1, navController, dark) as @Composable () -> Unit)()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun themePickerContent(dark: Boolean, navController: NavController) {
    // The query starts empty, and an empty query matches every theme of the kind, since any name
    // contains "".
    val query = remember { mutableStateOf("") }
    // The stored theme name is compared with each row's name. A stored name that is not in the
    // list leaves every radio mark unchecked.
    val selected = remember { mutableStateOf(if (dark) Settings.terminalDarkTheme else Settings.terminalLightTheme) }
    Scaffold(topBar = {
        TopAppBar(
            title = ToggleScreenDispatch(14, dark) as @Composable () -> Unit,
            navigationIcon = {
                SettingsScreenContentLambda(navController, 19).content()()
            },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            SettingsRouteContent(query, 26).content()()
            LazyColumn {
                // The list is filtered again from query.value on every recomposition. For example,
                // dark with "sol" leaves only Solarized Dark, and light with "GRUV" leaves only
                // Gruvbox Light. Names double as list keys, so they must be unique.
                items(themesMatching(dark, query.value), key = { it.name }) { theme ->
                    ListItem(
                        headlineContent = { Text(theme.name) },
                        leadingContent = {
                            RadioButton(selected = selected.value == theme.name, onClick = { onThemeSelected(dark, theme, selected) })
                        },
                        trailingContent = { Box(Modifier.size(24.dp).background(theme.background)) },
                        modifier = Modifier.clickable { onThemeSelected(dark, theme, selected) },
                    )
                }
            }
        }
    }
}

/** The themes of one kind whose name holds [query], in any case. */
fun themesMatching(dark: Boolean, query: String): List<TerminalTheme> =
    terminalThemes.filter { it.dark == dark && it.name.contains(query.trim(), ignoreCase = true) }

/** Stores [theme] as the terminal's dark or light theme. */
fun onThemeSelected(dark: Boolean, theme: TerminalTheme, selected: androidx.compose.runtime.MutableState<String>) {
    // Only the setting for the kind being picked changes, and the other theme setting is left
    // alone.
    if (dark) Settings.terminalDarkTheme = theme.name else Settings.terminalLightTheme = theme.name
    selected.value = theme.name
}

/** Callbacks a theme preview takes that the picker does not follow. */
fun ignoreScheme(scheme: String) {}

fun ignoreFlag(flag: Boolean) {}

fun ignoreDarkFlag(dark: Boolean) {}

@JvmName("onNavigateBack")
fun themePickerBack(navController: NavController) {
    navController.navigateUp()
}

/** The back button (SettingsScreenContentLambda 19). */
@Composable
fun themePickerBackButton(navController: NavController) {
    IconButton(onClick = SettingsHostAction(navController, 25).asUnit(), content = SettingsComposableLambda(26).content())
}

/** The search field (Material3's search bar input, ServiceSettingsContent's second form): themes whose name holds what is typed (StringDispatchAction kind 3 keeps it). */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("TailscaleThemePickerScreen\$lambda\$0") @Composable
@Suppress("UNCHECKED_CAST")
fun themeSearchField(query: MutableState<String>) {
    ServiceSettingsContent(
        SearchBarDefaults,
        query.value,
        StringDispatchAction(query, 3) as Function1<Any?, Any?>,
        { _: Any? -> },
        { _: Any? -> },
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        false,
        SettingsComposableLambda(25) as Function2<Any?, Any?, Any?>,
        SearchBarDefaults.inputFieldColors(),
        0,
    ).content()()
}

/** The search text. */
@JvmName("onValueChanged")
fun themeQueryChanged(query: MutableState<String>, value: String) {
    query.value = value
}

/** The top bar's title: the dark or the light theme (ToggleScreenDispatch kind 14). */
@Composable
fun themeLabel(dark: Boolean) {
    // The title text is chosen by the dark flag, using the same flag that filters the list.
    Text(stringResource(if (dark) R.string.tailscale_terminal_dark_theme else R.string.tailscale_terminal_light_theme))
}
