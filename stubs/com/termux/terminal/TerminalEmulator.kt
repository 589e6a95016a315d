// Stand-in for the terminal emulator of the Termux terminal library the app's terminal uses (its
// library is on no registry here): the members the app calls, keeping the screen's rows and the
// cursor from what the session writes. It handles printable text (UTF-8), CR, LF, backspace, tab,
// and the CSI sequences for cursor moves and erasing (K, J, H, A-D); other escape sequences are
// read and dropped.
package com.termux.terminal

class TerminalEmulator(val columns: Int, val rows: Int) {
    private val screen = Array(rows) { CharArray(columns) { ' ' } }
    var cursorRow = 0
        private set
    var cursorCol = 0
        private set
    private val pending = java.io.ByteArrayOutputStream()
    private var escape: StringBuilder? = null

    /** Feeds bytes the session wrote. */
    @Synchronized
    fun append(bytes: ByteArray, length: Int) {
        pending.write(bytes, 0, length)
        val all = pending.toByteArray()
        // keep an incomplete UTF-8 sequence at the end for the next call
        var end = all.size
        var back = 0
        while (back < 3 && end - back - 1 >= 0 && all[end - back - 1].toInt() and 0xC0 == 0x80) back++
        if (end - back - 1 >= 0) {
            val lead = all[end - back - 1].toInt() and 0xFF
            val need = when { lead >= 0xF0 -> 3; lead >= 0xE0 -> 2; lead >= 0xC0 -> 1; else -> 0 }
            if (need > back) end -= back + 1
        }
        pending.reset()
        pending.write(all, end, all.size - end)
        String(all, 0, end, Charsets.UTF_8).forEach(::put)
    }

    private fun put(c: Char) {
        val seq = escape
        if (seq != null) {
            seq.append(c)
            if (seq.length == 1 && c != '[') escape = null
            else if (seq.length > 1 && c in '@'..'~') {
                csi(seq.substring(1, seq.length - 1), c)
                escape = null
            }
            return
        }
        when (c) {
            '\u001b' -> escape = StringBuilder()
            '\r' -> cursorCol = 0
            '\n' -> lineFeed()
            '\b' -> if (cursorCol > 0) cursorCol--
            '\t' -> cursorCol = minOf(columns - 1, (cursorCol / 8 + 1) * 8)
            '\u0007' -> Unit
            else -> if (c >= ' ') {
                if (cursorCol >= columns) {
                    cursorCol = 0
                    lineFeed()
                }
                screen[cursorRow][cursorCol++] = c
            }
        }
    }

    private fun lineFeed() {
        if (cursorRow < rows - 1) {
            cursorRow++
        } else {
            for (i in 0 until rows - 1) screen[i] = screen[i + 1]
            screen[rows - 1] = CharArray(columns) { ' ' }
        }
    }

    private fun csi(params: String, command: Char) {
        val args = params.trimStart('?').split(';').map { it.toIntOrNull() }
        val n = args.firstOrNull() ?: 1
        when (command) {
            'A' -> cursorRow = maxOf(0, cursorRow - n)
            'B' -> cursorRow = minOf(rows - 1, cursorRow + n)
            'C' -> cursorCol = minOf(columns - 1, cursorCol + n)
            'D' -> cursorCol = maxOf(0, cursorCol - n)
            'H', 'f' -> {
                cursorRow = ((args.getOrNull(0) ?: 1) - 1).coerceIn(0, rows - 1)
                cursorCol = ((args.getOrNull(1) ?: 1) - 1).coerceIn(0, columns - 1)
            }
            'K' -> when (args.firstOrNull() ?: 0) {
                0 -> for (i in cursorCol until columns) screen[cursorRow][i] = ' '
                1 -> for (i in 0..minOf(cursorCol, columns - 1)) screen[cursorRow][i] = ' '
                else -> screen[cursorRow].fill(' ')
            }
            'J' -> when (args.firstOrNull() ?: 0) {
                0 -> {
                    for (i in cursorCol until columns) screen[cursorRow][i] = ' '
                    for (r in cursorRow + 1 until rows) screen[r].fill(' ')
                }
                1 -> for (r in 0..cursorRow) screen[r].fill(' ')
                else -> screen.forEach { it.fill(' ') }
            }
        }
    }

    /** The screen's rows, trailing blanks cut. */
    @Synchronized
    fun getScreenRows(): List<String> = screen.map { String(it).trimEnd() }
}
