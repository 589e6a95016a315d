package io.nekohasekai.sfa.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.NetworkInterface

/**
 * What the privilege settings' hide test saw from inside this app: whether a VPN could be seen, and
 * how (one line per sign found).
 */
data class DetectionResult(val detected: Boolean, val signs: List<String>) {
    companion object {
        /** Looks for the VPN the way an app can: the network's VPN transport and tun-like interfaces. */
        fun detect(context: Context, interfacePrefix: String): DetectionResult {
            val signs = mutableListOf<String>()
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val network = connectivity?.activeNetwork
            if (network != null && connectivity.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
                signs += "TRANSPORT_VPN"
            }
            val names = runCatching { NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().map { it.name } }.getOrDefault(emptyList())
            names.filter { it.startsWith("tun") || (interfacePrefix.isNotEmpty() && it.startsWith(interfacePrefix)) }
                .forEach { signs += "interface $it" }
            return DetectionResult(signs.isNotEmpty(), signs)
        }
    }
}
