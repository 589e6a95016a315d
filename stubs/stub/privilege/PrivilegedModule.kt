package stub.privilege

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Stand-in for the device-side privileged module (a root module that hides the VPN from chosen apps
 * and renames its interface). It can't be had off a rooted device, so this keeps the module's state
 * in this process: whether it is installed and granted, its configuration, its log and restarts.
 * It answers only what it was told: it is absent until a run or test installs it
 * (`-Dprivilege.module=installed`, or [installed]).
 */
object PrivilegedModule {
    @Volatile var installed: Boolean = System.getProperty("privilege.module") == "installed"
    @Volatile var granted: Boolean = false
    @Volatile var enabled: Boolean = false
    @Volatile var hideEnabled: Boolean = false
    @Volatile var hiddenPackages: Set<String> = emptySet()
    @Volatile var interfacePrefix: String = "tun"
    @Volatile var restarts: Int = 0
    private val log = mutableListOf<String>()

    @Synchronized private fun log(line: String) { log += line }

    @Synchronized fun logLines(): List<String> = log.toList()

    /** Whether the module answers; it does only when installed. */
    fun probe(): Boolean = installed.also { log("probe: ${if (it) "available" else "unavailable"}") }

    /** Asks the module for privilege; an installed module grants it. */
    fun request(): Boolean { granted = installed; log("request: $granted"); return granted }

    /** Takes a new configuration (the module applies it on its next start). */
    fun apply(enabled: Boolean, hideEnabled: Boolean, hiddenPackages: Set<String>, interfacePrefix: String) {
        check(installed && granted) { "privileged module not available" }
        this.enabled = enabled
        this.hideEnabled = hideEnabled
        this.hiddenPackages = hiddenPackages
        this.interfacePrefix = interfacePrefix
        log("apply: enabled=$enabled hide=$hideEnabled packages=${hiddenPackages.size} prefix=$interfacePrefix")
    }

    fun restart() {
        check(installed && granted) { "privileged module not available" }
        restarts++
        log("restart")
    }

    /** Writes the module's configuration and log into a zip under [dir] and returns it. */
    fun exportDebug(dir: File): File {
        dir.mkdirs()
        val file = File(dir, "privilege-debug.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("config.txt"))
            zip.write("enabled=$enabled\nhide=$hideEnabled\nprefix=$interfacePrefix\npackages=${hiddenPackages.joinToString(",")}\n".toByteArray())
            zip.putNextEntry(ZipEntry("module.log"))
            zip.write(logLines().joinToString("\n").toByteArray())
        }
        log("export: ${file.name}")
        return file
    }
}
