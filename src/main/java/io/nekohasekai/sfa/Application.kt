package io.nekohasekai.sfa

import kotlinx.coroutines.CompletableDeferred
import android.app.Application as AndroidApplication

/**
 * The app's Android Application: holds the instance for code that has no Context at hand, and
 * [initialized], which completes once onCreate has run; background work awaits it first.
 */
class Application : AndroidApplication() {
    override fun onCreate() {
        super.onCreate()
        application = this
        initialized.complete(Unit)
    }

    companion object {
        lateinit var application: AndroidApplication

        val initialized = CompletableDeferred<Unit>()
    }
}
