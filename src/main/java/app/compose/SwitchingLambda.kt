/*
 * Packs many small callbacks into one function object: each constructor records an integer kind
 * plus a receiver and an argument, and invoke switches on that kind to run the matching body
 * against them. The bodies cover trimming a back stack, launching coroutines, sending a
 * text-classification intent, storing callbacks, searching a slot table for a value, computing
 * selection handle positions, forwarding to screen action handlers, rebuilding outlines, pruning a
 * registry, releasing a shared network callback and building a lazy-list item provider. The
 * instance keeps no state beyond its three final fields, so it can be invoked repeatedly and each
 * call recomputes from the current receiver and argument. Callers must pair each kind with a
 * receiver and an argument of the types its branch casts to.
 */
package app.compose

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification

import androidx.room.a0_2
import androidx.room.c1_2

import anchor.PositionAnchor
import callbacks.BinaryCallbackSlot
import callbacks.CallbackSlot
import channels.Sink
import collections.ListOps
import compat.ActivityOptionsApi34
import constraints.NetworkConstraintTag
import constraints.SharedNetworkCallback
import controls.ContentController
import coroutines.ContextHolder
import coroutines.Launchers
import coroutines.StartMode
import dismiss.DismissJob
import errors.Failures
import events.EventData
import events.EventTarget
import functions.ComposeFunction0
import functions.ComposeFunction1
import functions.ComposeFunction2
import geometry.PositionMath
import inspect.LookupResult
import inspect.SlotLocation
import inspect.SlotLookup
import keys.KeyIndexMap
import layout.LayoutLocals
import layout.PlacementCoordinates
import lazylayout.ItemContent
import lazylayout.ItemProvider
import lazylayout.ItemProviderState
import logging.Logger
import material.DismissTarget
import material.Registrant
import material.Registry
import material.SheetAnimation
import material.SheetController
import material.SheetPosition
import navstate.StackStateController
import nodes.ModifierNode
import nodes.NetworkListener
import nodes.OutlineNode
import paths.SlotPaths
import payloads.Payload
import points.PointValue
import ranges.IndexRange
import receivers.Receiver
import relay.Relay
import runtime.DerivedValue
import runtime.MutableStateValue
import runtime.RememberedValue
import runtime.SlotLayout
import runtime.StateValue
import scope.LayoutDrawScope
import scope.NodeLocals
import selection.HandlePositions
import selection.SelectionController
import selection.SelectionHandleMapping
import selection.TextFieldHandleMapping
import selection.TextFieldSelectionController
import textfield.DragHandle
import units.PackedOffset
import units.PackedSize

import io.nekohasekai.sfa.compose.component.onMenuItemClick
import io.nekohasekai.sfa.compose.component.onUpdateAction
import io.nekohasekai.sfa.compose.navigation.onNavigationAction
import io.nekohasekai.sfa.compose.screen.configuration.NewProfileViewModel
import io.nekohasekai.sfa.compose.screen.configuration.onNewProfileAction
import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentViewModel
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel
import io.nekohasekai.sfa.compose.screen.profile.onEditContentAction
import io.nekohasekai.sfa.compose.screen.profile.onEditFieldAction
import io.nekohasekai.sfa.compose.screen.profile.onEditProfileAction
import io.nekohasekai.sfa.worldai.WorldAIEntry
import io.nekohasekai.sfa.worldai.WorldAIRoute
import io.nekohasekai.sfa.worldai.ui.onEntryAction
import io.nekohasekai.sfa.worldai.ui.onRouteAction

import kotlin.jvm.internal.v

/** Packed position value used when no position can be computed. */
private const val UNSPECIFIED_OFFSET = 9205357640488583168L

/**
 * Function object whose body is selected by [kind]; [receiver] and [argument] are the two
 * values it was created with.
 */
class SwitchingLambda : ComposeFunction0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branch, and any other value
     * falls to the item-provider branch.
     */
    val kind: Int
    /**
     * The first value the body works on. Its expected type depends on kind, for example an
     * EntryStackState for kind 0 or a ContextHolder for kind 12.
     */
    val receiver: Any?
    val argument: Any?

    constructor(scope: ContextHolder, block: ComposeFunction1) {
        // Fixed at 12, so invoking this instance launches block in scope.
        kind = 12
        receiver = scope
        argument = block
    }

    /**
     * Fixed at 0, so invoking this instance trims state's back stack at entry.
     */
    constructor(state: EntryStackState, entry: StackEntry, flag: Boolean) {
        kind = 0
        receiver = state
        argument = entry
    }

    /**
     * The caller must choose a receiver and an argument whose types match the casts in the branch
     * for kind. Otherwise invoke throws ClassCastException.
     */
    constructor(kind: Int, receiver: Any?, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Each branch casts receiver and argument again on every call. Side-effect branches yield
     * Unit, and kinds 25 and 27 yield true. The selection branches return null when they reach a
     * failure call that returns.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val s = receiver as EntryStackState
                val p = argument as StackEntry
                // The read of the back stack and the write of its trimmed copy both happen under
                // s.lock, so another holder of that lock cannot change the stack between them.
                synchronized(s.lock) {
                    val backStack = s.backStack
                    val value = backStack.value as Iterable<*>
                    val arrayList = ArrayList<Any?>()
                    // Keep the entries before the given one.
                    for (next in value) {
                        // Entries are compared with ==, so the first entry equal to p ends the
                        // copy. If none matches, every entry is copied. Example: [A, B, C] with p
                        // = B gives [A].
                        if (next as StackEntry == p) {
                            break
                        }
                        arrayList.add(next)
                    }
                    // A newly built list is written, and the previous list value is not mutated.
                    backStack.updateState(null, arrayList)
                }
                Unit
            }

            1 -> {
                val ref = receiver as v
                // The argument function runs at this point, and its result is stored in X of the
                // receiver.
                ref.X = (argument as ComposeFunction0).invoke()
                Unit
            }

            2 -> {
                val e = receiver as PositionAnchor
                // The anchor's position is measured in the coordinates that the argument function
                // returns at call time. It is then rounded and packed into a PackedOffset.
                val value = PositionMath.round(
                    e.positionIn((argument as ComposeFunction0).invoke() as PlacementCoordinates)
                )
                PackedOffset(value)
            }

            3 -> {
                val e = receiver as EventTarget
                val h = argument as EventData
                // h is passed unchanged to the target's handler.
                e.handler.invoke(h)
                Unit
            }

            4 -> {
                val context = receiver as Context
                val classification = argument as TextClassification
                val text = classification.getText()
                // The request code is the text's hash, or 0 when the classification has no text.
                // Classifications with equal text therefore share one request code.
                val hashCode = (if (text != null) text.hashCode() else 0)
                val pendingIntent = PendingIntent.getActivity(
                    context, hashCode, classification.intent, 201326592
                )
                // From SDK 34 the intent is sent with an options bundle built by
                // ActivityOptionsApi34.prepare, and a CanceledException is logged instead of
                // thrown. Below 34 the plain send has no catch, so that exception reaches the
                // caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsApi34.prepare(ActivityOptions.makeBasic()).toBundle())
                    } catch (e2: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e2")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            5 -> {
                val controller = receiver as StackStateController
                // Pops the given entry, passing false as the second argument.
                controller.pop(argument as StackEntry, false)
                Unit
            }

            6 -> {
                val g = receiver as CallbackSlot
                // Only replaces the slot's action; the stored function is not invoked here.
                g.action = argument as ComposeFunction0
                Unit
            }

            7 -> {
                val j = receiver as BinaryCallbackSlot
                j.action = argument as ComposeFunction2
                Unit
            }

            8 -> {
                val e = receiver as SlotLookup
                val argument2 = argument
                // g.slotTable is searched with one reader, and a second reader builds the path
                // after a match. Each reader is closed in a finally block, even if its work
                // throws.
                val g = e.owner
                val b = g.slotTable
                val reader = b.openReader()
                var cursorSlot: SlotLocation? = null
                // Find the first group node or slot that holds the target, directly or wrapped.
                try {
                    var group = 0
                    // Groups are scanned in order from 0, so the earliest match wins. A node match
                    // at a group is checked before that group's slots.
                    search@ while (group < b.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // Identity comparison (===) is used, both on the value itself and on
                            // the value a RememberedValue wraps.
                            if (node === argument2 || (node as? RememberedValue)?.wrapped === argument2) {
                                cursorSlot = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val slotId = SlotLayout.slotAnchor(groups, group)
                        val nextGroup = group + 1
                        // The number of slots searched is the value the groups array holds for the
                        // next group, or slotCount for the last group, minus this group's slot
                        // anchor.
                        val searchEnd =
                            (if (nextGroup < reader.groupCount) groups[nextGroup * 5 + 4] else reader.slotCount) - slotId
                        for (slot in 0 until searchEnd) {
                            val value = reader.slotAt(group, slot)
                            if (value === argument2 || (value as? RememberedValue)?.wrapped === argument2) {
                                cursorSlot = SlotLocation(group, slot)
                                break@search
                            }
                        }
                        group = nextGroup
                    }
                } finally {
                    reader.close()
                }
                // After a match, the collected path and the owner's current path are joined by
                // ListOps.concat. With no match, the result holds an empty list.
                val result = if (cursorSlot != null) {
                    val k = cursorSlot.group
                    val j = cursorSlot.slot
                    val pathReader = b.openReader()
                    val gListResult = try {
                        SlotPaths.collect(pathReader, k, j)
                    } finally {
                        pathReader.close()
                    }
                    ListOps.concat(gListResult, g.currentPath())
                } else {
                    emptyList<Any?>()
                }
                LookupResult(result)
            }

            9 -> {
                val f = receiver as Sink
                // Hands the argument to the sink as it is, without a cast.
                f.offer(argument)
                Unit
            }

            10 -> {
                val h = receiver as Relay
                // The relay's target is cast to Receiver on each call, and the payload goes to it
                // unchanged.
                val x = argument as Payload
                (h.target as Receiver).receive(x)
                Unit
            }

            11 -> {
                val controller = receiver as SelectionController
                // j is the packed size read from the state at call time. It is passed to
                // HandlePositions for either handle.
                val j = ((argument as StateValue).value as PackedSize).packed
                // k starts as the unspecified value and is returned as it is when there is no
                // selection or no dragging handle.
                var k = UNSPECIFIED_OFFSET
                val selection = controller.currentSelection()
                if (selection != null) {
                    val handle = controller.draggingHandle()
                    // The dragging handle's ordinal is mapped through SelectionHandleMapping. A
                    // mapped 1 takes selection.first, 2 takes selection.second, 3 is rejected
                    // because this container has no cursor, and any other value is an unexpected
                    // branch.
                    when (if (handle == null) -1 else SelectionHandleMapping.byOrdinal[handle.ordinal]) {
                        -1 -> {
                        }

                        1 -> {
                            k = HandlePositions.handlePosition(controller, j, selection.first)
                        }

                        2 -> {
                            k = HandlePositions.handlePosition(controller, j, selection.second)
                        }

                        3 -> {
                            Failures.fail("SelectionContainer does not support cursor")
                            return null
                        }

                        else -> {
                            Failures.unexpectedBranch()
                            return null
                        }
                    }
                }
                PointValue(k)
            }

            12 -> {
                val z = receiver as ContextHolder
                val block = argument as ComposeFunction1
                // The block is launched in z with StartMode.UNDISPATCHED. Nothing is awaited, so
                // this branch returns Unit as soon as launch returns.
                Launchers.launch(z, null, StartMode.UNDISPATCHED, c1_2(block, null), 1)
                Unit
            }

            13 -> {
                val manager = receiver as TextFieldSelectionController
                // j is the packed size from the state. The int in its high 32 bits is used below
                // as a width threshold.
                val j = ((argument as StateValue).value as PackedSize).packed
                var k = UNSPECIFIED_OFFSET
                val dragPosition = manager.dragPosition()
                // Any null check below that fails, or an empty text, leaves k unspecified.
                if (dragPosition != null) {
                    val dragPacked = dragPosition.packed
                    val cVar = manager.currentText()
                    if (cVar != null && cVar.text.length != 0) {
                        val handle = manager.draggingHandleState.value as DragHandle?
                        val mapped = if (handle == null) -1 else TextFieldHandleMapping.byOrdinal[handle.ordinal]
                        // A mapped 1 or 2 reads the high 32 bits of the packed selection, and 3
                        // reads the low 32 bits. For example, with 5 in the high half and 9 in the
                        // low half, mapped 1 gives offset 5 and mapped 3 gives 9.
                        if (mapped != -1) {
                            val packedOffset: Long
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    Failures.unexpectedBranch()
                                    return null
                                }
                                packedOffset = manager.currentValue().selection and 0xffffffffL
                            } else {
                                packedOffset = manager.currentValue().selection shr 32
                            }
                            val i = packedOffset.toInt()
                            val dVar = manager.state
                            if (dVar != null) {
                                val k3 = dVar.layoutResult()
                                if (k3 != null) {
                                    val dVar2 = manager.state
                                    if (dVar2 != null) {
                                        val fullText = dVar2.textSource.styledText
                                        if (fullText != null) {
                                            // The transformed offset is clamped to the styled
                                            // text's length, so lineForOffset gets an index inside
                                            // the text.
                                            val offset =
                                                manager.offsetMapping.mapOffset(i).coerceIn(0, fullText.text.length)
                                            // f2 is the x value taken from the high 32 bits of the
                                            // drag position after its conversion to layout
                                            // coordinates.
                                            val f2 = Float.fromBits((k3.toLayoutPosition(dragPacked) shr 32).toInt())
                                            val multiParagraph = k3.layout
                                            val paragraphIntrinsics = multiParagraph.paragraphs
                                            val lineIndex = paragraphIntrinsics.lineForOffset(offset)
                                            val lineLeft = multiParagraph.lineLeft(lineIndex)
                                            val lineRight = multiParagraph.lineRight(lineIndex)
                                            // min and max are both taken because lineLeft can
                                            // exceed lineRight.
                                            val f = f2.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // A zero size skips the distance check. Otherwise the
                                            // point is kept only if the clamped x lies within half
                                            // the width. Example: a line from 10 to 110 clamps a
                                            // drag x of 150 to 110, a distance of 40. A width of
                                            // 100 gives a threshold of 50 by integer division, so
                                            // the point is produced. A drag x of 170, at distance
                                            // 60, leaves k unspecified.
                                            if (PackedSize.isEqual(j, 0L) || !(Math.abs(f2 - f) > (j shr 32).toInt() / 2)) {
                                                val lineTop = paragraphIntrinsics.lineTop(lineIndex)
                                                // The y value is the vertical middle of the line;
                                                // for example, top 20 and bottom 40 give 30.
                                                val centerY = (paragraphIntrinsics.lineBottom(lineIndex) - lineTop) / 2 + lineTop
                                                // x in the high 32 bits, y in the low 32 bits.
                                                k = (f.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PointValue(k)
            }

            // Kinds 14 to 22 forward receiver and argument to screen action handlers and return
            // whatever those handlers return.
            14 -> onMenuItemClick(receiver as ComposeFunction0, argument as ContextHolder)
            15 -> onUpdateAction(receiver as ComposeFunction0, argument as ComposeFunction0)
            16 -> onNavigationAction(receiver as ComposeFunction0, argument as NavigationController)
            17 -> onNewProfileAction(receiver as NewProfileViewModel, argument as StateValue)
            18 -> onEditContentAction(receiver as EditProfileContentViewModel, argument as ContentController)
            19 -> onEditProfileAction(receiver as EditProfileViewModel, argument as StateValue)
            20 -> onEditFieldAction(receiver as ComposeFunction1, argument as MutableStateValue)
            21 -> onEntryAction(receiver as ComposeFunction1, argument as WorldAIEntry)
            22 -> onRouteAction(receiver as ComposeFunction1, argument as WorldAIRoute)
            23 -> {
                val o = receiver as OutlineNode
                val drawScope = argument as LayoutDrawScope
                // The outline is rebuilt from the shape using the current canvas size and layout
                // direction, and it is stored on the node.
                o.outline = o.shape.createOutline(drawScope.canvasScope.size(), drawScope.layoutDirection, drawScope)
                Unit
            }

            24 -> {
                val ref = receiver as v
                // Reads the value for LayoutLocals.key as seen from the given node and stores it
                // in X of the receiver.
                ref.X = NodeLocals.currentValueOf(argument as ModifierNode, LayoutLocals.key)
                Unit
            }

            25 -> {
                val sheetState = receiver as SheetController
                val z = argument as ContextHolder
                // The animation is launched only if confirmChange accepts PartiallyExpanded. The
                // branch returns true either way.
                if (sheetState.draggable.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    Launchers.launch(z, null, null, SheetAnimation(sheetState, null, 7), 3)
                }
                true
            }

            26 -> {
                val registrant = receiver as Registrant
                val registry = argument as Registry
                // Nothing changes when registrant is the registry's current one.
                if (registrant != registry.current) {
                    val list = registry.entries
                    // Entries for which this predicate returns true are removed.
                    val predicate: ComposeFunction1 = a0_2(28, registrant)
                    // Random-access lists are compacted in place: kept items move forward over
                    // removed ones, then the tail is dropped from the end back. Example: [a, b, c,
                    // d] with b and d matching becomes [a, c, c, d], firstKeptIndex ends at 2, and
                    // removing indices 3 then 2 leaves [a, c].
                    if (list is RandomAccess) {
                        val lastOtherIndex = list.size - 1
                        var readIndex = 0
                        // An empty list skips the scan. readIndex stays 0, and the tail removal
                        // then finds nothing to remove.
                        if (lastOtherIndex >= 0) {
                            var firstKeptIndex = 0
                            while (true) {
                                val item = list[readIndex]
                                if (!(predicate.invoke(item) as Boolean)) {
                                    val targetIndex = firstKeptIndex
                                    firstKeptIndex++
                                    if (targetIndex != readIndex) {
                                        list[firstKeptIndex - 1] = item
                                    }
                                }
                                if (readIndex == lastOtherIndex) {
                                    break
                                }
                                readIndex++
                            }
                            // readIndex now marks the first index past the kept items.
                            readIndex = firstKeptIndex
                        }
                        if (readIndex < list.size) {
                            val lastRemovedIndex = list.size - 1
                            if (readIndex <= lastRemovedIndex) {
                                var i = lastRemovedIndex
                                while (true) {
                                    // Removing from the highest index down keeps the indices still
                                    // to be removed from shifting.
                                    list.removeAt(i)
                                    if (i == readIndex) {
                                        break
                                    }
                                    i--
                                }
                            }
                        }
                    } else {
                        // Lists without random access remove matches through their iterator
                        // instead.
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            if (predicate.invoke(iterator.next()) as Boolean) {
                                iterator.remove()
                            }
                        }
                    }
                    val pinnedHandle = registry.handle
                    // After pruning, the pinned handle's owner, if there is one, is invalidated
                    // for that handle.
                    if (pinnedHandle != null) {
                        val m = pinnedHandle.owner
                        m?.invalidate(pinnedHandle, null)
                    }
                }
                Unit
            }

            27 -> {
                val d0 = receiver as ContextHolder
                val target = argument as DismissTarget
                Launchers.launch(d0, null, null, DismissJob(target, null, 0), 3)
                true
            }

            28 -> {
                val c = receiver as NetworkListener
                val manager = argument as ConnectivityManager
                // The listener set and the shared callback fields change only under
                // SharedNetworkCallback.lock.
                synchronized(SharedNetworkCallback.lock) {
                    val listeners = SharedNetworkCallback.listeners
                    listeners.remove(c)
                    // The shared callback is unregistered only when the last listener leaves.
                    // registered, lastValue and hasValue are then reset.
                    if (listeners.isEmpty()) {
                        Logger.get().debug(NetworkConstraintTag.TAG, "NetworkRequestConstraintController unregister shared callback")
                        manager.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.registered = false
                        SharedNetworkCallback.lastValue = null
                        SharedNetworkCallback.hasValue = false
                    }
                }
                Unit
            }

            else -> {
                // Any kind not handled above reaches this branch.
                val f = receiver as DerivedValue
                val providerState = argument as ItemProviderState
                val content = f.value as ItemContent
                // The key map covers the scroll position's nearest range of the current content.
                // The provider receives the state, that content and this map.
                val keyIndexMap =
                    KeyIndexMap(providerState.scrollPosition.nearestRange.value as IndexRange, content)
                ItemProvider(providerState, content, keyIndexMap)
            }
        }
    }
}
