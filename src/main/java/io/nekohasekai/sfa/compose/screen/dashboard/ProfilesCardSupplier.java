package io.nekohasekai.sfa.compose.screen.dashboard;

import rd.a_2;
import t2.y0_2;

/**
 * No-argument callback over four shared states. Kind 0 calls P and any other value calls M, each
 * with the states in constructor order.
 */
public final class ProfilesCardSupplier implements a_2 {
    public final int kind;
    public final y0_2 first;
    public final y0_2 second;
    public final y0_2 third;
    public final y0_2 fourth;

    public ProfilesCardSupplier(y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, int i) {
        this.kind = i;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfilesCardKt.P(this.first, this.second, this.third, this.fourth);
            default:
                return ProfilesCardKt.M(this.first, this.second, this.third, this.fourth);
        }
    }
}
