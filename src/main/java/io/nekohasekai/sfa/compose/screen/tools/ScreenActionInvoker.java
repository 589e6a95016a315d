/*
 * Packs several single-argument screen callbacks into one class. Kind selects the target, first
 * and second are captured at construction, and the argument given to invoke becomes the last
 * parameter of the target call. Some kinds return the target's own return value, such as a new
 * state or an effect result, while kinds that call void actions return Unit.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.runtime.State;

import io.nekohasekai.libbox.TailscalePingResult;

import java.util.ArrayList;


// Single-argument callback over two captured values, chosen by kind.
public final class ScreenActionInvoker implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * First and second have no declared type here; each case casts them, so a pairing that does
     * not match the kind fails with ClassCastException only when invoked.
     */
    public ScreenActionInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for kind 7, which lands in the default branch. The text goes into first and the
     * list into second because the default branch reads them that way when calling updateSessions.
     */
    public ScreenActionInvoker(ArrayList list, String text) {
        this.kind = 7;
        this.second = list;
        this.first = text;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return TailscalePingViewModel.updateStateWithResults((TailscalePingResult) this.first, (ArrayList) this.second, (TailscalePingState) value);
            case 1:
                return NetworkQualityScreenKt.lifecycleEffect((NetworkQualityViewModel) this.first, (State) this.second, (DisposableEffectScope) value);
            case 2:
                NetworkQualityScreenKt.onMaxRuntimeSelected((NetworkQualityViewModel) this.first, (MutableState) this.second, (MaxRuntimeOption) value);
                return kotlin.Unit.INSTANCE;
            case 3:
                return STUNTestScreenKt.lifecycleEffect((STUNTestViewModel) this.first, (State) this.second, (DisposableEffectScope) value);
            case 4:
                return TailscalePeerScreenKt.pingLifecycleEffect((TailscalePingViewModel) this.first, (State) this.second, (DisposableEffectScope) value);
            case 5:
                TailscaleSSHPromptScreenKt.onRememberUserChange((TailscalePeerData) this.first, (MutableState) this.second, (Boolean) value);
                return kotlin.Unit.INSTANCE;
            case 6:
                // (the prompt route the terminal replaces takes no arguments: the second string is not needed)
                TailscaleSSHPromptScreenKt.configureNavigation((String) this.first, (NavOptionsBuilder) value);
                return kotlin.Unit.INSTANCE;
            default:
                return TailscaleSSHTerminalViewModel.updateSessions((ArrayList) this.second, (String) this.first, (TailscaleSSHTerminalState) value);
        }
    }
}
