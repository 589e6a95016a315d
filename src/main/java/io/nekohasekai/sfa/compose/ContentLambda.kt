/*
 * Turns a fixed kind number into a Compose content lambda: invoking a ContentLambda as a Function2
 * with a composer and changed flags forwards both to one render method of
 * ComposableSingletons$MainActivityKt, chosen by kind, and holds no other state.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.runtime.Composer

/**
 * The capture-free title, text and icon bodies of MainActivity's dialogs and actions, one per [kind]
 * (the Function2 lambdas of ComposableSingletons$MainActivityKt).
 */
class ContentLambda(private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The composer and changed flags reach the chosen render method exactly as the caller passed
     * them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> `ComposableSingletons$MainActivityKt`.renderLocationTitle(composer, changed)
            1 -> `ComposableSingletons$MainActivityKt`.renderLocationDescription(composer, changed)
            2 -> `ComposableSingletons$MainActivityKt`.renderLocationTitleAlt(composer, changed)
            3 -> `ComposableSingletons$MainActivityKt`.renderBackgroundDescription(composer, changed)
            4 -> `ComposableSingletons$MainActivityKt`.renderImportRemoteProfile(composer, changed)
            5 -> `ComposableSingletons$MainActivityKt`.renderUpdate(composer, changed)
            6 -> `ComposableSingletons$MainActivityKt`.renderImportConfirmTitle(composer, changed)
            7 -> `ComposableSingletons$MainActivityKt`.renderCheckUpdate(composer, changed)
            8 -> `ComposableSingletons$MainActivityKt`.renderCheckUpdatePrompt(composer, changed)
            9 -> `ComposableSingletons$MainActivityKt`.renderRemoteDisconnect(composer, changed)
            // Kinds 0 to 10 each pick one render method; any other value, such as 11 or -1, falls
            // through to renderStartAction.
            10 -> `ComposableSingletons$MainActivityKt`.renderStartActionIcon(composer, changed)
            else -> `ComposableSingletons$MainActivityKt`.renderStartAction(composer, changed)
        }
    }
}
