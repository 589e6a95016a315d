/*
 * Builds PackageInfo records from a short spec and installs them into Robolectric's package
 * manager. Screens that query installed apps then see the labels, system flag, VPN service,
 * device-admin receiver, INTERNET permission and install times the tests choose.
 */
package io.nekohasekai.sfa.compose.screen

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs apps into Robolectric's package manager, as a person's phone would have them. */
object TestApps {
    /** Spec "package:label[:flag...]" with flags system, vpn, admin, offline (no INTERNET), t=N (install and update time). */
    fun install(spec: String) {
        // Example: "com.example.vpn:别的VPN:vpn:t=1" gives package, label, vpn true, INTERNET kept
        // and time 1. A missing label falls back to the package name, and a missing t= falls back
        // to 0.
        val parts = spec.split(':')
        val flags = parts.drop(2)
        val time = flags.firstOrNull { it.startsWith("t=") }?.substring(2)?.toLong() ?: 0L
        install(parts[0], parts.getOrElse(1) { parts[0] }, "system" in flags, "vpn" in flags, "admin" in flags, "offline" !in flags, time)
    }

    fun install(name: String, label: String, system: Boolean = false, vpn: Boolean = false, admin: Boolean = false, internet: Boolean = true, time: Long = 0) {
        val app = ApplicationInfo().apply {
            packageName = name
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        val info = PackageInfo().apply {
            packageName = name
            applicationInfo = app
            firstInstallTime = time
            // Twice the install time, so update order follows install order.
            lastUpdateTime = time * 2
            // The offline flag leaves the app without INTERNET, which the proxy scan counts on.
            requestedPermissions = if (internet) arrayOf(Manifest.permission.INTERNET) else emptyArray()
            if (vpn) services = arrayOf(ServiceInfo().also { it.packageName = name; it.name = "$name.Vpn"; it.permission = Manifest.permission.BIND_VPN_SERVICE; it.applicationInfo = app })
            if (admin) receivers = arrayOf(ActivityInfo().also { it.packageName = name; it.name = "$name.Admin"; it.permission = Manifest.permission.BIND_DEVICE_ADMIN; it.applicationInfo = app })
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }
}
