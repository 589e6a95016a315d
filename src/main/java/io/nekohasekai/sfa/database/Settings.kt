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

    /** The dashboard's card order, comma-separated card names; empty for the first order. */
    var dashboardCardOrder: String
        get() = read("dashboard_card_order") ?: ""
        set(value) = write("dashboard_card_order", value)

    /** The dashboard cards hidden, comma-separated card names. */
    var dashboardHiddenCards: String
        get() = read("dashboard_hidden_cards") ?: ""
        set(value) = write("dashboard_hidden_cards", value)
}
