package io.nekohasekai.sfa.database

import androidx.room.TypeConverter
import java.util.Date

/**
 * The body of a [Profile]: where its config file lies and, for a remote profile, the URL it is
 * fetched from and how often it is fetched again. Stored in the profile's row (embedded columns).
 */
class TypedProfile {
    /** Local profiles are edited in place; Remote ones are refreshed from [remoteURL]. */
    enum class Type {
        Local,
        Remote,
    }

    /** The config file, filesDir/configs/<file id>.json. */
    var path: String = ""
    var type: Type = Type.Local
    var remoteURL: String = ""
    var autoUpdate: Boolean = false

    /** Minutes between automatic updates (WorkManager's floor is 15). */
    var autoUpdateInterval: Int = 15
    var lastUpdated: Date = Date(0)

    /** Stores [Date] as epoch milliseconds. */
    class Converters {
        @TypeConverter
        fun fromDate(date: Date): Long = date.time

        @TypeConverter
        fun toDate(time: Long): Date = Date(time)
    }
}
