package io.nekohasekai.sfa

import androidx.work.Configuration
import kotlinx.coroutines.CompletableDeferred
import android.app.Application as AndroidApplication

/**
 * The app's Android Application: holds the instance for code that has no Context at hand, and
 * [initialized], which completes once onCreate has run; background work awaits it first. As a
 * [Configuration.Provider] it lets WorkManager start on first use (bg.UpdateProfileWork).
 */
class Application : AndroidApplication(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        application = this
        initialized.complete(Unit)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        lateinit var application: AndroidApplication

        val initialized = CompletableDeferred<Unit>()
    }
}
