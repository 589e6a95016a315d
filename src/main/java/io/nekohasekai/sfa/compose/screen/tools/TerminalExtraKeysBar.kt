@file:JvmName("TerminalExtraKeysBarKt")

package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.terminal.ManagedSession
import io.nekohasekai.sfa.terminal.TerminalExtraKeysState

// The first commit's dispatchers hand on their own changed flags, which describe the lambda's parameters,
// not these functions': the composables they call are @NonSkippableComposable so those flags never skip them.

/** The keys a phone keyboard lacks: Esc, Tab, sticky Ctrl and Alt, and the arrows. */
@Composable
@Suppress("UNCHECKED_CAST")
fun TerminalExtraKeysBar(session: ManagedSession, state: TerminalExtraKeysState, modifier: Modifier = Modifier) {
    Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        keyButton("Esc", ExtraKeysActionLambda(state, session, 0) as () -> Unit)
        keyButton("Tab", ExtraKeysActionLambda(state, session, 1) as () -> Unit)
        stickyModifierKey("Ctrl", state.ctrl, ExtraKeysActionLambda(state, session, 2) as () -> Unit, 0)
        stickyModifierKey("Alt", state.alt, ExtraKeysActionLambda(state, session, 3) as () -> Unit, 0)
        keyButton("↑", ExtraKeysActionLambda(state, session, 4) as () -> Unit)
        keyButton("↓", ExtraKeysActionLambda(state, session, 5) as () -> Unit)
        keyButton("←", ExtraKeysActionLambda(state, session, 6) as () -> Unit)
        keyButton("→", ExtraKeysActionLambda(state, session, 7) as () -> Unit)
    }
}

@Composable
@NonSkippableComposable
fun recomposeExtraKeysBar(session: ManagedSession, state: TerminalExtraKeysState, modifier: Modifier, changed: Int, default: Int) =
    TerminalExtraKeysBar(session, state, modifier)

@Composable
fun keyButton(label: String, onClick: () -> Unit) {
    val color = MaterialTheme.colorScheme.onSurface
    OutlinedButton(onClick = onClick) {
        @Suppress("UNCHECKED_CAST")
        (TerminalPairLambda(1, color.value.toLong(), label) as @Composable () -> Unit)()
    }
}

/** A sticky modifier key: filled while it holds. */
@Composable
@NonSkippableComposable
fun stickyModifierKey(label: String, modifier: TerminalExtraKeysState.StickyModifierState, onClick: () -> Unit, changed: Int) {
    if (modifier.active) {
        FilledTonalButton(onClick = onClick) { Text(label) }
    } else {
        keyButton(label, onClick)
    }
}

@Composable
@NonSkippableComposable
fun keyText(label: String, color: Long) {
    Text(label, color = Color(color.toULong()))
}

fun onEscapeKey(state: TerminalExtraKeysState, session: ManagedSession) = session.write(state.applyToSequence("\u001b"))

fun onTabKey(state: TerminalExtraKeysState, session: ManagedSession) = session.write(state.applyToSequence("\t"))

fun onCtrlKey(state: TerminalExtraKeysState, session: ManagedSession) = state.ctrl.toggle()

fun onAltKey(state: TerminalExtraKeysState, session: ManagedSession) = state.alt.toggle()

fun onUpKey(state: TerminalExtraKeysState, session: ManagedSession) = session.write(state.applyToSequence("\u001b[A"))

fun onDownKey(state: TerminalExtraKeysState, session: ManagedSession) = session.write(state.applyToSequence("\u001b[B"))

fun onLeftKey(state: TerminalExtraKeysState, session: ManagedSession) = session.write(state.applyToSequence("\u001b[D"))

fun onRightKey(state: TerminalExtraKeysState, session: ManagedSession) = session.write(state.applyToSequence("\u001b[C"))

/** The gap of [width] dp between the bar's key groups (IntContentLambda, kind 3). */
@Composable
@NonSkippableComposable
fun terminalKeysBar(width: Int) {
    androidx.compose.foundation.layout.Spacer(Modifier.width(width.dp))
}

// (the icon slot the first commit's ReportDetailDataLambda calls)
@JvmName("groupContent")
@Composable
fun extraKeyGroupContent(icon: androidx.compose.ui.graphics.vector.ImageVector) {
    androidx.compose.material3.Icon(icon, null)
}

// (the held sticky key's button the first commit's OutboundPickerLambda composes)
@Composable
fun toggleKeyButton(label: String, onClick: () -> Unit) {
    FilledTonalButton(onClick = onClick) { Text(label) }
}
