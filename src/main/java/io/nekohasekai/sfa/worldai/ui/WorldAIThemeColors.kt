package io.nekohasekai.sfa.worldai.ui

import androidx.compose.ui.graphics.Color

/*
 * The theme colours WorldAINodesScreen.kt and WorldAISubscriptionScreenKt.kt read, as Color values:
 * WorldAIThemeKt (Java) keeps them as raw Color bits behind its getters.
 */

internal val WorldAIBlue: Color get() = Color(WorldAIThemeKt.getWorldAIBlue().toULong())
internal val WorldAIBlueSoft: Color get() = Color(WorldAIThemeKt.getWorldAIBlueSoft().toULong())
internal val WorldAIBorder: Color get() = Color(WorldAIThemeKt.getWorldAIBorder().toULong())
internal val WorldAIGreen: Color get() = Color(WorldAIThemeKt.getWorldAIGreen().toULong())
internal val WorldAIMuted: Color get() = Color(WorldAIThemeKt.getWorldAIMuted().toULong())
