package io.nekohasekai.sfa.compose.screen.log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.bg.LogEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The core's log levels, most severe first; a filter level shows it and the more severe ones. */
enum class LogLevel(val value: Int, val label: String) {
    ERROR(2, "ERROR"),
    WARN(3, "WARN"),
    INFO(4, "INFO"),
    DEBUG(5, "DEBUG"),
    ;

    companion object {
        fun of(value: Int) = entries.firstOrNull { it.value == value } ?: if (value < ERROR.value) ERROR else DEBUG
    }
}

/** A log line as the screen shows it: numbered, with its level and time text. */
data class ProcessedLogEntry(val id: Long, val level: LogLevel, val message: String, val time: String) {
    /** The line as copied and exported. */
    val text: String get() = "$time ${level.label} $message"
}

/** The log buffer, its level filter, search, pause and selection. */
abstract class BaseLogViewModel : ViewModel() {
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ROOT)
    private var nextId = 0L
    private val _entries = MutableStateFlow<List<ProcessedLogEntry>>(emptyList())
    val entries: StateFlow<List<ProcessedLogEntry>> = _entries.asStateFlow()
    val searchQuery = MutableStateFlow("")
    val level = MutableStateFlow(LogLevel.DEBUG)
    val paused = MutableStateFlow(false)
    val selection = MutableStateFlow<Set<Long>>(emptySet())
    val selectionMode = MutableStateFlow(false)

    /** The lines that pass the level filter and the search. */
    val filtered: StateFlow<List<ProcessedLogEntry>> = combine(_entries, searchQuery, level) { list, query, minLevel ->
        list.filter { it.level.value <= minLevel.value && matches(query, it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Adds a line unless paused; keeps the last [LIMIT]. */
    fun append(entry: LogEntry) {
        if (paused.value) return
        val processed = ProcessedLogEntry(nextId++, LogLevel.of(entry.level), entry.message, timeFormat.format(Date(entry.time)))
        _entries.update { (it + processed).takeLast(LIMIT) }
    }

    open fun clear() {
        _entries.value = emptyList()
        selection.value = emptySet()
    }

    fun togglePause() = paused.update { !it }
    fun toggleSelect(entry: ProcessedLogEntry) = selection.update { if (entry.id in it) it - entry.id else it + entry.id }
    fun startSelection() { selectionMode.value = true }
    fun exitSelection() { selectionMode.value = false; selection.value = emptySet() }
    fun selectAll() { selection.value = filtered.value.map { it.id }.toSet() }

    /** The selected lines (or, with none selected, the shown ones) as text. */
    fun selectedText(): String {
        val chosen = selection.value
        val lines = filtered.value.filter { chosen.isEmpty() || it.id in chosen }
        return lines.joinToString("\n") { it.text }
    }

    /** All kept lines as text, for export. */
    fun allText(): String = _entries.value.joinToString("\n") { it.text }

    companion object {
        const val LIMIT = 1000

        /** Whether the line's text holds the query, case-insensitively (an empty query passes all). */
        @JvmStatic fun matches(query: String, entry: ProcessedLogEntry) = query.isEmpty() || entry.message.contains(query, ignoreCase = true)
    }
}

/** The running service's log, subscribed from the command client while the screen shows it. */
class LogViewerViewModel : BaseLogViewModel() {
    private val client = Libbox.newStandaloneCommandClient()
    private var handler: CommandClient.LogHandler? = null

    fun subscribe() {
        if (handler != null) return
        handler = CommandClient.LogHandler { level, message -> append(LogEntry(level, message, System.currentTimeMillis())) }.also(client::subscribeLog)
    }

    fun unsubscribe() {
        handler?.let(client::unsubscribeLog)
        handler = null
    }

    override fun clear() {
        client.clearLogs()
        super.clear()
    }

    override fun onCleared() = unsubscribe()
}
