package io.nekohasekai.sfa.database

import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

/**
 * A remote core the app controls (Remote control settings): [url] of its controller, [secret]
 * optional. [id] is given by the database on insert (0 until then).
 */
@Entity(tableName = "remote_servers")
class RemoteServer(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    var name: String = "",
    var url: String = "",
    var secret: String = "",
) {
    @androidx.room.Dao
    interface Dao {
        @Insert
        suspend fun insert(server: RemoteServer): Long

        @Update
        suspend fun update(server: RemoteServer): Int

        @Delete
        suspend fun delete(server: RemoteServer): Int

        @Query("SELECT * FROM remote_servers ORDER BY id ASC")
        suspend fun list(): List<RemoteServer>

        @Query("SELECT * FROM remote_servers WHERE id = :id")
        suspend fun get(id: Long): RemoteServer?
    }
}
