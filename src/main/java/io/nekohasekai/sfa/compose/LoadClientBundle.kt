/*
 * Loads the client bundle from one fixed subscription address into the given view model.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.WorldAIClientViewModel

private const val BUNDLE_URL =
    "https://connect.example/sub/YOUR_SUBSCRIPTION_TOKEN/bundle.json"

internal fun loadClientBundle(
    clientViewModel: WorldAIClientViewModel,
) {
    clientViewModel.load(BUNDLE_URL)
}
