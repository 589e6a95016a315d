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

    // area 12: privilege settings, profile override, per-app proxy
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
    // end of area 12
}
