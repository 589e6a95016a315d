package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.utils.CommandTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Selects outbounds of the running VPN service's selector groups through its command client. */
class WorldAILibboxSelectorGateway : WorldAISelectorGateway {
    override suspend fun select(groupTag: String, outboundTag: String) = withContext(Dispatchers.IO) {
        CommandTarget.standaloneClient().selectOutbound(groupTag, outboundTag)
    }
}
