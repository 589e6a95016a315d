/*
 * Dispatches on arity to run one of six composable bodies, each of which reads its arguments and
 * the captured value as the types that branch expects. Branches 0, 1, 2 and 4 draw an icon or run
 * a captured lambda, and skip to the group end when the composer reports nothing to redo. Branch 3
 * builds a layout node with a remembered callback modifier and places a spacer before the captured
 * content. Every other arity animates scale and alpha from a visibility transition and returns the
 * resulting modifier; the other branches return Unit. Each start call on the composer must be
 * matched by an end in the same branch.
 */
package app.compose.dispatch

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import dimens.MotionSpecs
import dimens.Spacing
import graphics.GraphicsLayers
import graphics.TintColor
import hashing.CompositeKeys
import holders.ContentLambda
import icons.IconSource
import io.nekohasekai.sfa.database.MiscTaskAction
import layout.Arrangements
import layout.MeasurePolicies
import layout.Sizing
import layout.Spacers
import lists.ItemScope
import modifiers.CallbackElement
import modifiers.IdSource
import motion.MotionKey
import nodes.NodeOps
import runtime.ComposerImpl
import runtime.NodeUpdater
import runtime.SlotMarkers
import scopes.ContentScope
import transitions.Converters
import transitions.Transitions
import transitions.VisibilityTransition
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiModifier

// Runs one of several captured composable bodies, chosen by [arity].
class ContentLambdaInvoker(@JvmField val arity: Int, @JvmField val captured: Any?) :
    (Any?, Any?, Any?) -> Any? {

    /**
     * If arity and the runtime argument types disagree, the casts below throw ClassCastException,
     * because nothing checks the types first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (arity) {
            0 -> {
                val color = (p1 as TintColor).value
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, the composer is asked whether the
                // color differs and the result is recorded: 4 if it changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(color)) 4 else 2
                }
                // The first argument is the low bit of changed, and the second is true unless the
                // bits masked by 0x13 equal exactly 18; if the composer declines, the previous
                // output is kept by skipping the group.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The color bits move up three places for the callee: changed 4 gives 4 shl 3
                    // = 32, and 32 and 0x70 = 32; changed 2 gives 16.
                    IconRenderer.render(
                        (captured as IconSource).content, color, composer,
                        changed shl 3 and 0x70,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                p1 as TintColor
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                // Branches 1, 2 and 4 share this skip test, which uses mask 0x11 against 16
                // because no argument change is tracked here; the icons get a fixed 48 as flags.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ActionIcons.drawableIcon(captured as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                p1 as TintColor
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    ActionIcons.remoteIcon((captured as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                p1 as ContentScope
                val composer = p2 as ComposerImpl
                p3 as Int
                // The first composition stores MiscTaskAction(24) in the slot, so recompositions
                // reuse the same callback instance and the CallbackElement built from it stays
                // equal.
                var slot = composer.rememberedValue()
                if (slot === SlotMarkers.empty) {
                    slot = MiscTaskAction(24)
                    composer.updateRememberedValue(slot)
                }
                val onChange = slot as (Any?) -> Unit
                // Reading the counter makes sure its holder is initialized.
                IdSource.counter
                val enabled = CallbackElement(onChange)
                val content = captured as ContentLambda
                val measurePolicy = MeasurePolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val key = composer.key.hashCode()
                val localValues = composer.currentValue()
                val mergedComposition = ModifierMaterializer.materialize(enabled, composer)
                val ctor = NodeOps.factory
                // Node start, create or reuse, then the setters must run in this order; createNode
                // is only valid while inserting, so an existing node is reused on recomposition.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(ctor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(measurePolicy, NodeOps.setMeasurePolicy, composer)
                NodeUpdater.set(localValues, NodeOps.setLocalMap, composer)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only for new nodes or when the remembered key differs,
                // avoiding a node update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != key) {
                    CompositeKeys.update(key, composer, key, setKeyHash)
                }
                NodeUpdater.set(mergedComposition, NodeOps.setModifier, composer)
                // A fixed-size spacer is emitted before the captured content, so that content
                // always appears after the gap.
                Spacers.spacer(Sizing.sized(BaseModifier.instance, Spacing.gap), composer)
                content.invoke(composer, 0)
                // Closes the node opened by startNode above.
                composer.end(true)
            }

            4 -> {
                p1 as ItemScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    (captured as (Any?, Any?) -> Any?).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val scope = p1 as UiModifier
                val composer = p2 as ComposerImpl
                p3 as Int
                // This group is closed at the end of the branch, just before the modifier is
                // returned.
                composer.startReplaceableGroup(-1498516085)
                val spatial = MotionSpecs.specFor(MotionKey.FastSpatial, composer)
                val effects = MotionSpecs.specFor(MotionKey.FastEffects, composer)
                val transition = captured as VisibilityTransition
                val converter = Converters.floatConverter

                val current = transition.currentState
                val visible = transition.targetState
                val booleanValue = current.get() as Boolean
                composer.startReplaceableGroup(-1553362193)
                // Scale runs from 0.8 when hidden to 1.0 when visible; for example, a
                // hidden-to-visible change animates 0.8 to 1.0.
                val from = if (booleanValue) 1.0f else 0.8f
                composer.end(false)
                val booleanValue1 = visible.value as Boolean
                composer.startReplaceableGroup(-1553362193)
                val to = if (booleanValue1) 1.0f else 0.8f
                composer.end(false)
                // The segment result is discarded; only the call on the transition is made.
                transition.currentSegment()
                composer.startReplaceableGroup(386845748)
                composer.end(false)

                // Both animations use the same transition and float converter but different motion
                // specs, so scale follows the spatial spec and alpha the effects spec.
                val scaleAnim = Transitions.animate(transition, from, to, spatial, converter, composer, 196608)
                val booleanValue2 = transition.currentState.get() as Boolean
                composer.startReplaceableGroup(2073045083)
                // Alpha runs from 0.0 when hidden to 1.0 when visible, so the content fades fully
                // out.
                val from2 = if (booleanValue2) 1.0f else 0.0f
                composer.end(false)
                val booleanValue3 = visible.value as Boolean
                composer.startReplaceableGroup(2073045083)
                val to2 = if (booleanValue3) 1.0f else 0.0f
                composer.end(false)
                transition.currentSegment()
                composer.startReplaceableGroup(-281714272)
                composer.end(false)

                val alphaAnim = Transitions.animate(transition, from2, to2, effects, converter, composer, 196608)
                // The scale value is passed twice, so x and y scale together, with the alpha value
                // after them.
                val composed = GraphicsLayers.layer(
                    scope,
                    (scaleAnim.valueState.value as Number).toFloat(),
                    (scaleAnim.valueState.value as Number).toFloat(),
                    (alphaAnim.valueState.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064,
                )
                composer.end(false)
                return composed
            }
        }
        // Every branch but the last falls through to here, so only the animated branch returns a
        // modifier.
        return Unit
    }
}
