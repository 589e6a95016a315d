/*
 * Maps an index fixed at construction to one RowScope content function on the update-dialog and
 * profile-screen holders, so one class can back many button and menu item bodies. Each call
 * forwards the row scope, composer and change flags as given. The index is only read, so an
 * instance always draws the same content.
 */
package io.nekohasekai.sfa.compose.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import io.nekohasekai.sfa.compose.component.`ComposableSingletons$UpdateDialogKt`
import io.nekohasekai.sfa.compose.screen.profile.`ComposableSingletons$EditProfileContentScreenKt`
import io.nekohasekai.sfa.compose.screen.profile.`ComposableSingletons$EditProfileScreenKt`
import io.nekohasekai.sfa.compose.screen.profile.`ComposableSingletons$IconSelectionDialogKt`
import io.nekohasekai.sfa.compose.screen.profile.`ComposableSingletons$IconSelectionScreenKt`

/**
 * The body of the composable singletons whose content has a RowScope receiver (button and menu
 * item contents), shared by several screens (the legacy update dialog's buttons 2 to 4, the profile screens' 16 to 29): [index] picks which singleton's body draws.
 */
class BaseLambdaBlock(private val index: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The receiver is already typed as RowScope, so no cast happens here; the composer and change
     * flags go to the callee untouched.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // There is no else branch, and the indices skip 0, 1 and 5 to 15. An index outside 2 to 4
        // and 16 to 29, for example 10, draws nothing and just returns.
        when (index) {
            2 -> `ComposableSingletons$UpdateDialogKt`.createUpdateButton(scope, composer, changed)
            3 -> `ComposableSingletons$UpdateDialogKt`.createViewReleaseButton(scope, composer, changed)
            4 -> `ComposableSingletons$UpdateDialogKt`.createCancelButton(scope, composer, changed)
            // Indices 16 to 25 all go to the edit-profile content holder: 16 is its format menu
            // item, 17 to 23 its single punctuation symbols, and 24 and 25 its discard and cancel
            // labels.
            16 -> `ComposableSingletons$EditProfileContentScreenKt`.formatMenuItem(scope, composer, changed)
            17 -> `ComposableSingletons$EditProfileContentScreenKt`.quoteSymbol(scope, composer, changed)
            18 -> `ComposableSingletons$EditProfileContentScreenKt`.colonSymbol(scope, composer, changed)
            19 -> `ComposableSingletons$EditProfileContentScreenKt`.commaSymbol(scope, composer, changed)
            20 -> `ComposableSingletons$EditProfileContentScreenKt`.openBraceSymbol(scope, composer, changed)
            21 -> `ComposableSingletons$EditProfileContentScreenKt`.closeBraceSymbol(scope, composer, changed)
            22 -> `ComposableSingletons$EditProfileContentScreenKt`.openBracketSymbol(scope, composer, changed)
            23 -> `ComposableSingletons$EditProfileContentScreenKt`.closeBracketSymbol(scope, composer, changed)
            24 -> `ComposableSingletons$EditProfileContentScreenKt`.discardLabel(scope, composer, changed)
            25 -> `ComposableSingletons$EditProfileContentScreenKt`.cancelLabel(scope, composer, changed)
            // Indices 26 to 29 reuse the names discardLabel and cancelLabel on other holders, so
            // the same function name under a different index draws another screen's content; match
            // the holder and the index together when adding one.
            26 -> `ComposableSingletons$EditProfileScreenKt`.discardLabel(scope, composer, changed)
            27 -> `ComposableSingletons$EditProfileScreenKt`.cancelLabel(scope, composer, changed)
            28 -> `ComposableSingletons$IconSelectionDialogKt`.cancelLabel(scope, composer, changed)
            29 -> `ComposableSingletons$IconSelectionScreenKt`.backToCategories(scope, composer, changed)
        }
    }
}
