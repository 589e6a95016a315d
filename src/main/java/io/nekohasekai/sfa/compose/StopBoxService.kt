/*
 * Stops the box service through BoxService's static stop call.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.bg.BoxService

internal fun stopBoxService() {
    BoxService.stop()
}
