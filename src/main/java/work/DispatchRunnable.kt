/*
 * Runs one of many small deferred actions, chosen by kind, against a single target cast to the
 * type that branch expects. Most branches are a single call: completing, succeeding or cancelling;
 * closing; or marking a cache or buffer released and flushing it. The larger branches apply a
 * batch of queued keyboard commands to the input method, load an emoji font and report it to the
 * loader's callback, flush pending notifications, and dispose registry entries. If the target's
 * type does not match the kind, the cast fails with a ClassCastException.
 */
package work

import android.hardware.camera2.CameraDevice
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.d1_2
import androidx.room.q0_2
import buffer.ReleasableBuffer
import cache.CacheEntry
import cache.CacheMap
import cache.ReleasableCache
import cache.ResourceHolder
import callback.FutureCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import coroutine.TaskCallback
import emoji.FontLoader
import engine.ConstraintWidget
import engine.ObserverCallback
import engine.PendingNotifications
import errors.ErrorUtils
import app.camera.InputConnectionState
import java.util.concurrent.ScheduledFuture
import lazyvalue.LazyValue
import metadata.MetadataRepo
import app.worker.TaskExecutor
import registry.ObjectRegistry
import registry.RegistryEntry
import registry.RegistryKey
import app.compose.lambda.CacheOwner
import support.FontFileReader
import support.FontUtils
import textinput.KeyboardCommand
import textinput.KeyboardSession
import textinput.TraceNames
import tracing.TraceTags
import typeface.TypefaceCompatHolder
import app.compat.CompatWrapper

class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // A null target is allowed here and does nothing.
            0 -> (target as TaskCallback?)?.complete(null)
            1 -> (target as ScheduledFuture<*>).cancel(true)
            2 -> (target as FutureCallback).onSuccess(null)
            3 -> loadFontTypeface()
            4 -> (target as ResourceHolder).close()
            // The released flag is set before flush runs, so the flush already sees the cache as
            // released.
            5 -> {
                val cache = target as ReleasableCache
                cache.released = true
                cache.flush()
            }
            6 -> {
                // A missing map is skipped; otherwise every entry is released.
                val map = (target as InputConnectionState).payload as CacheMap?
                if (map != null) for (e in map.values) (e as CacheEntry).release()
            }
            7 -> MaterialButton.a(target as MaterialButton?)
            8 -> (target as ReleasableBuffer).apply { released = true; flush() }
            9 -> {
                // Same release pass as kind 6, but the map comes from a CacheOwner.
                val map = (target as CacheOwner).cacheMap as CacheMap?
                if (map != null) for (e in map.values) (e as CacheEntry).release()
            }
            10 -> (target as CarouselLayoutManager).m0()
            11 -> {
                // Applies the session's queued keyboard commands in one pass, clearing the pending
                // field first.
                val tNum = target as KeyboardSession

                val controller = tNum.connectionState
                tNum.pending = null

                val commandBuffer = tNum.commands

                val view = tNum.view
                // If the session's view is not focused and another focused view is a text editor,
                // the queued commands are discarded unapplied and the keyboard is left untouched.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commandBuffer.clear()
                        return
                    }
                }

                val buffer = commandBuffer.content
                val size = commandBuffer.size

                // Determine what commands are present so the visibility state can be correctly derived by order.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null

                // Only the net effect of the batch is kept. Ordinal 0 sets both flags true and
                // ordinal 1 sets both false. Ordinals 2 and 3 change showKeyboard only while input
                // has not been stopped, setting it true just for ShowKeyboard. Example: ordinal 0
                // followed by the other of ordinals 2 and 3 gives startInput true and showKeyboard
                // false.
                for (i in 0 until size) {
                    val command = buffer[i] as KeyboardCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }
                        2, 3 -> {
                            if (startInput != false) {
                                showKeyboard = command == KeyboardCommand.ShowKeyboard
                            }
                        }
                        else -> {
                            // An unknown ordinal is reported through
                            // ErrorUtils.noWhenBranchMatched. The method then returns without
                            // clearing the buffer or touching the input method.
                            ErrorUtils.noWhenBranchMatched()
                            return
                        }
                    }
                }

                // The buffer is cleared before the input method is touched.
                commandBuffer.clear()

                // Starting input restarts the input method before the keyboard is shown or hidden.
                if (startInput == true) {
                    val imm = controller.lazyInputMethodManager as LazyValue
                    (imm.value as InputMethodManager).restartInput(controller.view as View)
                }

                // Null means no command affected visibility, so the keyboard is left as it is.
                if (showKeyboard != null) {
                    if (showKeyboard) ((controller.payload as CompatWrapper).delegate as CompatWrapper).showKeyboard()
                    else ((controller.payload as CompatWrapper).delegate as CompatWrapper).hideKeyboard()
                }

                // When input was stopped, the restart happens only after the keyboard has been
                // hidden.
                if (startInput == false) {
                    val imm = controller.lazyInputMethodManager as LazyValue
                    (imm.value as InputMethodManager).restartInput(controller.view as View)
                }
            }
            12 -> (target as CameraDevice).close()
            13 -> {
                val i = target as d1_2
                // When Y is false, q0_2.j first receives whether the dimension state is 8 or 7.
                // Then the width is updated if usesWidth() is true, and the height otherwise.
                if (!i.Y) {
                    q0_2.j(null, (i.a0 as ConstraintWidget).dimension.state == 8 || (i.a0 as ConstraintWidget).dimension.state == 7)
                    val width = (i.a0 as ConstraintWidget).usesWidth()
                    val dimension = (i.a0 as ConstraintWidget).dimension
                    if (width) {
                        dimension.updateWidth(true)
                    } else {
                        dimension.updateHeight(true)
                    }
                }
            }
            14 -> {
                val pn = target as PendingNotifications
                // Runs under pn.lock. An empty pending list skips dispatch. Otherwise the list is
                // cleared in finally, so a failing dispatch still empties it and the same items
                // are not dispatched again.
                synchronized(pn.lock) {
                    if (pn.pending.isNotEmpty()) {
                        try {
                            pn.dispatch(pn.pending)
                        } finally {
                            pn.pending.clear()
                        }
                    }
                }
            }
            // Each callback is passed itself as the argument.
            15 -> for (weakCallback in target as LinkedHashSet<ObserverCallback>) weakCallback.onNotify(weakCallback)
            else -> {
                // Refreshes first, then disposes entries under the registry lock. When the
                // selected keys are non-null, only those are disposed; otherwise every registry
                // key is. A selected key that is absent from the registry is skipped.
                val runnable = target as TaskExecutor
                runnable.refresh()

                val registry = runnable.registry as ObjectRegistry
                val ignoreDispose = runnable.selectedKeys as HashSet<RegistryKey>?
                synchronized(registry.lock) {
                    val iterator: Set<RegistryKey> =
                        if (ignoreDispose != null) ignoreDispose else registry.entries.keys
                    for (key in iterator) {
                        if (registry.entries.containsKey(key)) {
                            val value = registry.entries.get(key) as RegistryEntry?
                            registry.dispose(value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the emoji font, reports the result to the loader's callback and then cleans up. It
     * returns at once if no callback is set.
     */
    private fun loadFontTypeface() {
        val loader = target as FontLoader

        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }

        try {
            // Fetch the font.
            val result = loader.fetchFont()
            val resultCode = result.resultCode
            // Result code 2 only enters and leaves the loader lock; the non-zero check below then
            // throws for it.
            if (resultCode == 2) {
                // A pending result only passes through the lock.
                synchronized(loader.lock) {}
            }
            // Any non-zero code, including 2, becomes an exception that is caught below and passed
            // to onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            // Build the Typeface from the fetched font.
            TraceTags.mode
            // Each trace section is ended in a finally, so sections stay balanced when font
            // creation or metadata reading throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val metadataRepo = try {
                val families = arrayOf(result)
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    TypefaceCompatHolder.impl.createFromFontInfo(loader.context, families, 0)
                } finally {
                    Trace.endSection()
                }

                // Create MetadataRepo
                val buffer = FontFileReader.mmap(loader.context, result.uri)
                // A failed mmap or a null typeface becomes an exception that is reported through
                // onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo(typeface, FontUtils.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // Call callback.
            synchronized(loader.lock) {
                // The callback is checked again under the lock, because the lock was released
                // after the first check.
                if (loader.callback != null) loader.callback.onLoaded(metadataRepo)
            }
            // cleanUp runs here on success and again in the catch below on failure.
            loader.cleanUp()
        } catch (t: Throwable) {
            // Any throwable from fetching, building, onLoaded or cleanUp ends up here and is
            // passed to the callback if one is still set.
            synchronized(loader.lock) {
                if (loader.callback != null) loader.callback.onFailed(t)
            }
            loader.cleanUp()
        }
    }
}
