/*
 * Checks that the sticky Ctrl and Alt toggles of TerminalExtraKeysState change only the first
 * character after them and then clear. Ctrl keeps the low five bits, so c (0x63) becomes 0x03 and
 * x (0x78) becomes 0x18. Alt prefixes ESC, even in front of an escape sequence.
 */
package io.nekohasekai.sfa.terminal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TerminalExtraKeysStateTest {
    @Test
    fun stickyModifiersApplyToTheNextKeyOnly() {
        val keys = TerminalExtraKeysState()
        keys.ctrl.toggle()
        assertEquals("\u0003", keys.apply("c"))
        assertEquals("c", keys.apply("c"))
        keys.alt.toggle()
        assertEquals("\u001b\u001b[A", keys.applyToSequence("\u001b[A"))
        // Alt was used up by the sequence above, so this toggle turns it on again; both modifiers
        // then apply to x only, and yz pass through unchanged.
        keys.alt.toggle()
        keys.ctrl.toggle()
        assertEquals("\u001b\u0018yz", keys.apply("xyz"))
        assertFalse(keys.ctrl.active || keys.alt.active)
    }
}
