package io.nekohasekai.sfa.compose.screen.dashboard

/** The dashboard's cards that can be ordered and hidden (the status card and profiles always show). */
enum class CardGroup {
    ClashMode,
    SystemProxy,
    UploadTraffic,
    DownloadTraffic,
    Connections,
    Debug,
    Groups,
    ;

    companion object {
        /** Reads an order kept as comma-separated names: unknown names drop, missing cards go last. */
        fun parseOrder(value: String): List<CardGroup> {
            val named = value.split(',').mapNotNull { name -> entries.firstOrNull { it.name == name.trim() } }.distinct()
            return named + entries.filter { it !in named }
        }
    }
}
