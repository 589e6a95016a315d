package io.nekohasekai.sfa.utils

import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.Libbox

/** Where the app's commands to the running VPN service go. */
object CommandTarget {
    /** A new client of the running service's commands (select outbound, reload, start time). */
    fun standaloneClient(): CommandClient = Libbox.newStandaloneCommandClient()
}
