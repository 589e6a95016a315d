package io.nekohasekai.sfa.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** The profile list, in databases/profiles.db. */
@Database(entities = [Profile::class], version = 2, exportSchema = false)
@TypeConverters(TypedProfile.Converters::class)
abstract class ProfileDatabase : RoomDatabase() {
    abstract fun profileDao(): Profile.Dao
}
