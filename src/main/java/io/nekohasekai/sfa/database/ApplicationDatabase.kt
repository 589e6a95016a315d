package io.nekohasekai.sfa.database

import android.content.Context
import androidx.room.RoomDatabase
import io.nekohasekai.sfa.Application

/**
 * A database opened for the current [Application.application]: when that instance changes (each
 * Robolectric test has its own), the old database is closed and one is opened for the new one.
 */
internal class ApplicationDatabase<T : RoomDatabase>(private val open: (Context) -> T) {
    private var application: Context? = null
    private var database: T? = null

    @Synchronized
    fun get(): T {
        val current = Application.application
        database?.let { if (application === current) return it }
        database?.close()
        return open(current).also {
            application = current
            database = it
        }
    }
}
