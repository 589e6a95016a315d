package io.nekohasekai.sfa.bg

import android.os.Build
import io.nekohasekai.sfa.Application
import org.json.JSONObject
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/*
 * Crash and OOM reports: folders in the app's files folder, one per report, written by the app's
 * crash handler (crash_reports/) and by the core's memory watchdog (oom_reports/). A report folder
 * holds metadata.json (time, version, reason, ...) and the files of its kinds below.
 */

/** One crash report: its folder, named by its id. */
data class CrashReport(val id: String, val directory: File) {
    val metadataFile get() = File(directory, "metadata.json")
    /** When it happened, from metadata.json ("time", ms since the epoch), else the folder's date. */
    val timestamp: Long get() = runCatching { JSONObject(metadataFile.readText()).getLong("time") }.getOrElse { directory.lastModified() }
}

/** One file of a crash report. */
data class CrashReportFile(val kind: Kind, val displayName: String, val file: File) {
    enum class Kind(val fileName: String) { METADATA("metadata.json"), STACKTRACE("stacktrace.txt"), LOG("log.txt"), CONFIG("configuration.json") }
}

/** One OOM report: its folder, named by its id. */
data class OOMReport(val id: String, val directory: File) {
    val metadataFile get() = File(directory, "metadata.json")
    val timestamp: Long get() = runCatching { JSONObject(metadataFile.readText()).getLong("time") }.getOrElse { directory.lastModified() }
}

/** One file of an OOM report. */
data class OOMReportFile(val kind: Kind, val displayName: String, val file: File) {
    enum class Kind(val fileName: String) { METADATA("metadata.json"), MEMORY("memory.txt"), GOROUTINES("goroutines.txt"), LOG("log.txt"), CONFIG("configuration.json") }
}

/** Lists, reads, zips and deletes the report folders under [dirName] of the files folder. */
abstract class ReportStore<R, F>(private val dirName: String) {
    val root: File get() = File(Application.application.filesDir, dirName)

    private val cached = kotlinx.coroutines.flow.MutableStateFlow<List<R>>(emptyList())

    /** The reports as last read by [refresh], newest first. */
    val reports: kotlinx.coroutines.flow.StateFlow<List<R>> get() = cached

    protected abstract fun report(id: String, directory: File): R
    protected abstract fun directoryOf(report: R): File
    protected abstract fun timestampOf(report: R): Long

    /** Reads the report folders again; the reports, newest first. */
    fun refresh(): List<R> {
        cached.value = root.listFiles { f -> f.isDirectory }.orEmpty().map { report(it.name, it) }.sortedByDescending { timestampOf(it) }
        return cached.value
    }

    fun delete(report: R) {
        directoryOf(report).deleteRecursively()
        refresh()
    }

    fun deleteAll() {
        root.deleteRecursively()
        refresh()
    }

    /** Zips the report's metadata and files; the log and config only when asked, a device.txt when asked. */
    fun zip(report: R, includeConfig: Boolean, includeLog: Boolean, includeDeviceInfo: Boolean, logName: String, configName: String, id: String): File {
        val out = File(Application.application.cacheDir, "reports/$id.zip")
        out.parentFile!!.mkdirs()
        ZipOutputStream(out.outputStream()).use { zip ->
            directoryOf(report).listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }.forEach { file ->
                if (file.name == logName && !includeLog) return@forEach
                if (file.name == configName && !includeConfig) return@forEach
                zip.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
            if (includeDeviceInfo) {
                zip.putNextEntry(ZipEntry("device.txt"))
                zip.write(deviceInfo().toByteArray())
                zip.closeEntry()
            }
        }
        return out
    }
}

/** The device lines a shared report may carry. */
fun deviceInfo(): String =
    "Manufacturer: ${Build.MANUFACTURER}\nModel: ${Build.MODEL}\nAndroid: ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})\nABI: ${Build.SUPPORTED_ABIS.joinToString()}\n"

object CrashReportManager : ReportStore<CrashReport, CrashReportFile>("crash_reports") {
    override fun report(id: String, directory: File) = CrashReport(id, directory)
    override fun directoryOf(report: CrashReport) = report.directory
    override fun timestampOf(report: CrashReport) = report.timestamp

    fun availableFiles(report: CrashReport): List<CrashReportFile> =
        CrashReportFile.Kind.entries.map { CrashReportFile(it, it.fileName, File(report.directory, it.fileName)) }.filter { it.file.isFile }

    fun loadFileContent(file: CrashReportFile): String = file.file.readText()

    fun createZipArchive(report: CrashReport, includeConfig: Boolean, includeLog: Boolean, includeDeviceInfo: Boolean): File =
        zip(report, includeConfig, includeLog, includeDeviceInfo, CrashReportFile.Kind.LOG.fileName, CrashReportFile.Kind.CONFIG.fileName, report.id)

    /**
     * The app's crash handler: writes the crash of [thread] as a report folder (metadata, stack trace,
     * the core's kept log lines when given, the running config when given).
     */
    fun write(thread: Thread, error: Throwable, log: String?, config: String?): CrashReport {
        val time = System.currentTimeMillis()
        val directory = File(root, "crash-$time").apply { mkdirs() }
        val metadata = JSONObject().put("time", time).put("thread", thread.name).put("exception", error.javaClass.name)
            .put("message", error.message ?: "").put("version", "1.3.1").put("device", "${Build.MANUFACTURER} ${Build.MODEL}")
        File(directory, CrashReportFile.Kind.METADATA.fileName).writeText(metadata.toString(2))
        File(directory, CrashReportFile.Kind.STACKTRACE.fileName).writeText(error.stackTraceToString())
        log?.let { File(directory, CrashReportFile.Kind.LOG.fileName).writeText(it) }
        config?.let { File(directory, CrashReportFile.Kind.CONFIG.fileName).writeText(it) }
        refresh()
        return CrashReport(directory.name, directory)
    }
}

object OOMReportManager : ReportStore<OOMReport, OOMReportFile>("oom_reports") {
    override fun report(id: String, directory: File) = OOMReport(id, directory)
    override fun directoryOf(report: OOMReport) = report.directory
    override fun timestampOf(report: OOMReport) = report.timestamp

    fun availableFiles(report: OOMReport): List<OOMReportFile> =
        OOMReportFile.Kind.entries.map { OOMReportFile(it, it.fileName, File(report.directory, it.fileName)) }.filter { it.file.isFile }

    fun loadFileContent(file: OOMReportFile): String = file.file.readText()

    fun createZipArchive(report: OOMReport, includeConfig: Boolean, includeLog: Boolean, useAgeEncryption: Boolean): File =
        zip(report, includeConfig, includeLog, useAgeEncryption, OOMReportFile.Kind.LOG.fileName, OOMReportFile.Kind.CONFIG.fileName, report.id)

    /**
     * The core's memory watchdog: writes a report folder when the process passed [limitBytes] (metadata,
     * the memory and goroutine summaries, the kept log lines and the running config when given).
     */
    fun write(usedBytes: Long, limitBytes: Long, memory: String, goroutines: String, log: String?, config: String?): OOMReport {
        val time = System.currentTimeMillis()
        val directory = File(root, "oom-$time").apply { mkdirs() }
        val metadata = JSONObject().put("time", time).put("memory_used", usedBytes).put("memory_limit", limitBytes)
            .put("version", "1.3.1").put("device", "${Build.MANUFACTURER} ${Build.MODEL}")
        File(directory, OOMReportFile.Kind.METADATA.fileName).writeText(metadata.toString(2))
        File(directory, OOMReportFile.Kind.MEMORY.fileName).writeText(memory)
        File(directory, OOMReportFile.Kind.GOROUTINES.fileName).writeText(goroutines)
        log?.let { File(directory, OOMReportFile.Kind.LOG.fileName).writeText(it) }
        config?.let { File(directory, OOMReportFile.Kind.CONFIG.fileName).writeText(it) }
        refresh()
        return OOMReport(directory.name, directory)
    }
}

/** One line of the core's log: its level (lower is more severe) and text, and when it came. */
data class LogEntry(val level: Int, val message: String, val time: Long)
