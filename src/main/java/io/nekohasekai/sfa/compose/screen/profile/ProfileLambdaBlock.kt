package io.nekohasekai.sfa.compose.screen.profile

import androidx.compose.runtime.Composer

/**
 * The body of four of the icon selection screen's composable singletons (the clear-search icon,
 * the categories label and icon, the all-icons label): [index] picks which one draws.
 */
class ProfileLambdaBlock(private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> `ComposableSingletons$IconSelectionScreenKt`.clearSearchIcon(composer, changed)
            1 -> `ComposableSingletons$IconSelectionScreenKt`.categoriesLabel(composer, changed)
            2 -> `ComposableSingletons$IconSelectionScreenKt`.categoriesIcon(composer, changed)
            else -> `ComposableSingletons$IconSelectionScreenKt`.allIconsLabel(composer, changed)
        }
    }
}
