package io.nekohasekai.sfa.compose.shared

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.compose.lambda3.PackageCacheProvider

/**
 * One installed app as the app lists show it: the package's identity and times from PackageManager,
 * its label and its declared components read lazily (PackageCacheProvider runs the two loaders).
 */
class PackageCache(val packageInfo: PackageInfo, private val packageManager: PackageManager) {
    val packageName: String get() = packageInfo.packageName
    val uid: Int get() = packageInfo.applicationInfo?.uid ?: 0
    val isSystem: Boolean get() = (packageInfo.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM != 0
    val installTime: Long get() = packageInfo.firstInstallTime
    val updateTime: Long get() = packageInfo.lastUpdateTime

    /** The app's label, or its package name when it has none. */
    val label: String by lazy(PackageCacheProvider(this, 0).asLambda())

    /** The package read again with its services, receivers and requested permissions. */
    val details: PackageInfo by lazy(PackageCacheProvider(this, 1).asLambda())

    companion object {
        @JvmStatic
        fun loadEntries(cache: PackageCache): String =
            cache.packageInfo.applicationInfo?.loadLabel(cache.packageManager)?.toString()?.takeIf { it.isNotBlank() }
                ?: cache.packageName

        @JvmStatic
        fun loadDetails(cache: PackageCache): PackageInfo = try {
            cache.packageManager.getPackageInfo(
                cache.packageName,
                PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or PackageManager.GET_PERMISSIONS,
            )
        } catch (_: PackageManager.NameNotFoundException) {
            cache.packageInfo
        }

        /** Every installed package, this app's own included. */
        fun load(packageManager: PackageManager): List<PackageCache> =
            packageManager.getInstalledPackages(0).map { PackageCache(it, packageManager) }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.asLambda(): () -> T = this as () -> T
