/*
 * Adapts MainActivity's app-update opener into a function that takes a String.
 */
package io.nekohasekai.sfa.compose

internal class OpenAppUpdateRef(
    private val receiver: MainActivity,
) : (String) -> Unit {
    operator override fun invoke(p1: String) = receiver.openWorldAIAppUpdate(p1)
}
