package io.nekohasekai.sfa.compose.screen.profileoverride

import io.nekohasekai.sfa.compose.shared.PackageCache

/** What a scan of the installed apps ended with. */
sealed class ScanResult {
    /** Apps the scan found (those that ask for network access), in the order scanned. */
    data class Found(val apps: List<PackageCache>) : ScanResult()

    /** No installed app matched. */
    data object Empty : ScanResult()
}

/** How far a running scan of the installed apps has got. */
data class ScanProgress(val scanned: Int, val total: Int, val current: String)
