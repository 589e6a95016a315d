/*
 * A closed set of query strategies: two fixed singletons and one carrying a chosen mode string.
 */
package io.nekohasekai.sfa.vendor

sealed class PackageQueryStrategy {
    data object Direct : PackageQueryStrategy()
    data object ForcedRoot : PackageQueryStrategy()
    data class UserSelected(val mode: String) : PackageQueryStrategy()
}
