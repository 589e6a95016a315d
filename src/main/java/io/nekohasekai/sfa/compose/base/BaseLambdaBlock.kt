package io.nekohasekai.sfa.compose.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import io.nekohasekai.sfa.compose.component.`ComposableSingletons$UpdateDialogKt`

/**
 * Capture-free scoped composable bodies shared by several singleton classes, one per [kind]: the legacy
 * update dialog's button labels, update (2), view release (3) and cancel (4). Kinds 16 to 29, the
 * profile screens' bodies, join with their ComposableSingletons classes.
 */
class BaseLambdaBlock(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            2 -> `ComposableSingletons$UpdateDialogKt`.createUpdateButton(scope as RowScope, composer, changed)
            3 -> `ComposableSingletons$UpdateDialogKt`.createViewReleaseButton(scope as RowScope, composer, changed)
            4 -> `ComposableSingletons$UpdateDialogKt`.createCancelButton(scope as RowScope, composer, changed)
            else -> error("BaseLambdaBlock: no body $kind")
        }
    }
}
