package io.nekohasekai.sfa.compose.screen.qrscan;

import rd.l_2;

/**
 * A one-argument callback. Kind decides both the handler and the type the argument must have.
 */
public final class QRScanCallbackAction implements l_2 {
    public final int kind;

    public final QRScanViewModel model;

    public QRScanCallbackAction(QRScanViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object result;
        // Kinds 0 and 2 cast obj to String, while kind 1 and all other values cast it to
        // Exception. An argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                result = QRScanViewModel.handleScanResult(model, (String) obj);
                return result;
            case 1:
                result = QRScanViewModel.handleScanError(model, (Exception) obj);
                return result;
            case 2:
                result = QRScanViewModel.handleImageScanResult(model, (String) obj);
                return result;
            default:
                result = QRScanViewModel.handleImageScanError(model, (Exception) obj);
                return result;
        }
    }
}
