package lambdas

import androidx.compose.runtime.Composer
import io.nekohasekai.sfa.compose.component.`ComposableSingletons$RemoteControlMenuItemsKt`

/**
 * Capture-free composable bodies shared by one class, one per [kind]: the remote-control menu's
 * "manage servers" label (21) and remote icon (22). Kind 23, the legacy update dialog's check-update
 * label, joins with ComposableSingletons$UpdateDialogKt.
 */
class LambdaBody(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            21 -> `ComposableSingletons$RemoteControlMenuItemsKt`.createManageServersButton(composer, changed)
            22 -> `ComposableSingletons$RemoteControlMenuItemsKt`.createRemoteIcon(composer, changed)
            else -> error("LambdaBody: no body $kind")
        }
    }
}
