/*
 * Forwards each lifecycle event it receives to onOverrideLifecycleEvent, passing the owner and the
 * event unchanged, and keeps no state of its own.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ProfileOverrideLifecycleObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ProfileOverrideScreenKt.onOverrideLifecycleEvent(source, event);
    }
}
