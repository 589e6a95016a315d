package io.nekohasekai.sfa.compose.component.qr;

import android.content.Context;

import androidx.lifecycle.x_2;

import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;

import rd.l_2;

import t2.i0_2;
import t2.y0_2;

/**
 * Holds two one-argument callbacks. Variant 0 treats the argument as i0_2 for scanEffect; any
 * other variant treats it as a Context for createScanView.
 */
public final class QRScanEffectLambda implements l_2 {
    public final y0_2 state;
    public final QRScanViewModel viewModel;
    public final x_2 lifecycleOwner;
    // selects which lambda body invoke runs
    public final int variant;

    public QRScanEffectLambda(y0_2 state, QRScanViewModel viewModel, x_2 lifecycleOwner) {
        this.variant = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Takes the same parameter types as the other constructor in a different order, and that order
     * alone decides which variant is built.
     */
    public QRScanEffectLambda(x_2 lifecycleOwner, y0_2 state, QRScanViewModel viewModel) {
        this.variant = 1;
        this.lifecycleOwner = lifecycleOwner;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object arg) {
        switch (variant) {
            case 0:
                return QRScanSheetKt.scanEffect(state, viewModel, lifecycleOwner, (i0_2) arg);
            default:
                return QRScanSheetKt.createScanView(lifecycleOwner, state, viewModel, (Context) arg);
        }
    }
}
