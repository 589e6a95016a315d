/*
 * Packs a tag and two untyped arguments into one Runnable so that many unrelated deferred actions
 * can share a single class. run() switches on the tag, casts first and second to the types that
 * branch expects, and performs one action. Callers must pair each tag with arguments of the
 * matching types, because the casts are unchecked and a mismatch throws ClassCastException when
 * the task runs. Tag 2 shows the chaining between branches: it fetches a shell and, when it is
 * given an executor, posts a new tag-3 instance so the callback receives the shell on that
 * executor.
 */
package app.camera;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.k_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;
import androidx.room.a0_2;
import androidx.room.x0_2;

import activity.ActivityBase;
import activity.BackDispatcher;

import adapter.ItemAdapter;

import app.compat.CompatWrapper;

import batch.BatchDelivery;

import camerabackend.CameraBackend;

import cameracore.CameraRuntime;
import cameracore.CameraStateUpdate;
import cameracore.PreviewSurfaceProvider;
import cameracore.PreviewSurfaceRequest;
import cameracore.ShutdownExecutor;

import cameraimpl.CameraHandle;
import cameraimpl.CameraRegistry;
import cameraimpl.DeferrableSurface;
import cameraimpl.ObserverTarget;
import cameraimpl.ObserverWrapper;
import cameraimpl.StateHolder;
import cameraimpl.StateObserver;
import cameraimpl.ValueObserver;
import cameraimpl.ValueResult;

import camerastate.CameraStateTable;

import channel.ChannelEvent;
import channel.EventChannel;

import chart.ChartData;

import collections.LinkedEntry;
import collections.LinkedEntryMap;

import common.MediatorData;
import common.SparseArrays;

import dispatch.EventDispatcher;

import effects.ViewStateApplier;

import errors.ErrorUtils;

import event.DispatchEvent;

import futures.CompletionHandle;

import io.nekohasekai.sfa.terminal.TailscaleSSHTerminalSession;
import io.nekohasekai.sfa.update.UpdateInfo;
import io.nekohasekai.sfa.vendor.Vendor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import monitor.StateUpdate;

import observer.ObserverAdapter;

import service.ServiceRecord;

import shell.NoShellException;
import shell.ShellCallback;

import shellimpl.BoundService;
import shellimpl.ConnectionPair;
import shellimpl.ServiceKey;
import shellimpl.ShellFactory;
import shellimpl.ShellSession;

import types.UnitValue;

import logging.Logger;

/** Runs one of several deferred tasks, selected by tag. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken by run(). Values 0 to 28 each have their own case, and any other
     * value falls to the default branch, which adds a source to a MediatorData.
     */
    public final int tag;
    /**
     * The meaning of first and second depends on tag. run() casts them without checking them
     * first.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller chooses the tag and must supply arguments whose types match
     * that tag's branch in run().
     */
    public DispatchRunnable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the tag at 6, so run() takes the branch that removes the operation from the list and
     * applies its state.
     */
    public DispatchRunnable(ArrayList list, a1_2 operation, k_2 controller) {
        this.tag = 6;
        this.first = list;
        this.second = operation;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                CompatWrapper wrapper = (CompatWrapper) this.first;
                PreviewSurfaceRequest request = (PreviewSurfaceRequest) this.second;
                ((ViewFinderView) wrapper.delegate).surfaceProvider.onSurfaceRequested(request);
                return;
            }
            case 1: {
                SurfaceRequestHolder holder = (SurfaceRequestHolder) this.first;
                PreviewSurfaceRequest finishedRequest = (PreviewSurfaceRequest) this.second;
                PreviewSurfaceRequest currentRequest = holder.surfaceRequest;
                // Clears the stored request and size only when the finished request is the same
                // object, compared by identity, that the holder still holds. A newer request that
                // has already replaced it is left in place.
                if (currentRequest != null && currentRequest == finishedRequest) {
                    holder.surfaceRequest = null;
                    holder.surfaceSize = null;
                }
                // The completion listener fires whether or not the request matched. It is then set
                // to null, so one registration fires at most once.
                CompletionListener completionListener = holder.completionListener;
                if (completionListener != null) {
                    completionListener.onComplete();
                    holder.completionListener = null;
                }
                return;
            }
            case 2: {
                Executor executor = (Executor) this.first;
                ShellCallback callback = (ShellCallback) this.second;
                try {
                    // If getShell throws NoShellException, neither branch below runs and the
                    // callback is never called.
                    ShellSession shell = ShellFactory.getShell();
                    // A null executor means the callback runs on the current thread. Otherwise a
                    // tag-3 instance carries the callback and shell to the executor.
                    if (executor == null) {
                        callback.onShell(shell);
                    } else {
                        executor.execute(new DispatchRunnable(3, callback, shell));
                    }
                } catch (NoShellException error) {
                    // No shell available; the callback is not invoked.
                }
                return;
            }
            case 3: {
                ShellCallback callback = (ShellCallback) this.first;
                ShellSession shell = (ShellSession) this.second;
                // Second half of tag 2, which runs on the executor that tag 2 chose.
                callback.onShell(shell);
                return;
            }
            case 4: {
                ServiceConnection serviceConnection = (ServiceConnection) this.first;
                ServiceKey serviceKey = (ServiceKey) this.second;
                // Reports a null binding for the component stored as the first element of the
                // service key.
                serviceConnection.onNullBinding((ComponentName) serviceKey.first);
                return;
            }
            case 5: {
                Pair connectionPair = (ConnectionPair) this.first;
                ServiceConnection connection = (ServiceConnection) this.second;
                // Reports a disconnection for the component reached through the bound service key
                // in the pair's first element.
                connection.onServiceDisconnected((ComponentName) ((BoundService) connectionPair.first).key.first);
                return;
            }
            case 6: {
                ArrayList list = (ArrayList) this.first;
                a1_2 operation = (a1_2) this.second;
                // Because of the contains check, running this a second time, or after the
                // operation was removed elsewhere, leaves the view untouched.
                if (list.contains(operation)) {
                    list.remove(operation);
                    View view = operation.c.B0;
                    int finalState = operation.a;
                    ViewStateApplier.apply(view, finalState);
                }
                return;
            }
            case 7: {
                Runnable task = (Runnable) this.first;
                x0_2 transactionExecutor = (x0_2) this.second;
                try {
                    // The finally block makes sure a() is called on the x0_2 even when the task
                    // throws, and the exception still propagates afterwards. Tag 28 does the same
                    // work with the two arguments stored in the opposite order.
                    task.run();
                } finally {
                    transactionExecutor.a();
                }
                return;
            }
            case 8: {
                ServiceRecord record = (ServiceRecord) this.first;
                IBinder binder = (IBinder) this.second;
                // Every connection registered on the record receives the same component name and
                // binder.
                for (ServiceConnection connection : (HashSet<ServiceConnection>) record.connections) {
                    connection.onServiceConnected(record.componentName, binder);
                }
                return;
            }
            case 9: {
                ActivityBase activity = (z_2) this.first;
                BackDispatcher dispatcher = (BackDispatcher) this.second;
                // Passes a new kind-1 ObserverAdapter, which holds both the dispatcher and the
                // activity, to a() on the activity's lifecycle.
                activity.getLifecycle().a(new ObserverAdapter(1, dispatcher, activity));
                return;
            }
            case 10: {
                BatchDelivery delivery = (BatchDelivery) this.first;
                List items = (List) this.second;
                // Once the delivery's executor has been shut down, the items are dropped without
                // notice, so the callback never sees a batch after shutdown.
                if (!delivery.executor.isShutdown()) {
                    delivery.callback.invoke(items);
                }
                return;
            }
            case 11: {
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                DispatchEvent event = (DispatchEvent) this.second;
                dispatcher.dispatch(event);
                return;
            }
            case 12: {
                StateUpdate update = (StateUpdate) this.first;
                ObserverTarget target = (ObserverTarget) this.second;
                // Tags 12 and 15 both hand an update to an ObserverTarget and differ only in the
                // update type.
                target.deliver(update);
                return;
            }
            case 13: {
                CameraRuntime runtime = (CameraRuntime) this.first;
                CompletionHandle completer = (CompletionHandle) this.second;
                CameraBackend backend = runtime.backend;
                CameraStateTable stateTable = backend.stateRegistry;
                // Clears all four collections and resets the available count while holding the
                // table's lock, so no other holder of that lock sees a half-cleared table.
                synchronized (stateTable.lock) {
                    stateTable.cameraStates.clear();
                    stateTable.openers.clear();
                    stateTable.listeners.clear();
                    stateTable.pendingCameras.clear();
                    stateTable.availableCount = 0;
                }
                backend.cameraManager.shutdown();
                // The executor and the scheduler thread are torn down only when a scheduler thread
                // exists. A ShutdownExecutor's delegate is shut down under that executor's own
                // lock, and the isShutdown check stops a repeated run from calling shutdown again.
                if (runtime.schedulerThread != null) {
                    Executor executor = runtime.executor;
                    if (executor instanceof ShutdownExecutor) {
                        ShutdownExecutor shutdownExecutor = (ShutdownExecutor) executor;
                        synchronized (shutdownExecutor.lock) {
                            if (!shutdownExecutor.delegate.isShutdown()) {
                                shutdownExecutor.delegate.shutdown();
                            }
                        }
                    }
                    runtime.schedulerThread.quit();
                }
                // Completes the caller's handle with a null result only after the state table, the
                // camera manager and the scheduler have all been handled.
                completer.complete(null);
                return;
            }
            case 14: {
                ChartData data = (ChartData) this.first;
                ChartData other = (ChartData) this.second;
                // The second ChartData is optional, and passing null skips it.
                data.invalidate();
                if (other != null) {
                    other.invalidate();
                }
                return;
            }
            case 15: {
                CameraStateUpdate update = (CameraStateUpdate) this.first;
                ObserverTarget target = (ObserverTarget) this.second;
                target.deliver(update);
                return;
            }
            case 16: {
                PreviewSurfaceProvider provider = (PreviewSurfaceProvider) this.first;
                PreviewSurfaceRequest request = (PreviewSurfaceRequest) this.second;
                provider.onSurfaceRequested(request);
                return;
            }
            case 17:
                Vendor.showUpdateDialog((Activity) this.first, (UpdateInfo) this.second);
                return;
            case 18: {
                ItemAdapter adapter = (ItemAdapter) this.first;
                LongSparseArray array = (LongSparseArray) this.second;
                SparseArrays.restore(adapter, array);
                return;
            }
            case 19: {
                TailscaleSSHTerminalSession session = (TailscaleSSHTerminalSession) this.first;
                String text = (String) this.second;
                // Text and raw bytes go to two separate static handlers on the session (tags 19
                // and 20).
                TailscaleSSHTerminalSession.handleText(session, text);
                return;
            }
            case 20: {
                TailscaleSSHTerminalSession session = (TailscaleSSHTerminalSession) this.first;
                byte[] bytes = (byte[]) this.second;
                TailscaleSSHTerminalSession.handleBytes(session, bytes);
                return;
            }
            case 21: {
                CameraHandle camera = (CameraHandle) this.first;
                i0_2 observer = (i0_2) this.second;
                camera.getCameraInfo().getCameraState().h(observer);
                return;
            }
            case 22: {
                StateHolder holder = (StateHolder) this.first;
                StateObserver observer = (StateObserver) this.second;
                holder.getStateData().e(observer);
                return;
            }
            case 23: {
                CameraRegistry registry = (CameraRegistry) this.first;
                CameraHandle camera = (CameraHandle) this.second;
                // The removal and the empty check happen under the registry lock as one step, so
                // two cameras finishing at the same time cannot both see a non-empty set.
                synchronized (registry.lock) {
                    registry.releasingCameras.remove(camera);
                    if (registry.releasingCameras.isEmpty()) {
                        // Once the last releasing camera is removed, the pending release is
                        // completed with null, and both the completer and the future are set to
                        // null.
                        registry.releaseCompleter.complete(null);
                        registry.releaseCompleter = null;
                        registry.releaseFuture = null;
                    }
                }
                return;
            }
            case 24: {
                DeferrableSurface surface = (DeferrableSurface) this.first;
                String stackTrace = (String) this.second;
                try {
                    // Blocks until the surface's termination future finishes. On normal completion
                    // it decrements the shared used count and logs the new value together with the
                    // total count.
                    surface.terminationFuture.get();
                    surface.logCounts("Surface terminated", DeferrableSurface.usedCount.decrementAndGet(), DeferrableSurface.totalCount.get());
                    return;
                } catch (Exception e) {
                    // Any exception from the future is first logged together with the stack-trace
                    // string held in second. It is then rethrown as IllegalArgumentException, with
                    // the surface's closed flag and use count read while holding the surface's
                    // lock.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unexpected surface termination for ");
                    sb.append(surface);
                    sb.append("\nStack Trace:\n");
                    sb.append(stackTrace);
                    String str = sb.toString();
                    Logger.warn("DeferrableSurface", str);
                    synchronized (surface.lock) {
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface,
                                Boolean.valueOf(surface.closed),
                                Integer.valueOf(surface.useCount));
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 25: {
                Map.Entry entry = (Map.Entry) this.first;
                ValueResult result = (ValueResult) this.second;
                ValueObserver observer = (ValueObserver) entry.getKey();
                // The observer is the key of the map entry, and it receives the result's value,
                // not the result itself.
                observer.onNewData(result.value);
                return;
            }
            case 26: {
                DataObservable observable = (DataObservable) this.first;
                DataObserver observer = (DataObserver) this.second;
                // Reads the current result through d() on the live data. Nothing is delivered
                // while no result is set.
                ValueResult result = (ValueResult) ((h0_2) observable.liveData).d();
                if (result != null) {
                    observer.onNewValue(result.value);
                }
                return;
            }
            case 27: {
                EventChannel channel = (EventChannel) this.first;
                ChannelEvent event = (ChannelEvent) this.second;
                // Sends the event with UnitValue.INSTANCE as the second argument.
                channel.send(event, UnitValue.INSTANCE);
                return;
            }
            case 28: {
                x0_2 transactionExecutor = (x0_2) this.first;
                Runnable task = (Runnable) this.second;
                try {
                    task.run();
                } finally {
                    transactionExecutor.a();
                }
                return;
            }
            default: {
                // Tags outside 0 to 28 add the source to the mediator's linked source map. The
                // source is wrapped in a g0_2 together with a new ObserverWrapper built around an
                // a0_2 callback of kind 25.
                MediatorData mediator = (MediatorData) this.first;
                f0_2 source = (f0_2) this.second;
                a0_2 callback = new a0_2(25, mediator);
                ObserverWrapper observer = new ObserverWrapper(1, callback);
                if (source != null) {
                    g0_2 newSource = new g0_2(source, observer);
                    LinkedEntryMap sources = mediator.sources;
                    // Looks the source up first. If an entry already exists, its stored value is
                    // kept and the g0_2 just built is never inserted.
                    LinkedEntry existingEntry = sources.get(source);
                    Object existingValue;
                    if (existingEntry != null) {
                        existingValue = existingEntry.value;
                    } else {
                        // Append a new entry at the end of the linked map.
                        LinkedEntry newEntry = new LinkedEntry(source, newSource);
                        // Appends at the tail and increases the size by one. In an empty map the
                        // new entry becomes both start and end; otherwise it is linked after the
                        // old end.
                        sources.size++;
                        LinkedEntry last = sources.end;
                        if (last == null) {
                            sources.start = newEntry;
                            sources.end = newEntry;
                        } else {
                            last.next = newEntry;
                            newEntry.previous = last;
                            sources.end = newEntry;
                        }
                        existingValue = null;
                    }
                    g0_2 existingSource = (g0_2) existingValue;
                    // An existing wrapper whose b differs from the new observer raises
                    // IllegalArgumentException. A newly added source is passed to e() right away,
                    // but only while the mediator's activeCount is above zero.
                    if (existingSource != null && existingSource.b != observer) {
                        ErrorUtils.raiseIllegalArgument("This source was already added with the different observer");
                    } else if (existingSource == null && mediator.activeCount > 0) {
                        source.e(newSource);
                    }
                } else {
                    // A null source raises NullPointerException before anything is added to the
                    // map.
                    ErrorUtils.raiseNullPointer("source cannot be null");
                }
                return;
            }
        }
    }
}
