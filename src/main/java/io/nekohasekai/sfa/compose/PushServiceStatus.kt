/*
 * Reads the activity's current service status and pushes it into the client view model.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.WorldAIClientViewModel

internal fun pushServiceStatus(
    clientViewModel: WorldAIClientViewModel,
    activity: MainActivity,
) {
    clientViewModel.updateServiceStatus(activity.getCurrentServiceStatus())
}
