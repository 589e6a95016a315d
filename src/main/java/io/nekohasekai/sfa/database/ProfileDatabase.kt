package io.nekohasekai.sfa.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** The profile list and the remote servers (since version 3), in databases/profiles.db. */
@Database(entities = [Profile::class, RemoteServer::class], version = 3, exportSchema = false)
@TypeConverters(TypedProfile.Converters::class)
abstract class ProfileDatabase : RoomDatabase() {
    abstract fun profileDao(): Profile.Dao

    abstract fun remoteServerDao(): RemoteServer.Dao
}
