/*
 * No-argument callback that forwards four captured values (a scope, a function and two states)
 * either to the per-app proxy editor section or to the profile override header. Both targets
 * receive the values in the same order: first, second, third, fourth.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/**
 * Two constructors take the same types and differ only in order, and that order fixes kind. A MutableState
 * first gives kind 0, and a CoroutineScope first gives kind 1.
 */
public final class ProfileOverrideProvider implements Function0 {

    public final int kind;
    /**
     * The fields are declared in a different order from their names, and invoke reads them by
     * name, so the declaration order has no effect.
     */
    public final MutableState fourth;
    public final Function1 second;
    public final CoroutineScope first;
    public final MutableState third;

    public ProfileOverrideProvider(CoroutineScope first, Function1 second, MutableState third, MutableState fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 0 constructor. It only reorders the parameters, and each one is still stored under its
     * own field name.
     */
    public ProfileOverrideProvider(MutableState third, CoroutineScope first, Function1 second, MutableState fourth) {
        this.kind = 0;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 l = this.second;
                MutableState b0 = this.fourth;
                // The locals l and b0 are plain aliases of second and fourth and do not change the
                // call order.
                PerAppProxyScreenKt.proxyEditorSection(this.first, l, this.third, b0); return Unit.INSTANCE;
            }
            default: {
                // This branch is reached only by kind 1, because the constructors set no other
                // values.
                MutableState a0 = this.third;
                MutableState b0 = this.fourth;
                ProfileOverrideScreenKt.profileOverrideHeader(this.first, this.second, a0, b0); return Unit.INSTANCE;
            }
        }
    }
}
