package io.nekohasekai.sfa.compose.shared

/** How an app list is ordered; reversing is a separate switch beside it. */
enum class SortMode {
    NAME,
    PACKAGE,
    INSTALL_TIME,
    UPDATE_TIME,
}
