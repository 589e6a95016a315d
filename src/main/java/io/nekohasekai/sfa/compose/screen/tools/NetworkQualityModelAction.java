/*
 * Turns a NavController and a Compose State into a no-argument action that opens an outbound
 * picker. Index 0 opens it from the network quality screen and any other value from the STUN test
 * screen. The captured pair is passed on unchanged and Unit is returned.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.compose.runtime.State;



public final class NetworkQualityModelAction implements Function0 {
    public final int index;

    public final NavController model;
    public final State state;

    /**
     * The selector comes last here, after the host and the state.
     */
    public NetworkQualityModelAction(NavController host, State screenState, int n) {
        this.index = n;
        this.model = host;
        this.state = screenState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                NetworkQualityScreenKt.openOutboundPicker(this.model, this.state);
                return Unit.INSTANCE;
            default:
                STUNTestScreenKt.openStunOutboundPicker(this.model, this.state);
                return Unit.INSTANCE;
        }
    }
}
