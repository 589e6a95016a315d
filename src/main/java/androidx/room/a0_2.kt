/*
 * Packs many unrelated one-argument lambdas into one class: the integer X picks a branch of
 * invoke, and every branch casts the captured Y and the argument o to the types that branch
 * expects. The bodies cover several areas: setting up a database open helper, restoring and
 * resolving navigation back stacks, drawing a drawable or a shaped border, building context menus,
 * recording state reads, applying scroll deltas and attaching link listeners. A branch that only
 * has side effects returns Unit, and the others return their computed value. Branches share no
 * state except what Y points to, so passing the wrong Y for a given X fails with a
 * ClassCastException. The instance itself never changes after it is built.
 */
package androidx.room

import android.app.Dialog
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import cache.DrawCacheScope
import collect.ReadCountMap
import disposable.DisposeAction
import draw.CanvasScope
import draw.DrawingScope
import draw.FillStyle
import draw.PaintStyle
import draw.StrokeStyle
import effect.EffectOwner
import errors.Failures
import events.EventInfo
import foundation.BorderBitmapCache
import foundation.BorderDrawNode
import foundation.BorderMath
import foundation.OutlineDrawAction
import foundation.RectBorderDraw
import foundation.RoundRectBorderDraw
import foundation.ScrollPosition
import geometry.PackedOffset
import geometry.RoundedBounds
import geometry.SizeMath
import graphics.BitmapConfig
import graphics.CanvasBridge
import graphics.Colors
import graphics.GraphicsPath
import graphics.PathOutline
import graphics.Paths
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.TintFilter
import input.PointerFilter
import io.nekohasekai.sfa.bg.DebugInfoExporter
import io.nekohasekai.sfa.bg.LogEntry
import io.nekohasekai.sfa.bg.ServiceBinder
import io.nekohasekai.sfa.compose.component.qr.QRSBitmapGenerator
import io.nekohasekai.sfa.compose.component.qr.drawCropOverlay
import io.nekohasekai.sfa.compose.component.qr.generatorDisposable
import io.nekohasekai.sfa.compose.screen.log.LogViewerViewModel
import io.nekohasekai.sfa.compose.screen.log.onSearchQueryChange
import io.nekohasekai.sfa.compose.screen.profile.BorderCacheDraw
import io.nekohasekai.sfa.compose.screen.qrscan.QRCodeCropArea
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.database.DatabaseSwitchLambda
import io.nekohasekai.sfa.database.Profile_Dao_Impl
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import maps.ObservableMap
import material.AnchorEntry
import material.AnchorKey
import material.PopupDialog
import menu.MenuBuilderScope
import menunode.MenuDataNode
import menunode.MenuProviderNode
import modifier.DrawOutcome
import modifier.ModifierCallback
import nav.BackStackEntryState
import nav.BackStackRecord
import nav.RouteNavigator
import nav.SwitchLambda
import node.NodeLocals
import node.TraversableNode
import pointer.PointerChange
import runtime.DisposableScope
import saveable.SaveableHolder
import selection.SelectionAction
import snapshot.StateObserver
import sqlconn.DbConnection
import sqldriver.ConnectionSource
import support.BundleReader
import support.RoundRectChecks
import support.StateErrors
import tasks.Cancellable
import text.OffsetMapper
import textlinks.AnnotatedRange
import textlinks.ClickableLink
import textlinks.LinkListener
import textlinks.LinkTarget
import textlinks.UrlLink
import transform.TransformOps
import units.DpMath
import util.Converters
import util.ValueSink

/** Merged one-argument lambda: [X] selects the body, [Y] is the captured value. */
class a0_2(@JvmField val X: Int, @JvmField val Y: Any?) : (Any?) -> Any? {

    /**
     * Any X outside 0..28, including a negative one, falls to the final else branch, which expects
     * a LinkListener and an AnnotatedRange.
     */
    override fun invoke(o: Any?): Any? {
        return when (X) {
            0 -> {
                val delegate = Y as e0_2
                val source = o as ConnectionSource
                // Stores the connection source in field h of the captured e0_2 and returns Unit,
                // so callers see no value.
                delegate.h = source
                Unit
            }
            1 -> {
                val database = Y as p0_2
                val configuration = o as a_2
                // Returns whatever createOpenHelper builds for the given a_2 configuration.
                database.createOpenHelper(configuration)
            }
            2 -> {
                val navigator = Y as RouteNavigator
                val entry = o as BackStackRecord
                val impl = entry.impl
                val destination = entry.destination
                // An entry without a destination resolves to null and is not navigated.
                if (destination != null) {
                    impl.arguments()
                    // A null result from navigate means the navigator refused the destination, and
                    // the lambda returns null. The same destination keeps the existing entry, and
                    // a different one gets a new back stack entry.
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        if (navigated == destination) {
                            return entry
                        }
                        // The new entry's arguments are the old entry's arguments with the new
                        // destination's defaults added in.
                        return navigator.state().createBackStackEntry(navigated, navigated.addInDefaultArgs(impl.arguments()))
                    }
                }
                null
            }
            3 -> {
                val drawable = Y as Drawable
                val scope = o as DrawingScope
                val canvas = scope.drawContext().canvas()
                // The packed size keeps the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. For a 100.7 x 50.2 scope the bounds become
                // 0,0,100,50, because toInt truncates.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                // Draws straight onto the platform canvas behind the Compose canvas, so the
                // drawable ignores any draw-scope state other than what the canvas already
                // carries.
                drawable.draw(CanvasBridge.nativeCanvas(canvas))
                Unit
            }
            4 -> {
                // Restores a navigation controller from its saved bundle.
                val context = Y as Context
                val bundle = o as Bundle?
                val controller = Converters.createNavController(context)
                if (bundle != null) {
                    bundle.classLoader = controller.context.classLoader
                }
                val impl = controller.impl
                val backStackStates = impl.backStackStates
                if (bundle != null) {
                    // If the key is present but holds no bundle, missingKey is reported and a
                    // NullPointerException follows. If the key is absent, nothing is restored.
                    val navigatorState: Bundle?
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                        if (navigatorState == null) {
                            StateErrors.missingKey("android-support-nav:controller:navigatorState")
                            throw NullPointerException()
                        }
                    } else {
                        navigatorState = null
                    }
                    impl.navigatorStateToRestore = navigatorState
                    // The saved back stack is kept as an array of bundles for later restoration,
                    // or null when the bundle never stored one.
                    impl.backStackToRestore = if (bundle.containsKey("android-support-nav:controller:backStack")) {
                        @Suppress("UNCHECKED_CAST")
                        (BundleReader.parcelableList("android-support-nav:controller:backStack", bundle) as List<Bundle>)
                            .toTypedArray()
                    } else {
                        null
                    }
                    // Existing saved stacks are dropped first, so restored state never merges with
                    // stale entries.
                    backStackStates.clear()
                    // Both keys must be present. The arrays are read in parallel by index, so the
                    // id list must be at least as long as the destination id array.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") &&
                        bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (destIds == null) {
                            StateErrors.missingKey("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (backStackIds == null) {
                            StateErrors.missingKey("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        // An empty string in backStackIds stands for no id and is stored as null.
                        // For example, dest 7 with "" maps 7 to null.
                        var index = 0
                        for (destId in destIds) {
                            impl.backStackMap.put(
                                destId,
                                if (backStackIds[index] != "") backStackIds[index] else null
                            )
                            index++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stateIds == null) {
                            StateErrors.missingKey("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        // Each state id has its own key suffixed with the id. Ids without such a
                        // key are skipped silently.
                        for (stateId in stateIds) {
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:$stateId")) {
                                val states = BundleReader.parcelableList(
                                    "android-support-nav:controller:backStackStates:$stateId",
                                    bundle
                                )
                                // Presized to the list length, and entries are appended in saved
                                // order, so the deque's first element is the first saved entry.
                                val backStack = ArrayDeque<BackStackEntryState>(states.size)
                                for (state in states) {
                                    backStack.addLast(BackStackEntryState(state as Bundle))
                                }
                                backStackStates.put(stateId, backStack)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    // The flag is read with default false and again with default true. When the
                    // key is absent, the first read gives false and the second gives true, so
                    // restored is null and the flag becomes false. A stored true or false comes
                    // through unchanged.
                    val handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    val restored: Boolean? =
                        if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    controller.deepLinkHandled = restored ?: false
                }
                controller
            }
            5 -> {
                val node = Y as MenuProviderNode
                val builder = o as MenuBuilderScope
                // The menu builder receives the node's onBuild together with the current value of
                // a composition local read at this node.
                node.onBuild.invoke(builder, NodeLocals.currentValue(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            6 -> {
                val callback = Y as a0_2
                val node = o as TraversableNode
                // The callback gets only menuData from a MenuDataNode, and the result is true. Any
                // other node type goes to Failures.fail, and null is returned only if that call
                // returns.
                val result: Boolean?
                if (node is MenuDataNode) {
                    callback.invoke(node.menuData)
                    result = true
                } else {
                    // Y here is another a0_2, so the traversal callback is itself one of these
                    // merged lambdas.
                    Failures.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    result = null
                }
                result
            }
            7 -> {
                val builder = Y as MenuBuilderScope
                // The roles are reversed here: the argument is the function, and the captured
                // builder is passed to it.
                @Suppress("UNCHECKED_CAST")
                (o as (Any?) -> Any?).invoke(builder)
                Unit
            }
            8 -> {
                val owner = Y as EffectOwner
                // Returns a new dispose handle built around the captured owner, with selector 1.
                DisposeAction(1, owner)
            }
            9 -> {
                val registry = (Y as SaveableHolder).registry
                // Without a registry, every value is treated as saveable.
                if (registry != null) registry.canBeSaved(o) else true
            }
            // A collection that contains itself prints "(this Collection)" instead of recursing
            // into its own toString.
            10 -> if (o === (Y as AbstractCollection<*>)) "(this Collection)" else o.toString()
            11 -> {
                val map = Y as ObservableMap
                val entry = o as Map.Entry<*, *>
                // Formats one map entry as key=value, with any self reference replaced by "(this
                // Map)". The entry ("a", 1) gives "a=1".
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            12 -> {
                // Records a state read for the scope that is currently being observed.
                val observer = Y as StateObserver
                // Reading and updating the current scope's read map happens under the observer's
                // lock, so concurrent reads cannot create two maps for the same scope.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap
                    val scope = scopeMap.currentScope
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read map is created lazily on the first read in a scope and registered
                    // in scopeToValues. Later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = ReadCountMap()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.put(scope, reads)
                    }
                    // The read is recorded with the token and scope that are current at this
                    // moment, so the value is tied to whichever scope is being observed.
                    scopeMap.recordRead(o, token, scope, reads)
                }
                Unit
            }
            13 -> {
                (Y as ModifierCallback).accept(o as EventInfo)
                Unit
            }
            14 -> {
                val filter = Y as PointerFilter
                val change = o as PointerChange
                // Only changes whose id the filter accepts are consumed, and all others pass
                // through untouched.
                if (filter.accepts(change.id)) {
                    change.consume()
                }
                Unit
            }
            // Branches 15 to 20 delegate directly to named functions and return their results
            // unchanged.
            15 -> DebugInfoExporter.formatLogEntry(Y as SimpleDateFormat, o as LogEntry)
            16 -> ServiceBinder.notifyStatus(Y as ServiceBinder, o as Status)
            17 -> generatorDisposable(Y as QRSBitmapGenerator, o as DisposableScope)
            18 -> drawCropOverlay(Y as QRCodeCropArea, o as DrawingScope)
            19 -> onSearchQueryChange(Y as LogViewerViewModel, o as String)
            20 -> Profile_Dao_Impl.readProfiles(Y as Profile_Dao_Impl, o as DbConnection)
            21 -> {
                // Builds the border drawing for the node's outline, caching a path or bitmap where needed.
                val node = Y as BorderDrawNode
                val scope = o as DrawCacheScope
                val width = node.width
                // Borders are built only when the stroke in pixels is non-negative and both
                // dimensions of the size are positive. Otherwise a fixed DatabaseSwitchLambda(8)
                // action is passed to onDrawWithContent.
                val result: DrawOutcome?
                if (scope.density() * width >= 0.0f && SizeMath.minDimension(scope.params.size()) > 0.0f) {
                    // A zero width becomes a 1 px hairline. Any other width is converted to pixels
                    // and rounded up, so 1dp at density 2.625 gives 2.625 and then 3.
                    val strokeWidthPx = if (DpMath.equal(node.width, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((scope.density() * node.width).toDouble()).toFloat()
                    }
                    val minDimension = SizeMath.minDimension(scope.params.size())
                    val two = 2f
                    // The stroke is capped at half the smaller dimension, rounded up. For a 40 x
                    // 10 size with an 8 px stroke, min(8, 5) gives 5.
                    val strokeWidth = Math.min(strokeWidthPx, Math.ceil((minDimension / two).toDouble()).toFloat())
                    val halfStroke = strokeWidth / two
                    // Both halves of the packed offset hold halfStroke, so the stroke is centred
                    // on a rectangle inset by half its width. For 100 x 50 with a 4 px stroke,
                    // topLeft is (2,2) and borderSize is (96,46).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or
                        (insetWidth.toRawBits().toLong() shl 32)
                    val doubledStroke = strokeWidth * two
                    // The area is filled when twice the stroke exceeds the smaller dimension. With
                    // min 11 the cap is 6, and 12 > 11 gives a fill. With min 10 and a stroke of
                    // 5, 10 > 10 is false and the border stays a stroke.
                    val fillArea = doubledStroke > SizeMath.minDimension(scope.params.size())
                    // The outline is built for the full layout size and direction, and the type of
                    // outline decides which of the three drawing paths below runs.
                    val outline = node.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope)
                    if (outline is PathOutline) {
                        val brush = node.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            result = scope.onDrawWithContent(OutlineDrawAction(0, outline, brush))
                        } else {
                            // With a brush, the bitmap is created with config 1 and later tinted
                            // with the brush colour made fully opaque. Without a brush, config is
                            // 0 and there is no tint.
                            val config: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val opaque = Colors.withAlpha(1.0f, brush.color)
                                tint = TintFilter(5, opaque)
                                config = 1
                            } else {
                                tint = null
                                config = 0
                            }
                            val bounds = outlinePath.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The path and bitmap cache is allocated on first use and kept on the
                            // node, so later draws reuse its path, image, canvas and draw scope.
                            if (node.cache == null) {
                                node.cache = BorderBitmapCache()
                            }
                            val pathCache = node.cache
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = Paths.newPath()
                                pathCache.path = borderPath
                            }
                            // The cached path is reset before reuse, so geometry from the previous
                            // draw never remains in it.
                            borderPath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // NaN bounds are reported through invalidArgument before the rectangle
                            // is built.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                Paths.invalidArgument("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rect == null) {
                                borderPath.rect = RectF()
                            }
                            borderPath.rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            // The border path starts as the outline's bounding rectangle and is
                            // then combined with the outline path using operation 0.
                            borderPath.path.addRect(borderPath.rect, Path.Direction.CCW)
                            borderPath.combine(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<Any?>()
                            // The bitmap covers the outline bounds rounded up, so a width of 99.2
                            // gives a 100 px bitmap.
                            val bitmapWidth = Math.ceil((bounds.right - left).toDouble()).toFloat().toInt()
                            val bitmapSize = (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or
                                (bitmapWidth.toLong() shl 32)
                            val bitmapCache = node.cache
                            var image = bitmapCache.image
                            var canvas = bitmapCache.canvas
                            val currentConfig: BitmapConfig? = if (image != null) BitmapConfig(image.config()) else null
                            val compatible: Int
                            // The existing image counts as compatible when its config value is 0
                            // or equals the requested config. A missing image or a differing
                            // non-zero config counts as incompatible.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val imageConfig: BitmapConfig? = if (image != null) BitmapConfig(image.config()) else null
                                compatible = if (imageConfig == null || config != imageConfig.value) 0 else 1
                            } else {
                                compatible = 1
                            }
                            // A new bitmap is made when there is no image or canvas, when the
                            // layout size exceeds the cached bitmap, or when the config is
                            // incompatible. Otherwise the cached bitmap and canvas are drawn over
                            // again.
                            if (image == null || canvas == null ||
                                Float.fromBits((scope.params.size() shr 32).toInt()) > image.bitmap.width.toFloat() ||
                                Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) > image.bitmap.height.toFloat() ||
                                compatible == 0
                            ) {
                                image = ShapeOutline.createBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                bitmapCache.image = image
                                canvas = ShapeOutline.canvasFor(image)
                                bitmapCache.canvas = canvas
                            }
                            // The cached CanvasScope is reused across draws, so its parameters
                            // must be pointed at the bitmap here and put back afterwards.
                            var drawScope = bitmapCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasScope()
                                bitmapCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.context
                            val state = drawScope.params
                            val drawSize = Converters.toSize(bitmapSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            val bitmapScope: DrawingScope = drawScope
                            // The density, direction, canvas and size are saved so they can be
                            // restored after drawing into the bitmap. Restoring them leaves the
                            // shared scope as it was.
                            val previousDensity = state.density
                            val previousDirection = state.direction
                            val previousCanvas = state.canvas
                            val previousSize = state.size
                            state.density = scope
                            state.direction = layoutDirection
                            state.canvas = canvas
                            state.size = drawSize
                            canvas.save()
                            // The whole bitmap is first painted black, so pixels left over from an
                            // earlier draw of the reused bitmap do not remain.
                            DrawingScope.drawRectDefault(bitmapScope, Colors.BLACK, 0L, drawSize, 0.0f, null, 58)
                            // Shifting by minus the bounds' top-left corner maps the outline's
                            // bounding box onto the bitmap's origin. The shift is undone in the
                            // finally block even if drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as TransformOps).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the border width and centred on
                                // the path, so the band that reaches strokeWidth inside the
                                // outline gets painted.
                                DrawingScope.drawPathDefault(
                                    bitmapScope,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    StrokeStyle(doubledStroke, 0.0f, 0, 0, 30),
                                    52
                                )
                                val scopeWidth = Float.fromBits((bitmapScope.size() shr 32).toInt())
                                val one = 1f
                                // The scale factor grows each dimension by one pixel around the
                                // centre. A 100 px wide scope gives scaleX 101/100 = 1.01.
                                val scaleX = (scopeWidth + one) / Float.fromBits((bitmapScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((bitmapScope.size() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((bitmapScope.size() and 0xffffffffL).toInt())
                                val center = bitmapScope.center()
                                val savedSize = drawContext.getSize()
                                // The canvas is saved before scaling, and the finally block
                                // restores it and the draw size, so the scale does not leak into
                                // later drawing.
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as TransformOps).scale(scaleX, scaleY, center)
                                    DrawingScope.drawPathDefault(bitmapScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as TransformOps).translate(-translateX, -translateY)
                            }
                            // The canvas and the four scope parameters are restored in the reverse
                            // order of their setup.
                            canvas.restore()
                            state.density = previousDensity
                            state.direction = previousDirection
                            state.canvas = previousCanvas
                            state.size = previousSize
                            // The bitmap is prepared for drawing and handed to the draw action
                            // through a ref, together with its bounds, size and optional tint.
                            image.bitmap.prepareToDraw()
                            bitmapRef.element = image
                            result = scope.onDrawWithContent(BorderCacheDraw(bounds, bitmapRef, bitmapSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // A simple rounded rectangle uses the top-left radius for all corners and
                        // is drawn directly, without building a path.
                        if (RoundRectChecks.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            result = scope.onDrawWithContent(
                                RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            // Complex rounded rectangles reuse the cached path, which is reset and
                            // then filled with the outer rounded rectangle.
                            if (node.cache == null) {
                                node.cache = BorderBitmapCache()
                            }
                            val pathCache = node.cache
                            var borderPath = pathCache.path
                            if (borderPath == null) {
                                borderPath = Paths.newPath()
                                pathCache.path = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRoundRect(borderPath, roundRect)
                            // When the border does not fill the area, an inner rounded rectangle
                            // inset by strokeWidth on every side is combined with the outer one
                            // using operation 0.
                            if (!fillArea) {
                                val innerPath = Paths.newPath()
                                // The inner bounds run from strokeWidth to size minus strokeWidth,
                                // measured relative to the rectangle's own left and top. For 100 x
                                // 50 with a 4 px stroke, they are 4,4 to 96,46.
                                val innerRight = roundRect.right - roundRect.left - strokeWidth
                                val innerBottom = roundRect.bottom - roundRect.top - strokeWidth
                                // Each corner radius is reduced by shrinkRadius for the stroke
                                // width, so the inner corners follow the inset.
                                val topLeftRadius = BorderMath.shrinkRadius(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = BorderMath.shrinkRadius(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = BorderMath.shrinkRadius(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = BorderMath.shrinkRadius(strokeWidth, roundRect.bottomRightRadius)
                                GraphicsPath.addRoundRect(
                                    innerPath,
                                    RoundedBounds(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            // The finished border path is drawn with the node's brush through
                            // SwitchLambda selector 29.
                            result = scope.onDrawWithContent(SwitchLambda(29, borderPath, brush))
                        }
                    } else if (outline is RectOutline) {
                        val brush = node.brush
                        // A filled border covers the whole size from the origin. Otherwise a
                        // stroke is drawn on the rectangle inset by half the stroke.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.params.size() else borderSize
                        val style: PaintStyle = if (fillArea) FillStyle.DEFAULT else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.onDrawWithContent(RectBorderDraw(brush, rectTopLeft, rectSize, style))
                    } else {
                        // Outlines other than path, rounded and rectangle go to
                        // Failures.unreachable, and result stays null only if that call returns.
                        Failures.unreachable()
                        result = null
                    }
                } else {
                    result = scope.onDrawWithContent(DatabaseSwitchLambda(8))
                }
                result
            }
            22 -> {
                // Applies a scroll delta, keeping the fractional remainder for the next call.
                val scroll = Y as ScrollPosition
                val delta = o as Float
                val position = scroll.value
                // The remainder kept from the previous call is added back, so fractional deltas
                // add up over time instead of being lost.
                val target = position.get() + delta + scroll.accumulator
                // The target is clamped to the range from 0 to the current maximum.
                val clamped = target.coerceIn(0.0f, scroll.maxValue.get().toFloat())
                // unchanged is true only when no clamping happened.
                val unchanged = target == clamped
                val consumed = clamped - position.get()
                // The position only moves by whole pixels. For position 10, delta 2.6 and
                // remainder 0.3, the target is 12.9 and consumed is 2.9. That rounds to 3, the
                // position becomes 13 and the remainder becomes -0.1.
                val rounded = Math.round(consumed)
                position.set(position.get() + rounded)
                // The rounding error is stored so the next call can make up for it.
                scroll.accumulator = consumed - rounded
                // An unclamped scroll reports the full delta as consumed. A clamped one reports
                // only what fit: position 98, max 100 and delta 5 move by 2 and return 2.
                if (unchanged) delta else consumed
            }
            23 -> {
                val action = Y as SelectionAction
                action.invoke()
                Unit
            }
            24 -> {
                val mapper = Y as OffsetMapper
                val offset = o as PackedOffset
                // The packed offset is mapped through the mapper's own layout and range, and the
                // result is wrapped again.
                val mapped = mapper.map(mapper.layout, offset.packed, mapper.range)
                PackedOffset(mapped)
            }
            25 -> {
                val sink = Y as ValueSink
                sink.accept(o)
                Unit
            }
            26 -> {
                val cancellable = Y as Cancellable
                // Cancels the captured task with a null cause.
                cancellable.cancel(null)
                Unit
            }
            27 -> {
                val dialog: Dialog = Y as PopupDialog
                // The dialog is shown as soon as the lambda runs. The returned dispose handle,
                // with selector 7, is built around the same dialog.
                dialog.show()
                DisposeAction(7, dialog)
            }
            // A predicate that matches an anchor entry whose key equals the captured key.
            28 -> {
                val key = Y as AnchorKey
                (o as AnchorEntry).key == key
            }
            else -> {
                // Attaches the listener to link annotations that have none.
                val listener = Y as LinkListener
                // The range's item is cast to LinkTarget, so an annotation of any other kind
                // throws here.
                var range = o as AnnotatedRange
                val item = range.item as LinkTarget
                // A URL link with no listener is replaced by a copy of the range holding the same
                // URL and the captured listener, and the copy is returned at once.
                if (item is UrlLink) {
                    if (item.listener == null) {
                        val url = item.url
                        return AnnotatedRange.copyDefault(range, UrlLink(url, listener), 0, 14)
                    }
                }
                // A clickable link with no listener gets the same treatment, keeping its tag.
                if (item is ClickableLink) {
                    if (item.listener == null) {
                        val tag = item.tag
                        range = AnnotatedRange.copyDefault(range, ClickableLink(tag, listener), 0, 14)
                    }
                }
                // Links that already have a listener, and link types other than these two, are
                // returned unchanged.
                range
            }
        }
    }

    /**
     * The third argument is ignored, and only X and Y are kept.
     */
    constructor(X: Int, Y: Any?, extra: Any?) : this(X, Y)
}
