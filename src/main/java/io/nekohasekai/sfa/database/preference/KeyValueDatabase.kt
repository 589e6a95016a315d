package io.nekohasekai.sfa.database.preference

import androidx.room.Database
import androidx.room.RoomDatabase

/** The settings store of [io.nekohasekai.sfa.database.Settings], in databases/settings.db. */
@Database(entities = [KeyValueEntity::class], version = 1, exportSchema = false)
abstract class KeyValueDatabase : RoomDatabase() {
    abstract fun keyValuePairDao(): KeyValueEntity.Dao
}
