package io.nekohasekai.sfa.compose.component.qr;

import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;

import t2.y0_2;

/**
 * Zero-argument action. Variant 0 runs onPrimaryAction and every other value runs
 * onSecondaryAction, both with the same viewModel and state.
 */
public final class QRScanDeferredAction implements rd.a_2 {
    // selects which lambda body invoke runs
    public final int variant;
    public final QRScanViewModel viewModel;
    public final y0_2 state;

    public QRScanDeferredAction(QRScanViewModel viewModel, y0_2 state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return QRScanSheetKt.onPrimaryAction(viewModel, state);
            default:
                return QRScanSheetKt.onSecondaryAction(viewModel, state);
        }
    }
}
