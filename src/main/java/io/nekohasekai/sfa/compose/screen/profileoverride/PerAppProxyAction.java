/*
 * A no-argument callback that carries six captured values and forwards them to one of two
 * scan-result handlers in PerAppProxyScreenKt. When invoke runs, the int kind picks the handler: 0
 * calls onApplyScanResult, and any other value, negative ones included, calls onSelectScanResult.
 * Nothing is computed here, and every path returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class PerAppProxyAction implements Function0 {
    public final MutableState state;

    public final int kind;

    public final CoroutineScope owner;

    public final Function1 callback;

    public final MutableState options;

    public final ScanResult result;
    public final MutableState extras;

    /**
     * The six captured values reach both handlers in the same order the constructor takes them.
     * Kind is only used to choose the handler and is never passed on.
     */
    public PerAppProxyAction(ScanResult result, MutableState state, CoroutineScope owner, Function1 callback, MutableState options, MutableState extras, int kind) {
        this.kind = kind;
        this.result = result;
        this.state = state;
        this.owner = owner;
        this.callback = callback;
        this.options = options;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState options = this.options;
        MutableState extras = this.extras;
        ScanResult result = this.result;
        MutableState state = this.state;
        CoroutineScope owner = this.owner;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                Object applied;
                PerAppProxyScreenKt.onApplyScanResult(result, state, owner, callback, options, extras);
                applied = Unit.INSTANCE;
                return applied;
            default:
                Object selected;
                PerAppProxyScreenKt.onSelectScanResult(result, state, owner, callback, options, extras);
                selected = Unit.INSTANCE;
                return selected;
        }
    }
}
