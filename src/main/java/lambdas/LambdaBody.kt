package lambdas

import androidx.compose.runtime.Composer
import io.nekohasekai.sfa.compose.component.`ComposableSingletons$RemoteControlMenuItemsKt`
import io.nekohasekai.sfa.compose.component.`ComposableSingletons$UpdateDialogKt`

/**
 * Capture-free composable bodies shared by one class, one per [kind]: the remote-control menu's
 * "manage servers" label (21) and remote icon (22), the legacy update dialog's check-update title (23).
 */
class LambdaBody(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            21 -> `ComposableSingletons$RemoteControlMenuItemsKt`.createManageServersButton(composer, changed)
            22 -> `ComposableSingletons$RemoteControlMenuItemsKt`.createRemoteIcon(composer, changed)
            23 -> `ComposableSingletons$UpdateDialogKt`.createCheckUpdateButton(composer, changed)
            else -> error("LambdaBody: no body $kind")
        }
    }
}
