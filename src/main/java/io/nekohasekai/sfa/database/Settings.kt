package io.nekohasekai.sfa.database

import androidx.room.Room
import io.nekohasekai.sfa.database.preference.KeyValueDatabase
import io.nekohasekai.sfa.database.preference.KeyValueEntity

/**
 * App settings, kept as key-value rows in databases/settings.db of the current application. Read
 * and written synchronously, so the database allows main-thread queries.
 */
object Settings {
    private val database = ApplicationDatabase { context ->
        Room.databaseBuilder(context, KeyValueDatabase::class.java, "settings.db")
            .allowMainThreadQueries()
            .build()
    }

    private fun read(key: String): String? = database.get().keyValuePairDao().get(key)?.value

    private fun write(key: String, value: Any) {
        database.get().keyValuePairDao().put(KeyValueEntity(key, value.toString()))
    }

    /** Id of the profile the service runs; -1 when none is chosen. */
    var selectedProfile: Long
        get() = read("selected_profile")?.toLongOrNull() ?: -1L
        set(value) = write("selected_profile", value)

    /** When the last WorldAI app-update check started (epoch ms); 0 before the first. */
    var worldAILastAppUpdateCheck: Long
        get() = read("worldai_last_app_update_check")?.toLongOrNull() ?: 0L
        set(value) = write("worldai_last_app_update_check", value)

    /** The stored "rebuild_service_mode" flag; false while it was never set. */
    fun rebuildServiceMode(): Boolean = read("rebuild_service_mode")?.toBooleanStrictOrNull() ?: false

    // settings pages
    /** App settings: "system", "light" or "dark". */
    var themeMode: String
        get() = read("theme_mode") ?: "system"
        set(value) = write("theme_mode", value)

    /** App settings: where app updates come from, "github" or "fdroid". */
    var updateSource: String
        get() = read("update_source") ?: "github"
        set(value) = write("update_source", value)

    /** App settings: the core's log level. */
    var logLevel: String
        get() = read("log_level") ?: "info"
        set(value) = write("log_level", value)

    var checkUpdateEnabled: Boolean
        get() = read("check_update_enabled")?.toBooleanStrictOrNull() ?: true
        set(value) = write("check_update_enabled", value)

    var dynamicNotification: Boolean
        get() = read("dynamic_notification")?.toBooleanStrictOrNull() ?: true
        set(value) = write("dynamic_notification", value)

    /** Hours between automatic update checks (the slider of app settings). */
    var updateCheckInterval: Float
        get() = read("update_check_interval")?.toFloatOrNull() ?: 6f
        set(value) = write("update_check_interval", value)

    /** The password settings exports are encrypted with; empty for none. */
    var backupPassword: String
        get() = read("backup_password") ?: ""
        set(value) = write("backup_password", value)

    /** Core settings: lift the core's memory limit. */
    var disableMemoryLimit: Boolean
        get() = read("disable_memory_limit")?.toBooleanStrictOrNull() ?: false
        set(value) = write("disable_memory_limit", value)

    /** Service settings: start the VPN service when the device boots. */
    var startOnBoot: Boolean
        get() = read("start_on_boot")?.toBooleanStrictOrNull() ?: false
        set(value) = write("start_on_boot", value)

    /** Id of the remote server the app controls; -1 for the local core. */
    var selectedRemoteServer: Long
        get() = read("selected_remote_server")?.toLongOrNull() ?: -1L
        set(value) = write("selected_remote_server", value)

    /** URL of the F-Droid mirror updates come from. */
    var fdroidMirror: String
        get() = read("fdroid_mirror") ?: "https://f-droid.org/repo"
        set(value) = write("fdroid_mirror", value)

    /** Custom F-Droid mirrors, a JSON array of {"name", "url"}. */
    var fdroidCustomMirrors: String
        get() = read("fdroid_custom_mirrors") ?: "[]"
        set(value) = write("fdroid_custom_mirrors", value)

    var terminalFontSize: Int
        get() = read("terminal_font_size")?.toIntOrNull() ?: 14
        set(value) = write("terminal_font_size", value)

    /** Path of the terminal's font file; empty for the default font. */
    var terminalFont: String
        get() = read("terminal_font") ?: ""
        set(value) = write("terminal_font", value)

    var terminalDarkTheme: String
        get() = read("terminal_dark_theme") ?: "Default Dark"
        set(value) = write("terminal_dark_theme", value)

    var terminalLightTheme: String
        get() = read("terminal_light_theme") ?: "Default Light"
        set(value) = write("terminal_light_theme", value)

    /** Every stored key and value (the settings export). */
    fun all(): Map<String, String> = database.get().keyValuePairDao().all().associate { it.key to it.value }

    /** Writes each pair (the settings import). */
    fun putAll(values: Map<String, String>) {
        values.forEach { (key, value) -> write(key, value) }
    }
    /** The dashboard's card order, comma-separated card names; empty for the first order. */
    var dashboardCardOrder: String
        get() = read("dashboard_card_order") ?: ""
        set(value) = write("dashboard_card_order", value)

    /** The dashboard cards hidden, comma-separated card names. */
    var dashboardHiddenCards: String
        get() = read("dashboard_hidden_cards") ?: ""
        set(value) = write("dashboard_hidden_cards", value)
    // privilege settings, profile override, per-app proxy
    private fun readSet(key: String): Set<String> = read(key)?.split('\n')?.filter { it.isNotBlank() }?.toSet() ?: emptySet()

    /** Whether the privileged module is used. */
    var privilegeSettingsEnabled: Boolean
        get() = read("privilege_settings_enabled")?.toBooleanStrictOrNull() ?: false
        set(value) = write("privilege_settings_enabled", value)

    /** Whether the module hides the VPN from the apps in [privilegeHiddenPackages]. */
    var privilegeHideEnabled: Boolean
        get() = read("privilege_hide_enabled")?.toBooleanStrictOrNull() ?: false
        set(value) = write("privilege_hide_enabled", value)

    var privilegeHiddenPackages: Set<String>
        get() = readSet("privilege_hidden_packages")
        set(value) = write("privilege_hidden_packages", value.sorted().joinToString("\n"))

    /** Name prefix the module gives the VPN interface. */
    var privilegeInterfacePrefix: String
        get() = read("privilege_interface_prefix") ?: "tun"
        set(value) = write("privilege_interface_prefix", value)

    var perAppProxyEnabled: Boolean
        get() = read("per_app_proxy_enabled")?.toBooleanStrictOrNull() ?: false
        set(value) = write("per_app_proxy_enabled", value)

    /** 0: only the listed apps use the proxy; 1: the listed apps bypass it. */
    var perAppProxyMode: Int
        get() = read("per_app_proxy_mode")?.toIntOrNull() ?: 0
        set(value) = write("per_app_proxy_mode", value)

    var perAppProxyList: Set<String>
        get() = readSet("per_app_proxy_list")
        set(value) = write("per_app_proxy_list", value.sorted().joinToString("\n"))

    /** Profile override: route all traffic through the VPN (auto route). */
    var overrideAutoRoute: Boolean
        get() = read("override_auto_route")?.toBooleanStrictOrNull() ?: true
        set(value) = write("override_auto_route", value)

    /** Profile override: strict route. */
    var overrideStrictRoute: Boolean
        get() = read("override_strict_route")?.toBooleanStrictOrNull() ?: false
        set(value) = write("override_strict_route", value)
}
