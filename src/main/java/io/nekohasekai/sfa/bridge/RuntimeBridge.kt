@file:JvmName("RuntimeBridge")

package io.nekohasekai.sfa.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/*
 * Java-callable forms of compose-runtime's Updater, whose JVM members are mangled (Updater is a value
 * class over the Composer): the node updates that an inline Layout (Row, Column, Box) makes on the
 * node it emits. Parameter order is the order of the R8 calls.
 */

/** Updater.set: applies block when inserting or when value differs from the remembered one. */
fun <T, V> set(value: V, block: Function2<T, V, Unit>, composer: Composer) {
    Updater<T>(composer).set(value, block)
}

/** Updater.init: applies block only while the node is being inserted. */
fun <T, V> init(composer: Composer, value: V, block: Function2<T, V, Unit>) {
    Updater<T>(composer).init(value, block)
}

/** Updater.reconcile: applies block on every composition of the node. */
fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) {
    Updater<T>(composer).reconcile(block)
}

/** The R8-outlined pair init(value, block) then reconcile(hook), as the inline layouts emit them. */
fun <T, V> initAndReconcile(value: V, composer: Composer, block: Function2<T, V, Unit>, reconcileComposer: Composer, hook: Function1<T, Unit>) {
    init(composer, value, block)
    reconcile(reconcileComposer, hook)
}
