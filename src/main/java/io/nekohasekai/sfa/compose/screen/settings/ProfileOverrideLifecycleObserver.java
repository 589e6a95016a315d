package io.nekohasekai.sfa.compose.screen.settings;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v;
import androidx.lifecycle.x_2;

public final class ProfileOverrideLifecycleObserver implements v {
    @Override
    public final void j(x_2 source, o_2 event) {
        ProfileOverrideScreenKt.p(source, event);
    }
}
