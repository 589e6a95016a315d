package io.nekohasekai.sfa.database

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** The profile list (Room, databases/profiles.db of the current application). */
object ProfileManager {
    private val database = ApplicationDatabase { context ->
        Room.databaseBuilder(context, ProfileDatabase::class.java, "profiles.db").addMigrations(ADD_ICON, ADD_REMOTE_SERVERS).build()
    }

    private val dao get() = database.get().profileDao()

    /** Version 2 added the profile icon. */
    private val ADD_ICON = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE profiles ADD COLUMN icon TEXT")
        }
    }

    /**
     * The number the next profile's config file gets (configs/<id>.json): one past the largest
     * profile id, which is the id the next insert gets unless the newest profile was deleted.
     */
    suspend fun nextFileID(): Long = dao.nextId()

    /** Places a new profile after all others. */
    suspend fun nextOrder(): Long = dao.nextOrder()

    /** Inserts [profile] and sets its id; with [selectProfile] it becomes Settings.selectedProfile. */
    suspend fun create(profile: Profile, selectProfile: Boolean): Profile {
        profile.id = dao.insert(profile)
        if (selectProfile) Settings.selectedProfile = profile.id
        return profile
    }

    suspend fun update(profile: Profile) {
        dao.update(profile)
    }

    /** Removes the row only; the config file is the caller's. */
    suspend fun delete(profile: Profile) {
        dao.delete(profile)
    }

    /** All profiles in list order. */
    suspend fun list(): List<Profile> = dao.list()

    // remote servers live in the same database
    /** Version 3 adds the remote servers table. */
    private val ADD_REMOTE_SERVERS = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `remote_servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`name` TEXT NOT NULL, `url` TEXT NOT NULL, `secret` TEXT NOT NULL)",
            )
        }
    }

    /** The stored remote servers (Remote control settings). */
    val remoteServers: RemoteServer.Dao get() = database.get().remoteServerDao()
}
