/*
 * Implements one zero-argument function object that runs one of many small actions on a single
 * stored target, with an integer kind choosing the action. invoke casts target to the type its
 * branch expects and returns that branch's result, which may be a value, a Boolean, null or Unit.
 * The branches share no state with each other. Only the kind and target fixed at construction
 * decide what a call does, so repeated calls on the same instance take the same branch each time.
 */
package androidx.lifecycle

import android.view.inputmethod.InputMethodManager

import bundles.Bundles
import callback.HasPrivilegeCallback
import common.Errors
import common.Results
import common.TimedState
import compat.ActivityOptionsHelper
import compute.Computation
import entrystate.SavedStateModel
import function.ComposeFunction0
import geometry.Dimensions
import input.ConnectionHost
import input.InputMethodAccess
import invalidation.NodeInvalidation
import nav.BackStackEntry
import nav.RouteName
import node.AttachableNode
import node.NodeResolver
import observer.ScopeMap
import observer.StateObserver
import saveable.RegistryHolder
import saveable.ValueHolder
import source.ValueProducer
import span.ShaderSpan
import status.StatusSource
import support.ClosableHandle
import support.Defaults
import textnode.AnnotatedTextNode
import textnode.TextNode
import versioning.VersionNumber
import viewmodel.ProviderFactory
import windowext.ExtensionsLoader
import wrapper.SourceWrapper
import wrapper.WrappedSource
import arrays.ArrayCollection

import io.nekohasekai.sfa.bg.ServiceNotification
import io.nekohasekai.sfa.compose.base.BaseViewModel
import io.nekohasekai.sfa.compose.screen.configuration.configureNewProfile
import io.nekohasekai.sfa.compose.screen.dashboard.groups.refreshGroups
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel
import io.nekohasekai.sfa.database.preference.KeyValueDatabase_Impl

import java.lang.reflect.Modifier

/**
 * kind and target are set once and never reassigned. Kinds 0 through 28 each have their own
 * branch, and every other value, negatives included, takes the last branch. A target whose runtime
 * type does not match its branch fails the cast with ClassCastException before any work is done.
 */
class y0_2(@JvmField val kind: Int, @JvmField val target: Any) : ComposeFunction0 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val receiver = target as k1_2
                return x0_2.g(receiver)
            }
            1 -> {
                val receiver = target as androidx.room.l_2
                return run {

                    // Outside compatibility mode the result is true without looking at
                    // isOpenInternal. Only in compatibility mode does the open flag decide the
                    // result.
                    if (!receiver.a.inCompatibilityMode()) {
                        true
                    } else {
                        receiver.a.isOpenInternal
                    }

                }
            }
            2 -> {
                val receiver = target as Runnable
                return receiver.run()
            }
            3 -> {
                val receiver = target as java.util.concurrent.Callable<*>
                return receiver.call()
            }
            4 -> {
                val receiver = target as ShaderSpan
                return run {

                    // Either an unspecified size or an empty one yields null, so the brush shader
                    // is only read once a usable size is known.
                    val size = receiver.size
                    // 9205357640488583168L is the packed value of an unspecified size
                    if ((size.value as Dimensions).packedValue == 9205357640488583168L ||
                        Dimensions.isEmpty((size.value as Dimensions).packedValue)
                    ) {
                        null
                    } else {
                        receiver.brush.shader
                    }

                }
            }
            5 -> {
                val receiver = target as BackStackEntry
                return run {

                    val impl = receiver.impl
                    // The attachment check comes before the lifecycle check, so an entry that is
                    // not yet attached reports the first message even if it would also count as
                    // destroyed.
                    if (!impl.savedStateAttached) {
                        Errors.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                        null
                    } else {
                        // Any lifecycle state other than DESTROYED, including ones before CREATED,
                        // reaches the provider lookup. SavedStateModel is obtained through
                        // ProviderFactory with the entry's default factory, and its handle is
                        // returned.
                        if (impl.lifecycleRegistry.state != p_2.DESTROYED) {
                            (ProviderFactory.create(impl.entry, impl.defaultFactory.value as g1_2, 4)
                                .get(SavedStateModel::class) as SavedStateModel).handle
                        } else {
                            Errors.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                            null
                        }
                    }

                }
            }
            6 -> {
                val receiver = target as Computation
                return receiver.compute()
            }
            7 -> {
                val receiver = target as ClosableHandle
                return receiver.close()
            }
            8 -> {
                val receiver = target as android.app.RemoteAction
                return run {

                    val pendingIntent = receiver.actionIntent
                    // On SDK 34 and above, the intent is sent with an options bundle from
                    // ActivityOptionsHelper, and a cancelled intent is only logged. On older
                    // versions, a CanceledException from send is not caught here and leaves
                    // invoke.
                    if (android.os.Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(
                                ActivityOptionsHelper.withBackgroundStartMode(
                                    android.app.ActivityOptions.makeBasic()
                                ).toBundle()
                            )
                        } catch (e: android.app.PendingIntent.CanceledException) {
                            android.util.Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                        }
                    } else {
                        pendingIntent.send()
                    }
                    // The branch returns Unit whether or not sending succeeded.
                    Unit

                }
            }
            9 -> {
                val receiver = target as AttachableNode
                return run {

                    // A node that is not attached is not resolved, and Defaults.NONE is returned
                    // in its place.
                    if (receiver.isAttached) {
                        NodeResolver.resolve(receiver)
                    } else {
                        Defaults.NONE
                    }

                }
            }
            10 -> {
                val receiver = target as WrappedSource
                return SourceWrapper(receiver)
            }
            11 -> {
                val receiver = target as ValueHolder
                return run {

                    val provideDelegate = receiver.saver
                    val value = receiver.value
                    // The saver is only called with a non-null value. A null value goes to
                    // Errors.throwIllegalArgument instead.
                    if (value !== null) {
                        provideDelegate.save(receiver, value)
                    } else {
                        Errors.throwIllegalArgument("Value should be initialized")
                        null
                    }

                }
            }
            12 -> {
                val receiver = target as RegistryHolder
                return run {

                    val it = receiver.registry
                    if (it !== null) {

                        // A fresh bundle is filled by performSave. It is returned only if
                        // something was written into it, so both a missing registry and an empty
                        // save produce null.
                        val bundle = Bundles.bundleOf()
                        it.performSave(bundle)
                        if (!bundle.isEmpty) {
                            bundle
                        } else {
                            null
                        }

                    } else {
                        null
                    }

                }
            }
            13 -> {
                val receiver = target as String
                return RouteName(receiver)
            }
            14 -> {
                val receiver = target as ExtensionsLoader
                // Both classes are loaded through the loader's own classLoader. A missing class or
                // method throws out of invoke rather than producing false.
                val providerClass = receiver.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = receiver.classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                // The result is true only when the method's declared return type is exactly the
                // WindowExtensions class from that same loader and the method is public.
                return getWindowExtensions.returnType == extensionsClass &&
                    Modifier.isPublic(getWindowExtensions.modifiers)
            }
            15 -> {
                val receiver = target as Array<Any>
                return ArrayCollection(receiver)
            }
            16 -> {
                val receiver = target as StateObserver
                return run {

                    // Each pass runs under the scopeMaps lock, and passes repeat as long as
                    // drainChanges returns true. This lets changes recorded during a pass be
                    // delivered by a later pass.
                    do {
                        synchronized(receiver.scopeMaps) {
                            // sendingNotifications is set only while a pass runs and is reset in
                            // finally, even if a callback throws. A call that arrives while the
                            // flag is set, such as a reentrant call on the same thread, skips the
                            // body. It still reaches drainChanges.
                            if (!receiver.sendingNotifications) {
                                receiver.sendingNotifications = true
                                try {
                                    val changes = receiver.observedScopes
                                    val instances = changes.content
                                    val size = changes.size
                                    var i = 0
                                    while (i < size) {
                                        val change = instances[i] as ScopeMap
                                        val array = change.invalidated
                                        val onChanged = change.onChanged
                                        val elements = array.elements
                                        val metadata = array.metadata
                                        // metadata holds one 64-bit word per group of eight slots,
                                        // with one extra trailing word. For example, a size of 3
                                        // gives lastIndex 1, so groups 0 and 1 are scanned.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var mask = metadata[group]
                                                // Each metadata byte with its high bit clear marks an occupied slot
                                                if (((mask.inv() shl 7) and mask and -9187201950435737472L) != -9187201950435737472L) {
                                                    // For a group before the last, group minus lastIndex
                                                    // is negative, its inverse is non-negative, and
                                                    // shifting right by 31 gives 0, so all 8 slots are
                                                    // scanned. For the last group the difference is 0,
                                                    // its inverse is -1, the shift gives 1, and only 7
                                                    // slots are scanned.
                                                    val slotCount = 8 - ((group - lastIndex).inv().ushr(31))
                                                    for (slot in 0..slotCount - 1) {
                                                        // The low byte of mask belongs to the current slot,
                                                        // and the shift below moves the next slot's byte
                                                        // into place. The element index is group times 8
                                                        // plus slot; for example, group 2 slot 5 reads
                                                        // elements[21].
                                                        if ((mask and 255L) < 128L) {
                                                            onChanged.invoke(
                                                                elements[(group shl 3) + slot])
                                                        }
                                                        mask = mask shr 8
                                                    }
                                                    // Only the last group scans fewer than 8 slots, so
                                                    // this ends the scan once that group has been
                                                    // processed.
                                                    if (slotCount != 8) break
                                                }
                                                if (group == lastIndex) break
                                                group++
                                            }
                                        }
                                        // Each invalidated set is cleared after its callbacks run,
                                        // so the next pass does not report the same elements
                                        // again.
                                        array.clear()
                                        i++
                                    }
                                } finally {
                                    receiver.sendingNotifications = false
                                }
                            }
                        }
                    } while (receiver.drainChanges())

                }
            }
            17 -> {
                val receiver = target as VersionNumber
                return run {

                    // Major ends up shifted left by 64 bits and minor by 32, with patch in the low
                    // 32 bits. For example, 1.2.3 becomes 1·2^64 + 2·2^32 + 3. Components between
                    // 0 and Int.MAX_VALUE fit in their own 32-bit fields, so they do not overlap.
                    java.math.BigInteger.valueOf(receiver.major.toLong()).shiftLeft(32).or(java.math.BigInteger.valueOf(receiver.minor.toLong())).shiftLeft(32).or(java.math.BigInteger.valueOf(receiver.patch.toLong()))
                }
            }
            18 -> {
                val receiver = target as StatusSource
                return run {

                    // Ordinals 0 to 3 map to the same integers. Any other ordinal goes to
                    // Errors.noWhenBranchMatched.
                    when (receiver.current().ordinal) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        3 -> 3

                        else -> {
                            Errors.noWhenBranchMatched()
                            null
                        }

                    }

                }
            }
            19 -> {
                val receiver = target as InputMethodAccess
                // The service is looked up through the view's context. If getSystemService returns
                // null, the cast to the non-null InputMethodManager type throws.
                return receiver.view.getContext()
                    .getSystemService("input_method") as InputMethodManager
            }
            20 -> {
                val receiver = target as ConnectionHost
                return run {

                    // Passing false for fullEditor creates a plain connection that is not a full
                    // text editor for the view.
                    android.view.inputmethod.BaseInputConnection(
                        receiver.view,
                        false
                    )
                }
            }
            21 -> {
                val receiver = target as ValueProducer
                return run {

                    // The value produced is passed to Results.from, and whatever it returns is the
                    // result.
                    Results.from(receiver.produce())
                }
            }
            22 -> {
                val receiver = target as TimedState
                val timer = receiver.timer
                // Without a timer, elapsed is reset to 0. With one, the timer's duration value is
                // read as a Number and narrowed to Long.
                receiver.elapsed = if (timer != null) {
                    (timer.duration.value as Number).toLong()
                } else {
                    0L
                }
                return Unit
            }
            23 -> {
                val receiver = target as TextNode
                return run {

                    // The cached layout is dropped before semantics, measurement and draw are
                    // invalidated, so the next measure or draw cannot reuse the old layout.
                    receiver.cachedLayout = null
                    NodeInvalidation.invalidateSemantics(receiver)
                    NodeInvalidation.invalidateMeasurement(receiver)
                    NodeInvalidation.invalidateDraw(receiver)
                    true
                }
            }
            24 -> {
                val receiver = target as AnnotatedTextNode
                return run {

                    // This follows the same order as the plain text node: clear the cache, then
                    // invalidate semantics, measurement and draw, then return true.
                    receiver.cachedLayout = null
                    NodeInvalidation.invalidateSemantics(receiver)
                    NodeInvalidation.invalidateMeasurement(receiver)
                    NodeInvalidation.invalidateDraw(receiver)
                    true
                }
            }
            25 -> {
                val receiver = target as ServiceNotification
                // The notification update receives the target as its argument, and its result is
                // returned.
                return ServiceNotification.update(receiver)
            }
            26 -> {
                val receiver = target as BaseViewModel
                // The view model is handed to BaseViewModel.release, and whatever that returns
                // becomes the result.
                return BaseViewModel.release(receiver)
            }
            27 -> {
                val receiver = target as HasPrivilegeCallback
                // configureNewProfile is called as an extension on the callback target.
                return receiver.configureNewProfile()
            }
            28 -> {
                val receiver = target as GroupsViewModel
                // refreshGroups runs on the groups view model, and its return value is passed back
                // unchanged.
                return receiver.refreshGroups()
            }
            else -> {
                // Any kind from 29 upward, or below 0, lands here and builds the database's open
                // delegate.
                val receiver = target as KeyValueDatabase_Impl
                return KeyValueDatabase_Impl.createOpenDelegate(receiver)
            }
        }
    }
}
