/*
 * Defers one of two QRScanSheetKt actions as a no-argument callback over the same view model and
 * state. Variant 0 runs onPrimaryAction and any other value runs onSecondaryAction; both return
 * Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.component.qr;

import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QRScanDeferredAction implements Function0 {
    // selects which lambda body invoke runs
    public final int variant;
    public final QRScanViewModel viewModel;
    public final MutableState state;

    /**
     * variant is not checked: only 0 differs, and every other value behaves the same.
     */
    public QRScanDeferredAction(QRScanViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                QRScanSheetKt.onPrimaryAction(viewModel, state);
                return Unit.INSTANCE;
            default:
                QRScanSheetKt.onSecondaryAction(viewModel, state);
                return Unit.INSTANCE;
        }
    }
}
