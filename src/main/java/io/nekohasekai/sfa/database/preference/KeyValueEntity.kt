package io.nekohasekai.sfa.database.preference

import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** One setting: its key and its value as text. */
@Entity(tableName = "key_value")
class KeyValueEntity(
    @PrimaryKey val key: String,
    val value: String,
) {
    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM key_value WHERE `key` = :key")
        fun get(key: String): KeyValueEntity?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun put(entity: KeyValueEntity)

        // the settings export
        @Query("SELECT * FROM key_value ORDER BY `key`")
        fun all(): List<KeyValueEntity>
    }
}
