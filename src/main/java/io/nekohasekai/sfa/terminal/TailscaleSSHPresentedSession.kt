package io.nekohasekai.sfa.terminal

/** An SSH session the prompt hands to the terminal: the endpoint, the peer and its address, and the user to log in as. */
data class TailscaleSSHPresentedSession(
    val endpointTag: String,
    val peerId: String,
    val hostName: String,
    val address: String,
    val user: String,
)
