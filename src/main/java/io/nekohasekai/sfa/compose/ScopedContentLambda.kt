/*
 * Maps the kind number fixed at construction to one of thirteen drawing functions, so one class
 * can stand for many fixed pieces of dialog content. An instance holds only its kind. Each call
 * casts the untyped scope to the receiver that function expects, then passes the composer and
 * change flags through unchanged.
 */
package io.nekohasekai.sfa.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The capture-free button labels (RowScope) and loading indicators (BoxScope, kinds 8 and 9) of
 * MainActivity's dialogs, one per [kind] (the Function3 lambdas of ComposableSingletons$MainActivityKt).
 */
class ScopedContentLambda(private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * The scope arrives untyped, so the caller must pass a BoxScope for kinds 8 and 9 and a
     * RowScope for every other kind; a mismatch makes the cast throw ClassCastException.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> `ComposableSingletons$MainActivityKt`.renderOk(scope as RowScope, composer, changed)
            1 -> `ComposableSingletons$MainActivityKt`.renderAndroidCancel(scope as RowScope, composer, changed)
            2 -> `ComposableSingletons$MainActivityKt`.renderOkD(scope as RowScope, composer, changed)
            3 -> `ComposableSingletons$MainActivityKt`.renderNoThanksB(scope as RowScope, composer, changed)
            4 -> `ComposableSingletons$MainActivityKt`.renderImportAction(scope as RowScope, composer, changed)
            5 -> `ComposableSingletons$MainActivityKt`.renderCancel(scope as RowScope, composer, changed)
            6 -> `ComposableSingletons$MainActivityKt`.renderConfirmOk(scope as RowScope, composer, changed)
            7 -> `ComposableSingletons$MainActivityKt`.renderNoThanks(scope as RowScope, composer, changed)
            8 -> `ComposableSingletons$MainActivityKt`.renderAppLogo(scope as BoxScope, composer, changed)
            9 -> `ComposableSingletons$MainActivityKt`.renderAppLogoPreview(scope as BoxScope, composer, changed)
            10 -> `ComposableSingletons$MainActivityKt`.renderOkB(scope as RowScope, composer, changed)
            // Any kind other than 0 to 11, for example 12 or -1, falls to the last branch and
            // draws renderNoThanksAlt.
            11 -> `ComposableSingletons$MainActivityKt`.renderOkC(scope as RowScope, composer, changed)
            else -> `ComposableSingletons$MainActivityKt`.renderNoThanksAlt(scope as RowScope, composer, changed)
        }
    }
}
