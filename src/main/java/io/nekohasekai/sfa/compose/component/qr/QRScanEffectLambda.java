/*
 * Wraps either the scan effect or the scan-view factory of QRScanSheetKt as a one-argument
 * function over a shared state, view model and lifecycle owner. Unlike the Unit-returning
 * wrappers, invoke returns whatever the called function returns.
 */
package io.nekohasekai.sfa.compose.component.qr;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Holds two one-argument callbacks. Variant 0 treats the argument as a DisposableEffectScope for scanEffect; any
 * other variant treats it as a Context for createScanView.
 */
public final class QRScanEffectLambda implements Function1 {
    public final MutableState state;
    public final QRScanViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    // selects which lambda body invoke runs
    public final int variant;

    /**
     * The parameter order (state, viewModel, lifecycleOwner) selects variant 0. The other
     * constructor takes the owner first and selects 1, so the overload chosen decides the
     * behaviour.
     */
    public QRScanEffectLambda(MutableState state, QRScanViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.variant = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public QRScanEffectLambda(LifecycleOwner lifecycleOwner, MutableState state, QRScanViewModel viewModel) {
        this.variant = 1;
        this.lifecycleOwner = lifecycleOwner;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object arg) {
        // An argument of the wrong type fails at the cast with a ClassCastException.
        switch (variant) {
            case 0:
                return QRScanSheetKt.scanEffect(state, viewModel, lifecycleOwner, (DisposableEffectScope) arg);
            default:
                return QRScanSheetKt.createScanView(lifecycleOwner, state, viewModel, (Context) arg);
        }
    }
}
