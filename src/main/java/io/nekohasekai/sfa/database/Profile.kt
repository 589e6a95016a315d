package io.nekohasekai.sfa.database

import androidx.room.Delete
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

/**
 * A profile row: [id] is given by the database on insert (0 until then), [order] places it in
 * the profile list.
 */
@Entity(tableName = "profiles")
class Profile(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    var name: String = "",
    var order: Long = 0L,
    @Embedded var typed: TypedProfile = TypedProfile(),
) {
    /** The id of the icon the profile shows (compose/util/ProfileIcon); null for its name's first letter. */
    var icon: String? = null

    @androidx.room.Dao
    interface Dao {
        @Insert
        suspend fun insert(profile: Profile): Long

        @Update
        suspend fun update(profile: Profile): Int

        @Delete
        suspend fun delete(profile: Profile): Int

        @Query("SELECT * FROM profiles ORDER BY `order` ASC, id ASC")
        suspend fun list(): List<Profile>

        @Query("SELECT IFNULL(MAX(id), 0) + 1 FROM profiles")
        suspend fun nextId(): Long

        @Query("SELECT IFNULL(MAX(`order`) + 1, 0) FROM profiles")
        suspend fun nextOrder(): Long
    }
}
