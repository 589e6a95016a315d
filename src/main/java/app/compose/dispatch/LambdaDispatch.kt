/*
 * Routes many small two-argument callbacks through one class. A constructor stores an integer kind
 * and two captured values, and invoke picks the matching body by that kind, casting the call
 * arguments and the captures to the types that body expects. Most bodies are composition callbacks
 * that receive a Composer and a changed-flags integer; others build context menus, react to
 * preference changes, forward encoded QR blocks, apply scroll deltas or measure layouts.
 * measureSlots and invokeInScope work as a pair: the first wraps a kind-25 instance around the
 * content so that subcomposition later runs the second.
 */
package app.compose.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import app.compose.lambda.ComposableLambda
import checks.ErrorHelper
import content.SlotContent
import content.SlotState
import contextual.ContextualValue
import details.ConnectionDetails
import foundation.ConstraintsScope
import foundation.HorizontalArrangement
import foundation.SingleLambdaDispatch
import grid.GridColumns
import holder.ContextHolder
import icons.ArrowBackIcons
import io.nekohasekai.sfa.compose.base.selectableMessageDialogContent
import io.nekohasekai.sfa.compose.component.updateDialogButtons
import io.nekohasekai.sfa.compose.component.updateDialogContent
import io.nekohasekai.sfa.compose.screen.configuration.NewProfileViewModel
import io.nekohasekai.sfa.compose.screen.configuration.newProfileScreenContent
import io.nekohasekai.sfa.compose.screen.log.LogLevel
import io.nekohasekai.sfa.compose.screen.log.logLevelItem
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel
import io.nekohasekai.sfa.compose.screen.profile.editProfileScreenContent
import io.nekohasekai.sfa.ktx.onPreferenceChanged
import io.nekohasekai.sfa.qrs.LubyCodec
import io.nekohasekai.sfa.qrs.QRSEncoder
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.worldai.ui.worldAIAppList
import io.nekohasekai.sfa.worldai.ui.worldAIAppUpdateButton
import io.nekohasekai.sfa.worldai.ui.worldAIAppUpdateDialog
import kotlin.jvm.internal.Ref
import lazylayout.CachedItemContent
import lazylayout.ItemComposer
import lazylayout.ItemContentFactory
import lazylayout.ItemMeasurePolicy
import lazylayout.ItemMeasureScope
import lazylayout.ItemProvider
import lists.ListRows
import material.BarModel
import material.BarRenderer
import material.ItemModel
import material.ItemRenderer
import material.RowModel
import material.RowRenderer
import material.SlotRenderer
import menu.ContextMenuSession
import menu.TextContextMenuData
import menubuilder.ContextMenuBuilder
import model.SlotModel
import prefs.PreferenceStore
import provider.ContextMenuDataProvider
import render.NotesRenderer
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.ComposerKt
import runtime.MutableState
import runtime.State
import scroll.ScrollTarget
import selection.ContextMenuItems
import selection.SelectionContent
import selection.SelectionManager
import slots.GridSlots
import style.IconTint
import subcompose.SlotMeasurePolicy
import subcompose.SubcomposeScope
import text.TextRange
import text.TextRanges
import unit.Constraints
import unit.Density
import unit.LayoutDirection

// Merged lambda bodies: [kind] selects the body to run, [first] and [second] are its captured values.
class LambdaDispatch : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch of invoke; every value outside 0 through 27, negatives included, reaches
     * measureItems.
     */
    val kind: Int
    /**
     * The first captured value, cast differently per kind. For example, it is a
     * TextContextMenuData for kind 1 but an ItemContentFactory for kinds 27 and 28.
     */
    val first: Any?
    val second: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(session: ContextMenuSession, data: TextContextMenuData, marker: Int) {
        // This constructor always builds kind 1, and the marker is ignored.
        this.kind = 1
        // The session goes into second and the data into first, which matches the casts in branch
        // 1 of invoke; swapping them would throw ClassCastException on the first call.
        this.second = session
        this.first = data
    }

    /**
     * Plain form used internally, for example by measureSlots to build a kind-25 instance.
     */
    constructor(kind: Int, first: Any?, second: Any?) { this.kind = kind; this.first = first; this.second = second }

    /**
     * Same effect as the plain constructor but with the kind last; the marker argument is never
     * read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * For the composition kinds, firstArg is the Composer and secondArg the changed flags. For
     * kinds 7 to 17, the captures go first to the external function and the call arguments after.
     * A wrong kind/capture pairing only fails here, as a ClassCastException.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? = when (kind) {
        0 -> showContextMenuForProvider(firstArg as Composer, secondArg as Int, first as ContextMenuDataProvider, second as ContextMenuSession)
        1 -> showContextMenu(firstArg as Composer, secondArg as Int, second as ContextMenuSession, first as TextContextMenuData)
        2 -> drawDrawable(firstArg as Composer, secondArg as Int, first as DrawableContent, second as Drawable)
        3 -> renderListRows(firstArg as Composer, secondArg as Int, first as List<*>, second as Collection<*>)
        4 -> drawArrowBack(firstArg as Composer, secondArg as Int, first as IconTint, second as ComposableLambda)
        5 -> renderSelectionContent(firstArg as Composer, secondArg as Int, first as ContextualValue, second as ComposableLambda)
        6 -> addContextMenuItems(firstArg as ContextMenuBuilder, secondArg as Context, first as SelectionManager, second as ContextHolder)
        7 -> selectableMessageDialogContent(first as ConnectionDetails, second as String, firstArg as Composer, secondArg as Int)
        8 -> updateDialogButtons(first as Function0<*>, second as Function0<*>, firstArg as Composer, secondArg as Int)
        9 -> updateDialogContent(first as UpdateInfo, second as NotesRenderer, firstArg as Composer, secondArg as Int)
        10 -> newProfileScreenContent(first as NewProfileViewModel, second as State<*>, firstArg as Composer, secondArg as Int)
        11 -> logLevelItem(first as LogLevel, second as State<*>, firstArg as Composer, secondArg as Int)
        12 -> editProfileScreenContent(first as EditProfileViewModel, second as State<*>, firstArg as Composer, secondArg as Int)
        // Here both call arguments are strings handed on with the store and the callback.
        13 -> onPreferenceChanged(first as PreferenceStore, second as Function0<*>, firstArg as String, secondArg as String)
        14 -> QRSEncoder.onBlockEncoded(first as QRSEncoder, second as String, firstArg as Int, secondArg as LubyCodec.EncodedBlock)
        15 -> worldAIAppUpdateButton(first as Function1<*, *>, second as UpdateInfo, firstArg as Composer, secondArg as Int)
        16 -> worldAIAppUpdateDialog(first as UpdateInfo, second as MutableState<*>, firstArg as Composer, secondArg as Int)
        17 -> worldAIAppList(first as List<*>, second as MutableState<*>, firstArg as Composer, secondArg as Int)
        18 -> renderSlotContent(firstArg as Composer, secondArg as Int, first as SlotContent, second as SlotState)
        // Only the first float is used; scrollByDelta ignores the second.
        19 -> scrollByDelta(firstArg as Float, secondArg as Float, first as Ref.FloatRef, second as ScrollTarget)
        20 -> renderSlotModel(firstArg as Composer, secondArg as Int, first as SlotRenderer, second as SlotModel)
        21 -> renderItem(firstArg as Composer, secondArg as Int, first as ItemRenderer, second as ItemModel)
        22 -> renderRow(firstArg as Composer, secondArg as Int, first as RowRenderer, second as RowModel)
        23 -> renderBar(firstArg as Composer, secondArg as Int, first as BarRenderer, second as BarModel)
        24 -> measureSlots(firstArg as SubcomposeScope, secondArg as Constraints, first as SlotMeasurePolicy, second as ComposableLambda)
        25 -> invokeInScope(firstArg as Composer, secondArg as Int, first as ComposableLambda, second as ConstraintsScope)
        26 -> calculateGridSlots(firstArg as Density, secondArg as Constraints, first as GridColumns, second as HorizontalArrangement)
        27 -> composeCachedItem(firstArg as Composer, secondArg as Int, first as ItemContentFactory, second as CachedItemContent)
        else -> measureItems(firstArg as SubcomposeScope, secondArg as Constraints, first as ItemContentFactory, second as ItemMeasurePolicy)
    }

    /**
     * Recomposes only when shouldExecute allows it, judged from bit 0 of changed and whether the
     * low two bits equal 2; otherwise the group is skipped whole.
     */
    private fun showContextMenuForProvider(composer: Composer, changed: Int, dataProvider: ContextMenuDataProvider, session: ContextMenuSession): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Checked before reading the remembered slot, so a new provider always replaces the
            // stored derived state.
            val providerChanged = composerImpl.changed(dataProvider)
            var state = composerImpl.rememberedValue()
            if (providerChanged || state === ComposerCompanion.Empty) {
                // Derived state over the provider's data, so the dropdown below reads the current
                // data on each execution without rebuilding the state.
                state = ComposerKt.derivedStateOf(dataProvider::data)
                composerImpl.updateRememberedValue(state)
            }
            ContextMenuDropdown.show(session, (state as State<*>).value as TextContextMenuData, composerImpl, 0)
        } else { composerImpl.skipToGroupEnd() }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showContextMenu(composer: Composer, changed: Int, session: ContextMenuSession, data: TextContextMenuData): Unit {
        // Ignores the incoming changed flags and always passes updateChangedFlags(1).
        ContextMenuDropdown.show(session, data, composer, ComposerKt.updateChangedFlags(1))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun drawDrawable(composer: Composer, changed: Int, content: DrawableContent, drawable: Drawable): Unit {
        val d = drawable
        val ctx = composer
        // The drawable and composer are only renamed locally before being forwarded unchanged.
        content.draw(d, ctx, ComposerKt.updateChangedFlags(49))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun renderListRows(composer: Composer, changed: Int, existing: List<*>, fresh: Collection<*>): Unit {
        // Both collections are forwarded as given; any comparison between them happens in
        // ListRows.render.
        ListRows.render(existing, fresh, composer, ComposerKt.updateChangedFlags(1))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun drawArrowBack(composer: Composer, changed: Int, tint: IconTint, icon: ComposableLambda): Unit {
        ArrowBackIcons.draw(tint, icon, composer, ComposerKt.updateChangedFlags(1))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun renderSelectionContent(composer: Composer, changed: Int, resolver: ContextualValue, content: ComposableLambda): Unit {
        SelectionContent.render(resolver, content, composer, ComposerKt.updateChangedFlags(49))
    }

    private fun addContextMenuItems(
        builder: ContextMenuBuilder,
        context: Context,
        manager: SelectionManager,
        holder: ContextHolder,
    ): Unit {
        // All selection facts are read once, so the menu is built from a single snapshot of the
        // manager.
        val editable = manager.isEditable()
        val text = manager.annotatedText()?.text
        val range = manager.range
        // Maps the selection from original to transformed offsets.
        val transformedRange = if (range != null) {
            // The range packs the start in the upper 32 bits and the end in the lower 32. For
            // example, start 3 and end 7 give (3 shl 32) or 7.
            val packed = range.packedValue
            val mapping = manager.offsetMapping
            // Each end is mapped separately and then packed again; with an identity mapping, 3 and
            // 7 come back unchanged.
            TextRange(TextRanges.pack(mapping.originalToTransformed((packed shr 32).toInt()), mapping.originalToTransformed((packed and 0xFFFF_FFFFL).toInt())))
        } else {
            // With no selection, null is passed on and no mapping is done.
            null
        }
        // The TripleLambdaDispatch of kind 4 captures the manager, holder and context, so menu
        // actions can reach them later.
        ContextMenuItems.add(builder, context, editable, text, transformedRange, manager.menuState, TripleLambdaDispatch(manager, holder, context, 4))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun renderSlotContent(composer: Composer, changed: Int, content: SlotContent, state: SlotState): Unit {
        content.render(state, composer, ComposerKt.updateChangedFlags(1))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun scrollByDelta(value: Float, velocity: Float, previous: Ref.FloatRef, target: ScrollTarget): Unit {
        // previous holds the total offset applied so far, so only the new part is scrolled.
        val start = previous.element
        // The stored total moves by what scrollBy returns rather than by the delta requested. For
        // example, previous 10 and value 25 request 15; if scrollBy returns 12, previous becomes
        // 22 and the next call asks for the remaining 3 plus any further change.
        previous.element = target.scrollBy(value - start) + start
    }

    @Suppress("UNUSED_PARAMETER")
    private fun renderSlotModel(composer: Composer, changed: Int, renderer: SlotRenderer, model: SlotModel): Unit {
        renderer.render(model, composer, ComposerKt.updateChangedFlags(1))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun renderItem(composer: Composer, changed: Int, renderer: ItemRenderer, model: ItemModel): Unit {
        renderer.render(model, composer, ComposerKt.updateChangedFlags(1))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun renderRow(composer: Composer, changed: Int, renderer: RowRenderer, model: RowModel): Unit {
        renderer.render(model, composer, ComposerKt.updateChangedFlags(1))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun renderBar(composer: Composer, changed: Int, renderer: BarRenderer, model: BarModel): Unit {
        renderer.render(model, composer, ComposerKt.updateChangedFlags(1))
    }

    private fun measureSlots(scope: SubcomposeScope, constraints: Constraints, policy: SlotMeasurePolicy, content: ComposableLambda): Any? {
        // Packs the scope and raw constraints so the content lambda can read both during
        // subcomposition.
        val constraintsScope = ConstraintsScope(scope, constraints.value)
        val lambda = LambdaDispatch(25, content, constraintsScope)
        // Marked true and given a fixed key, then subcomposed under the slot id Unit, so each
        // measure pass reuses the same slot.
        val composable = ComposableLambda(lambda, true, -431986394)
        // The policy receives the measurables produced by subcomposition together with the same
        // constraints.
        return policy.measure(scope, scope.subcompose(Unit, composable), constraints.value)
    }

    private fun invokeInScope(composer: Composer, changed: Int, content: ComposableLambda, scope: ConstraintsScope): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Runs the content with the ConstraintsScope from measureSlots as its receiver; the
            // changed argument here is 0.
            content.invoke(scope, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun calculateGridSlots(density: Density, constraints: Constraints, columns: GridColumns, arrangement: HorizontalArrangement): Any {
        // An unbounded width, signalled by Int.MAX_VALUE, cannot be split into columns, so it is
        // rejected before any sizes are computed.
        if (Constraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
            ErrorHelper.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
        }
        val width = Constraints.maxWidth(constraints.value)
        // The spacing is converted to whole pixels before the columns split the width.
        val sizes = columns.calculateSizes(density, width, density.roundToPx(arrangement.spacing())).toIntArray()
        val positions = IntArray(sizes.size)
        // arrange fills positions in place, always left to right, one entry per column size. For
        // example, three sizes give three positions.
        arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions)
        // The column sizes and their positions are passed on together.
        return GridSlots(sizes, positions, false, 14)
    }

    private fun composeCachedItem(composer: Composer, changed: Int, factory: ItemContentFactory, cached: CachedItemContent): Unit {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The provider is fetched on each execution, so item count and keys reflect the
            // current data.
            val provider = factory.itemProvider.invoke() as ItemProvider
            var index = cached.index
            val key = cached.key
            // The cached index may be stale; look the key up again when it no longer matches.
            if (index >= provider.itemCount() || !provider.getKey(index).equals(key)) {
                index = provider.getIndex(key)
                // A lookup miss (-1) leaves the stored index untouched; only a real hit replaces
                // it.
                if (index != -1) {
                    cached.index = index
                }
            }
            if (index != -1) {
                // Two different group keys keep the item and the empty case apart, so switching
                // between them replaces the group instead of reusing it.
                composerImpl.startReplaceGroup(-1664741271)
                ItemComposer.skippableItem(provider, factory.saveableStateHolder, index, cached.key, composerImpl, 0)
            } else {
                composerImpl.startReplaceGroup(-1668376610)
            }
            // Closes whichever replace group was started above.
            composerImpl.end(false)
            val cachedChanged = composerImpl.changedInstance(cached)
            var effect = composerImpl.rememberedValue()
            // The dispose callback is rebuilt only when the cached object is a different instance
            // or nothing is remembered yet.
            if (cachedChanged || effect === ComposerCompanion.Empty) {
                effect = SingleLambdaDispatch(6, cached)
                composerImpl.updateRememberedValue(effect)
            }
            // Keyed by the key read at entry, so a different key disposes the old effect and
            // starts a new one.
            ComposerKt.DisposableEffect(key, effect as Function1<*, *>, composerImpl)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    private fun measureItems(scope: SubcomposeScope, constraints: Constraints, factory: ItemContentFactory, policy: ItemMeasurePolicy): Any? {
        // Wraps the factory and the subcompose scope together so the policy can compose and
        // measure items by index.
        return policy.measure(ItemMeasureScope(factory, scope), constraints.value)
    }
}
