/*
 * Packs many deferred actions into one no-argument function: `kind` picks a branch, and that
 * branch casts the untyped slots `first`, `second` and `third` and acts on them. Each slot has to
 * hold exactly the type its branch casts to, or `invoke` throws. Most kinds return whatever the
 * target returns. Kinds 0, 26 and 28 and the fallback return Unit, and kind 27 returns true. Some
 * checks in kinds 26 and 28 end early with null. Every kind other than 0 to 28, including negative
 * values, reaches the last branch.
 */
package app.compose.lambda

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.x_2
import androidx.work.impl.WorkDatabase
import app.compose.lambda.c_2
import app.compose.lambda.d_2
import h4.f1_2
import h4.k2
import io.nekohasekai.sfa.bg.CrashReport
import io.nekohasekai.sfa.bg.CrashReportFile
import io.nekohasekai.sfa.bg.OOMReport
import io.nekohasekai.sfa.bg.OOMReportFile
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.compose.base.SelectableMessageDialogKt
import io.nekohasekai.sfa.compose.component.UpdateDialogKt
import io.nekohasekai.sfa.compose.component.qr.QRScanSheetKt
import io.nekohasekai.sfa.compose.screen.dashboard.ClashModeCardKt
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardScreenKt
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModel
import io.nekohasekai.sfa.compose.screen.dashboard.ProfilePickerSheetKt
import io.nekohasekai.sfa.compose.screen.dashboard.ProfilesCardKt
import io.nekohasekai.sfa.compose.screen.log.LogLevel
import io.nekohasekai.sfa.compose.screen.log.LogScreenKt
import io.nekohasekai.sfa.compose.screen.log.LogViewerViewModel
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel
import io.nekohasekai.sfa.compose.screen.tools.CrashReportDetailScreenKt
import io.nekohasekai.sfa.compose.screen.tools.OOMReportDetailScreenKt
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt
import io.nekohasekai.sfa.compose.screen.tools.TailscaleExitNodePickerScreenKt
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerData
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalScreenKt
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalViewModel
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel
import io.nekohasekai.sfa.compose.screen.tools.TerminalExtraKeysBarKt
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.qrs.LubyCodec
import io.nekohasekai.sfa.terminal.ManagedSession
import io.nekohasekai.sfa.terminal.TerminalExtraKeysState
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel
import io.nekohasekai.sfa.worldai.ui.WorldAISubscriptionScreenKt
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.c3_2
import work.h0_2
import work.i0_2
import o2.b4_2
import o2.ma
import o2.x7_2
import o2.y7_2
import t2.r2_2
import v8.v

/**
 * The three slots and `kind` are fixed at construction, and nothing in the class writes to them.
 * Each call re-reads and re-casts them, so the same instance runs its whole action again every
 * time it is invoked.
 */
class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * The only choice is made on `kind`, and no slot is tested for null before its cast. A slot
     * holding null where the branch casts to a non-null type therefore fails when `invoke` runs,
     * not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val task = first as c_2
                val holder = second as d_2
                val stateRef = third as Ref.IntRef
                // `task.a()` runs to completion before the counter is touched, so the counter only
                // changes after that call returns normally; if it throws, the counter keeps its
                // value.
                task.a()
                val counter: AtomicInteger = holder.d
                val state = stateRef.element
                var current: Int
                // Decrement only while the state bits (27..30) still hold the captured state.
                do {
                    // `compareAndSet` retries whenever another thread changed the counter between
                    // the read and the write, so the state test and the decrement act as one
                    // atomic step. For example, with a captured state of 2 and a counter of (2 shl
                    // 27) + 5 = 268435461, the shift and mask give 2 and the counter becomes
                    // 268435460. A counter whose bits hold 3 is written back unchanged, which
                    // still ends the loop.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == state) current - 1 else current))
                Unit
            }
            // Kinds 1 to 25 only pass the cast slots on to one handler and return its result. The
            // argument order follows each handler's parameter list, which is why kind 4 passes
            // `second` and `third` before `first`.
            1 -> MainActivity.handleWorldAIClient(first as WorldAIClientViewModel, second as MainActivity, third as r2_2)
            2 -> SelectableMessageDialogKt.copyMessage(first as f1_2, second as String, third as Context)
            3 -> UpdateDialogKt.openUpdate(first as UpdateInfo, second as Context, third as Function0<*>)
            4 -> QRScanSheetKt.startScan(second as x_2, third as MutableState<*>, first as QRScanViewModel)
            5 -> ClashModeCardKt.selectMode(first as Function1<*, *>, second as String, third as MutableState<*>)
            6 -> DashboardScreenKt.dismissSheet(first as CoroutineScope, second as x7_2, third as DashboardViewModel)
            7 -> ProfilePickerSheetKt.pickProfile(first as f.m_2, second as Profile, third as MutableState<*>)
            8 -> ProfilesCardKt.selectProfile(first as Profile, second as MutableState<*>, third as MutableState<*>)
            9 -> LogScreenKt.onLogMenuAction(first as LogViewerViewModel, second as MutableState<*>, third as MutableState<*>)
            10 -> LogScreenKt.exportLogs(first as LogViewerViewModel, second as String, third as Context)
            11 -> LogScreenKt.selectLogLevel(first as LogViewerViewModel, second as LogLevel, third as MutableState<*>)
            12 -> CrashReportDetailScreenKt.onCrashReportAction(first as CoroutineScope, second as CrashReport, third as b7.o_2)
            13 -> CrashReportDetailScreenKt.openReportFile(first as CrashReportFile, second as b7.o_2, third as String)
            14 -> OOMReportDetailScreenKt.openReportFile(first as OOMReportFile, second as b7.o_2, third as String)
            15 -> OOMReportDetailScreenKt.onOOMReportAction(first as CoroutineScope, second as OOMReport, third as b7.o_2)
            16 -> TailscaleEndpointScreenKt.openPeer(first as b7.o_2, second as String, third as TailscalePeerData)
            17 -> TailscaleEndpointScreenKt.openEndpoint(first as b7.o_2, second as String, third as TailscaleEndpointData)
            18 -> TailscaleExitNodePickerScreenKt.selectExitNode(first as TailscaleStatusViewModel, second as String, third as b7.o_2)
            19 -> TailscalePeerScreenKt.navigateToPeer(first as b7.o_2, second as String, third as String)
            20 -> TailscaleSSHTerminalScreenKt.closeTerminal(first as TailscaleSSHTerminalViewModel, second as k2, third as b7.o_2)
            21 -> TailscaleSSHTerminalScreenKt.selectSession(
                first as TailscaleSSHTerminalViewModel,
                second as ManagedSession,
                third as MutableState<*>
            )
            22 -> TailscaleSSHTerminalScreenKt.onTerminalMenuAction(
                first as TailscaleSSHTerminalViewModel,
                second as MutableState<*>,
                third as MutableState<*>
            )
            23 -> TerminalExtraKeysBarKt.onExtraKey(first as Context, second as xb.d_2, third as TerminalExtraKeysState)
            24 -> LubyCodec.addPendingBlock(
                first as LubyCodec.DecodingState,
                second as LubyCodec.IntArrayKey,
                third as LubyCodec.DecodingState.PendingBlock
            )
            25 -> WorldAISubscriptionScreenKt.onSubscriptionAction(
                first as WorldAIClientState,
                second as MutableState<*>,
                third as MutableState<*>
            )
            26 -> {
                val node = first as l1.i_2
                val target = second as c3_2
                val request = third as l1.d_2
                // `requests` is read from `node.p0` once. The loop re-reads its `a` vector on
                // every pass, because resuming an entry can change its size.
                val requests = node.p0
                // Resume queued requests from the end until one whose bounds fail the check.
                while (true) {
                    val vector = requests.a
                    var size = vector.Z
                    // With an empty vector there is nothing to resume, so the loop ends.
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        p3.d_2.h("MutableVector is empty.")
                        return null
                    }
                    // Only the last index is examined, so entries are handled from the end of the
                    // vector towards its start.
                    size--
                    val bounds = (vector.X[size] as l1.g_2).a.invoke() as n3.c_2?
                    if (bounds != null && !l1.i_2.K0(node, bounds, 0L, 0L, 3)) {
                        break
                    }
                    // The entry at the last index, taken through `k`, has its `b` continuation
                    // resumed with Unit. A null `bounds` skips the `K0` test, so such an entry is
                    // always resumed rather than stopping the loop.
                    val current = requests.a
                    (current.k(current.Z - 1) as l1.g_2).b.resumeWith(Result.success(Unit))
                }
                // After the loop, the `q0` flag is cleared only when `o0` yields non-null bounds
                // that pass the same `K0` test with both offsets 0.
                if (node.q0) {
                    val bounds = node.o0.invoke() as n3.c_2?
                    if (bounds != null && l1.i_2.K0(node, bounds, 0L, 0L, 3)) {
                        node.q0 = false
                    }
                }
                // `target.e` is set from `J0` for the request with offset 0, whether or not the
                // loop resumed anything.
                target.e = l1.i_2.J0(node, request, 0L)
                Unit
            }
            27 -> {
                val state = first as x7_2
                val scope = second as CoroutineScope
                val expandState = third as x7_2
                // The launch happens only when the predicate `state.d.d` returns true for
                // `y7_2.Expanded`. The branch returns true either way.
                if (state.d.d.invoke(y7_2.Expanded) as Boolean) {
                    scope.launch(block = b4_2(expandState, null, 6) as suspend CoroutineScope.() -> Unit)
                }
                true
            }
            28 -> {
                val workManager = first as o8.r_2
                val name = second as String
                val request = third as i0_2
                // Every lookup and removal below goes through this object, which is taken from the
                // `WorkDatabase` held in `workManager.c`.
                val workSpecDao: v = workManager.c.g()
                val idAndStates = workSpecDao.d(name)
                // More than one entry for `name` is treated as a chain, which the message says
                // cannot take the UPDATE policy. Nothing is changed, and null is returned.
                if (idAndStates.size > 1) {
                    a1.g_2.g("Can't apply UPDATE policy to the chains of work.")
                    return null
                }
                val current = idAndStates.firstOrNull()
                if (current == null) {
                    // With no existing entry, the request goes to `o8.m_2` with the KEEP policy
                    // and the result is passed to `w8.a_2.a`.
                    w8.a_2.a(o8.m_2(workManager, name, n8.m_2.KEEP, listOf(request), 0))
                } else {
                    val currentId = current.a
                    val currentSpec = workSpecDao.c(currentId)
                    if (currentSpec == null) {
                        h1.w_2.v("WorkSpec with $currentId, that matches a name \"$name\", wasn't found")
                        return null
                    }
                    // The stored spec's `c()` must be true here; otherwise the type message is
                    // reported and null is returned.
                    if (!currentSpec.c()) {
                        a1.g_2.g("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                        return null
                    }
                    // A cancelled entry is first passed to `workSpecDao.a` and then handled
                    // exactly like the case with no entry.
                    if (current.b == h0_2.CANCELLED) {
                        workSpecDao.a(currentId)
                        w8.a_2.a(o8.m_2(workManager, name, n8.m_2.KEEP, listOf(request), 0))
                    } else {
                        // The new spec is copied from `request.b` but keeps the existing id
                        // `current.a`, so it replaces the stored spec under the same id.
                        val newSpec = v8.p_2.b(request.b, current.a, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                        val processor = workManager.f
                        val database: WorkDatabase = workManager.c
                        val configuration = workManager.b
                        val schedulers = workManager.e
                        val tags = request.c
                        val workSpecId = newSpec.a
                        // The spec is read again by the new spec's id; if that read finds nothing,
                        // a message is logged and null is returned.
                        val oldSpec = database.g().c(workSpecId)
                        if (oldSpec == null) {
                            h1.w_2.q("Worker with $workSpecId doesn't exist")
                            return null
                        }
                        // When `oldSpec.b.b()` is true, no update happens and the branch returns
                        // Unit.
                        if (!oldSpec.b.b()) {
                            // `xor` is true only when exactly one of the two specs has `c()` set.
                            // For example, old true and new false throws with "Can't update
                            // Periodic Worker to OneTime Worker".
                            if (oldSpec.c() xor newSpec.c()) {
                                throw UnsupportedOperationException(
                                    "Can't update " + (if (oldSpec.c()) "Periodic" else "OneTime") +
                                        " Worker to " + (if (newSpec.c()) "Periodic" else "OneTime") +
                                        " Worker. Update operation must preserve worker's type."
                                )
                            }
                            // The `processor.c` lookup runs while holding the `processor.k` lock,
                            // and the resulting flag decides both scheduler steps below.
                            val isEnqueued = synchronized(processor.k) {
                                processor.c(workSpecId) != null
                            }
                            // If the processor does not return the id, each scheduler gets
                            // `a(workSpecId)` before the transaction.
                            if (!isEnqueued) {
                                for (scheduler in schedulers) {
                                    scheduler.a(workSpecId)
                                }
                            }
                            // The `o8.u_2` block runs inside one Room transaction and receives
                            // both specs, the schedulers, the tags and the `isEnqueued` flag.
                            database.runInTransaction(
                                o8.u_2(database, oldSpec, newSpec, schedulers, workSpecId, tags, isEnqueued)
                            )
                            if (!isEnqueued) {
                                // This call comes only after the transaction and only when the id
                                // was not returned by the processor, so it sees the stored new
                                // spec.
                                o8.h_2.b(configuration, database, schedulers)
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // This is the fallback for every other kind. When `state.b()` is true, it launches
                // `b9.e_2` on `scope` and hides the flag.
                val state = first as ma
                val scope = second as CoroutineScope
                val visibleState = third as MutableState<Boolean>
                if (state.b()) {
                    scope.launch(block = b9.e_2(state, null, 2) as suspend CoroutineScope.() -> Unit)
                    // `launch` returns without waiting, so the flag turns false before the
                    // launched block has run or finished.
                    visibleState.value = false
                }
                Unit
            }
        }
    }
}
