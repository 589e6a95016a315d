package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.update.UpdateState
import io.nekohasekai.sfa.vendor.Vendor

internal fun checkForUpdate() {
    try {
        val info = Vendor.checkUpdateAsync()
        // A successful check always replaces UpdateState.update with its result.
        UpdateState.update = info
    } catch (e: Exception) {
        // A failed check clears any previously found update
        UpdateState.update = null
    }
}
