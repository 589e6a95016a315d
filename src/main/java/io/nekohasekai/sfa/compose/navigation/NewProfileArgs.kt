package io.nekohasekai.sfa.compose.navigation

/** What the new-profile route ("profile/new") starts with: a name and a subscription link, both optional. */
data class NewProfileArgs(
    val name: String = "",
    val url: String = "",
)
