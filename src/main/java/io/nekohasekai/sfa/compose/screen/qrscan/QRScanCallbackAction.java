/*
 * A one-argument callback bound to a QRScanViewModel that routes a scan outcome to one of four
 * model handlers chosen by kind, then returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.qrscan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QRScanCallbackAction implements Function1 {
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
        // Kinds 0 and 2 cast the argument to String, while kind 1 and the default cast it to
        // Exception. An argument of the wrong type for its kind therefore throws
        // ClassCastException before the model is touched.
        switch (kind) {
            case 0:
                model.handleScanResult((String) obj);
                result = Unit.INSTANCE;
                return result;
            case 1:
                model.handleScanError((Exception) obj);
                result = Unit.INSTANCE;
                return result;
            case 2:
                model.handleImageScanResult((String) obj);
                result = Unit.INSTANCE;
                return result;
            default:
                model.handleImageScanError((Exception) obj);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
