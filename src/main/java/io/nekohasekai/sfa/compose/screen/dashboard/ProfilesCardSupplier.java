/*
 * A no-argument callback that passes the same four MutableState holders either to openImportDialog
 * (kind 0) or to clearImportDialog (any other kind).
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ProfilesCardSupplier implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    /**
     * The kind comes last. The four states are forwarded in constructor order, so both targets see
     * them in the same positions.
     */
    public ProfilesCardSupplier(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.kind = i;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE. This method only hands the holders on, and any
        // reading or writing of their values happens in the targets.
        switch (this.kind) {
            case 0:
                ProfilesCardKt.openImportDialog(this.first, this.second, this.third, this.fourth);
                return Unit.INSTANCE;
            default:
                ProfilesCardKt.clearImportDialog(this.first, this.second, this.third, this.fourth);
                return Unit.INSTANCE;
        }
    }
}
