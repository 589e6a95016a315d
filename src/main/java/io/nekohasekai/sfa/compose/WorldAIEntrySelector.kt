/*
 * Adapts selectEntry on the view model into a one-argument callback that passes each chosen entry
 * straight through.
 */
package io.nekohasekai.sfa.compose

import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import io.nekohasekai.sfa.worldai.WorldAIEntry

// 为 WorldAI 提供入口选择回调
internal class WorldAIEntrySelector(
    private val receiver: WorldAIClientViewModel,
) : (io.nekohasekai.sfa.worldai.WorldAIEntry) -> Unit {
    override fun invoke(entry: io.nekohasekai.sfa.worldai.WorldAIEntry) {
        receiver.selectEntry(entry)
    }
}
