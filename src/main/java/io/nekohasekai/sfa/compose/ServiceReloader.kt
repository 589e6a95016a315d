/*
 * Reloads the running service by opening a standalone libbox command client and asking it to
 * reload.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.worldai.WorldAIServiceReloader

internal object ServiceReloader : WorldAIServiceReloader {
    override suspend fun reload() {
        Libbox.newStandaloneCommandClient().serviceReload()
    }
}
