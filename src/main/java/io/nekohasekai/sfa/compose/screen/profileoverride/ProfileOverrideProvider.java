package io.nekohasekai.sfa.compose.screen.profileoverride;

import de.z_2;

import io.nekohasekai.sfa.compose.screen.settings.ProfileOverrideScreenKt;

import rd.l_2;

import t2.y0_2;

/**
 * Two constructors take the same types and differ only in order, and that order fixes kind. A y0_2
 * first gives kind 0, and a z_2 first gives kind 1.
 */
public final class ProfileOverrideProvider implements rd.a_2 {

    public final int kind;
    public final y0_2 fourth;
    public final l_2 second;
    public final z_2 first;
    public final y0_2 third;

    public ProfileOverrideProvider(z_2 first, l_2 second, y0_2 third, y0_2 fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Reordering the arguments at a call site switches to the other constructor. That changes
     * which function invoke calls.
     */
    public ProfileOverrideProvider(y0_2 third, z_2 first, l_2 second, y0_2 fourth) {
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
                l_2 l = this.second;
                y0_2 b0 = this.fourth;
                return PerAppProxyScreenKt.proxyEditorSection(this.first, l, this.third, b0);
            }
            // Only kinds 0 and 1 can be constructed, so this branch always serves kind 1.
            default: {
                y0_2 a0 = this.third;
                y0_2 b0 = this.fourth;
                return ProfileOverrideScreenKt.profileOverrideHeader(this.first, this.second, a0, b0);
            }
        }
    }
}
