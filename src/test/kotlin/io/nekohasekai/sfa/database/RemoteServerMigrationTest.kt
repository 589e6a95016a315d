/*
 * Builds a profiles.db of version 1 with raw SQLite at the path ProfileManager uses, before
 * anything in the test touches ProfileManager. Because the file exists first, the first list call
 * opens it as an upgrade rather than creating a new database.
 */
package io.nekohasekai.sfa.database

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A profiles.db of version 1 (profiles only) opens as the current version with its profiles kept and remote servers added. */
@RunWith(RobolectricTestRunner::class)
class RemoteServerMigrationTest {
    @Test
    fun versionOneDatabaseKeepsItsProfilesAndGainsRemoteServers() = runBlocking {
        // In a fresh Robolectric app the databases directory may not exist yet, so it is created
        // before SQLite opens the file.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("profiles.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(
                "CREATE TABLE `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, " +
                    "`path` TEXT NOT NULL, `type` TEXT NOT NULL, `remoteURL` TEXT NOT NULL, `autoUpdate` INTEGER NOT NULL, " +
                    "`autoUpdateInterval` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL)",
            )
            // One Local row with id 1 and an empty path and URL; its name, old, is what the
            // migrated list must return.
            db.execSQL("INSERT INTO profiles VALUES (1, 'old', 0, '', 'Local', '', 0, 0, 0)")
            // The user version of 1 marks the file for migration, and use closes the file so that
            // ProfileManager can open it.
            db.version = 1
        }
        assertEquals(listOf("old"), ProfileManager.list().map { it.name })
        // Inserting a remote server and reading it back shows that the migration created that
        // table.
        val id = ProfileManager.remoteServers.insert(RemoteServer(name = "home", url = "http://127.0.0.1:9090"))
        assertEquals("home", ProfileManager.remoteServers.get(id)!!.name)
    }
}
