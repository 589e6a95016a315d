package io.nekohasekai.sfa.terminal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The extra keys bar's modifiers. Ctrl and Alt are sticky: a tap holds the modifier for the next key
 * typed or pressed, which uses it up.
 */
class TerminalExtraKeysState {
    class StickyModifierState {
        var active by mutableStateOf(false)

        fun toggle() {
            active = !active
        }
    }

    val ctrl = StickyModifierState()
    val alt = StickyModifierState()

    /**
     * Applies the held modifiers to [text] and lets them go: Ctrl turns the first character into its
     * control code (a-z and @[\]^_ as a terminal does), Alt puts ESC before it.
     */
    fun apply(text: String): String {
        if (text.isEmpty() || (!ctrl.active && !alt.active)) return text
        var first = text.substring(0, 1)
        if (ctrl.active) {
            val c = first[0].uppercaseChar()
            if (c in '@'..'_') first = (c.code - '@'.code).toChar().toString()
        }
        if (alt.active) first = "\u001b" + first
        ctrl.active = false
        alt.active = false
        return first + text.substring(1)
    }

    /** A key's escape sequence with the held modifiers: Alt puts ESC before it; Ctrl has no meaning for these keys and is let go. */
    fun applyToSequence(sequence: String): String {
        val result = if (alt.active) "\u001b" + sequence else sequence
        ctrl.active = false
        alt.active = false
        return result
    }
}
