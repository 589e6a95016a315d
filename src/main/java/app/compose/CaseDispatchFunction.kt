/*
 * Implements many small callbacks as one function type: the constructor stores a case number and
 * two captured values, and invoke casts those captures and its single argument to the types that
 * case expects, then runs that body. Several cases register a callback, seeker, child transition
 * or animation on a holder and return an EffectDisposal built from the same pair with its own tag
 * number. Others set navigation options, track regex match bounds, build a selection context menu,
 * or forward straight to screen, QR and database handlers. A capture of the wrong type for its
 * case fails with a ClassCastException.
 */
package app.compose

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SuspendTaskGroup
import animation.AnimationState
import animation.DeferredAnimation
import animation.EmptyDisposable
import animation.StateTransition
import animation.TransitionController
import animation.TransitionSeeker
import callback.ActionCallback
import callback.ResultCallback
import camera.CameraFrame
import camera.CameraSession
import app.camera.DispatchRunnable
import contextmenu.ContextMenuItem
import contextmenu.ContextMenuKey
import dispatch.CallbackRegistry
import draw.ContentScope
import effects.EffectDisposal
import effects.EffectTarget
import effects.EmptyEffectDisposal
import effects.TransitionJob
import graphics.Fill
import graphics.ShapePath
import graphs.GraphSearch
import handler.HandlerDispatcher
import input.InputEvent
import io.nekohasekai.sfa.compose.component.qr.onQrFrame
import io.nekohasekai.sfa.compose.component.qr.onQrPermissionResult
import io.nekohasekai.sfa.compose.component.remoteControlMenuEffect
import io.nekohasekai.sfa.compose.navigation.onNavigationSelect
import io.nekohasekai.sfa.compose.screen.configuration.NewProfileViewModel
import io.nekohasekai.sfa.compose.screen.configuration.onNewProfileFilePicked
import io.nekohasekai.sfa.compose.screen.log.LogViewerViewModel
import io.nekohasekai.sfa.compose.screen.log.onLogExportTarget
import io.nekohasekai.sfa.compose.screen.log.onLogScreenEvent
import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentViewModel
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel
import io.nekohasekai.sfa.compose.screen.profile.onEditProfileContentContext
import io.nekohasekai.sfa.compose.screen.profile.onEditProfileRouteResult
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel
import io.nekohasekai.sfa.database.RemoteServer_Dao_Impl
import io.nekohasekai.sfa.database.preference.KeyValueEntity
import io.nekohasekai.sfa.database.preference.KeyValueEntity_Dao_Impl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lists.LayoutInfoList
import menu.MenuBuilder
import platform.ClipboardAccess
import runtime.ConnectionsQuery
import runtime.ScreenState
import runtime.ValueHolder
import selection.MenuItemAction
import selection.SelectableInfo
import selection.SelectionLayout
import selection.SelectionManager
import selection.SelectionMenuAction
import selection.SelectionRange
import sqlite.DatabaseConnection
import tasks.QueuedTask
import tasks.TaskQueue
import text.RichText
import traversal.DestinationTraversal

// One function object shared by several lambdas; caseIndex selects the body to run.
public class CaseDispatchFunction(public val caseIndex: Int, public val first: Any?, public val second: Any?) : (Any?) -> Any? {
    /**
     * Builds case 12 with the list builder and range as the captures; the layout argument is not
     * stored.
     */
    public constructor(layout: SelectionLayout, builder: LayoutInfoList, range: SelectionRange) : this(12, builder, range)

    override fun invoke(value: Any?): Any? {
        // UNDISPATCHED makes cases 8 and 13 start their coroutine in the calling thread at once,
        // running it until its first suspension before invoke returns.
        val start = CoroutineStart.UNDISPATCHED
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val destination = first as Destination
                val state = (second as NavigationController).state
                val builder = value as OptionsBuilder
                // Both animation fields are set to 0 for every destination, graph or not, before
                // the ancestor walk below.
                builder.options.enterAnimation = 0
                builder.options.exitAnimation = 0
                if (destination is DestinationGraph) {
                    val iterator = DestinationTraversal.ancestors(destination).iterator()
                    // Pop up to the graph's start unless an ancestor is the current destination's parent.
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only when no ancestor matched: pops to the id of the start
                            // node found in the state's graph, turns single-top off and asks for
                            // saved state to be restored.
                            builder.popUpTo(GraphSearch.startOf(state.graph()).node.id)
                            builder.singleTop = false
                            builder.restoreState = true
                            return unit
                        }
                        val ancestor = iterator.next() as Destination
                        val current = state.currentDestination()
                    } while (ancestor != current?.parent)
                }
                return unit
            }
            1 -> {
                val screenState = first as ScreenState
                val target = second as EffectTarget
                // The query argument is unused and nothing is registered here; the disposal is
                // tagged 1 and holds the screen state and target.
                val effectScope = value as ConnectionsQuery?
                return EffectDisposal(1, screenState, target)
            }
            2 -> {
                val controller: NavigationController = first as HostNavigationController
                val owner = second as LifecycleOwner
                val effectScope = value as ConnectionsQuery?
                val state = controller.state
                val observer = state.lifecycleObserver
                // The observer moves only when the owner changes. It is removed from the previous
                // owner's lifecycle first so it is not left on two lifecycles, then the new owner
                // is recorded and observed. Passing the same owner again adds nothing.
                if (owner != state.lifecycleOwner) {
                    val previousOwner = state.lifecycleOwner
                    if (previousOwner != null) {
                        val lifecycle = previousOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    state.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return EmptyEffectDisposal()
            }
            3 -> {
                val dispatcher = first as HandlerDispatcher
                val runnable = second as DispatchRunnable
                val cause = value as Throwable?
                dispatcher.handler.removeCallbacks(runnable)
                return unit
            }
            4 -> {
                val registry = first as CallbackRegistry
                val callback = second as ActionCallback
                val effectScope = value as ConnectionsQuery?
                registry.addActionCallback(callback)
                return EffectDisposal(2, registry, callback)
            }
            5 -> {
                val registry = first as CallbackRegistry
                val callback = second as ResultCallback
                val effectScope = value as ConnectionsQuery?
                registry.addResultCallback(callback)
                return EffectDisposal(3, registry, callback)
            }
            6 -> {
                val startRef = first as Ref.IntRef
                val endRef = second as Ref.IntRef
                val match = value as MatchResult
                // -1 means no match seen yet, so start keeps the first match's start while end
                // moves to just past each later match. Matches at 3..5 and then 9..11 give start 3
                // and end 12.
                if (startRef.element == -1) {
                    startRef.element = match.range.first
                }
                endRef.element = match.range.last + 1
                return ""
            }
            7 -> {
                val controller = first as TransitionController
                val seeker = second as TransitionSeeker
                val effectScope = value as ConnectionsQuery?
                controller.seekers.add(seeker)
                controller.active.setValue(true)
                return EffectDisposal(4, controller, seeker)
            }
            8 -> {
                val scope = first as CoroutineScope
                val transition = second as StateTransition
                val effectScope = value as ConnectionsQuery?
                scope.launch(start = start, block = TransitionJob(transition, null) as suspend CoroutineScope.() -> Unit)
                return EmptyDisposable()
            }
            9 -> {
                val transition = first as StateTransition
                val child = second as StateTransition
                val effectScope = value as ConnectionsQuery?
                transition.childTransitions.add(child)
                return EffectDisposal(5, transition, child)
            }
            10 -> {
                val transition = first as StateTransition
                val animation = second as DeferredAnimation
                val effectScope = value as ConnectionsQuery?
                return EffectDisposal(6, transition, animation)
            }
            11 -> {
                val transition = first as StateTransition
                val animation = second as AnimationState
                val effectScope = value as ConnectionsQuery?
                transition.animations.add(animation)
                return EffectDisposal(7, transition, animation)
            }
            12 -> {
                val builder = first as LayoutInfoList
                val range = second as SelectionRange
                val info = value as SelectableInfo
                // Appends the selectable over its whole text, from offset 0 to the text length, so
                // an empty text gives a 0..0 span.
                SelectionLayout.appendSelectable(builder, range, info, 0, info.layoutResult.layoutInput.richText.text.length)
                return unit
            }
            13 -> {
                val scope = first as CoroutineScope
                val clipboard = second as ClipboardAccess
                val text = value as RichText
                scope.launch(start = start, block = SuspendTaskGroup(clipboard, text, null, 18) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            14 -> {
                val manager = first as SelectionManager
                val callback = second as (Any?) -> Any?
                val range = value as SelectionRange
                // The manager is updated before the callback runs, so the callback sees the new
                // range already applied to the manager.
                manager.updateSelection(range)
                callback.invoke(range)
                return unit
            }
            15 -> {
                val manager = first as SelectionManager
                val context = second as Context
                val builder = value as MenuBuilder
                // The opening separator here and the closing one below set the copy and select-all
                // items apart as their own group.
                builder.separator()
                val menu = builder.items
                val canCopy = manager.canCopy()
                val copyAction = SelectionMenuAction(manager, 5)
                val resources = context.getResources()
                val copyHandler = MenuItemAction(copyAction, null, 0)
                // The copy handler is built either way, but Copy is listed only when the manager
                // reports something to copy.
                if (canCopy) {
                    val string = resources.getString(android.R.string.copy)
                    menu.add(ContextMenuItem(ContextMenuKey.COPY, string, android.R.attr.actionModeCopyDrawable, copyHandler))
                }
                val registry = manager.registry
                // The selectables come in the registry's sorted order for the container layout,
                // and each is checked against its stored subselection.
                val list = registry.sortedSelectables(manager.containerLayout())
                // 0 when some selectable with text is not fully selected
                val allSelected = if (list.isNotEmpty() && list.any { selectable ->
                        val richText = selectable.text()
                        richText.text.length != 0 && run {
                            val range = registry.subselections().get(selectable.selectableId) as SelectionRange?
                            range == null || Math.abs(range.start.offset - range.end.offset) != richText.text.length
                        }
                    }) 0 else 1
                val selectAllFollowUp = SelectionMenuAction(manager, 6)
                val selectAllAction = SelectionMenuAction(manager, 7)
                val selectAllResources = context.getResources()
                // Select All runs action 7, with action 6 passed as the handler's second argument.
                val selectAllHandler = MenuItemAction(selectAllAction, selectAllFollowUp, 0)
                if (allSelected == 0) {
                    val string = selectAllResources.getString(android.R.string.selectAll)
                    menu.add(ContextMenuItem(ContextMenuKey.SELECT_ALL, string, android.R.attr.actionModeSelectAllDrawable, selectAllHandler))
                }
                builder.separator()
                return unit
            }
            // Cases 16 to 27 pass both captures and the argument to screen, QR and database
            // helpers and return whatever those give back.
            16 -> return remoteControlMenuEffect(first as CoroutineScope, second as ValueHolder, value as ConnectionsQuery)
            17 -> return onQrFrame(first as QRScanViewModel, second as CameraSession, value as CameraFrame)
            18 -> return onQrPermissionResult(first as () -> Unit, second as ValueHolder, value as Boolean)
            19 -> return onNavigationSelect(first as () -> Unit, second as HostNavigationController, value as Long)
            // The Uri? casts in this case and case 22 let a null value reach the handler
            // unchanged.
            20 -> return onNewProfileFilePicked(first as Context, second as NewProfileViewModel, value as Uri?)
            21 -> return onLogScreenEvent(first as ScreenState, second as LogViewerViewModel, value as InputEvent)
            22 -> return onLogExportTarget(first as Context, second as LogViewerViewModel, value as Uri?)
            23 -> return onEditProfileContentContext(first as EditProfileContentViewModel, second as ScreenState, value as Context)
            24 -> return onEditProfileRouteResult(first as EditProfileViewModel, second as HostNavigationController, value as String)
            25 -> return RemoteServer_Dao_Impl.runForServers(first as RemoteServer_Dao_Impl, second as List<*>, value as DatabaseConnection)
            26 -> return KeyValueEntity_Dao_Impl.runForEntities(first as KeyValueEntity_Dao_Impl, second as List<*>, value as DatabaseConnection)
            27 -> return KeyValueEntity_Dao_Impl.runForEntity(first as KeyValueEntity_Dao_Impl, second as KeyValueEntity, value as DatabaseConnection)
            28 -> {
                val queue = first as TaskQueue
                val task = second as QueuedTask
                val cause = value as Throwable?
                queue.remove(task)
                return unit
            }
            else -> {
                val path = first as ShapePath
                val fill = second as Fill
                val scope = value as ContentScope
                // Content is drawn first, so the shape path is painted over it with the fill.
                scope.drawContent()
                scope.drawShapePath(path, fill)
                return unit
            }
        }
    }
}
