/*
 * Captures the arguments of one of five composable calls as a Function2 taking a composer and
 * changed flags. Variants 0 to 3 call the recompose function of the QR crop area, a connection
 * item, the Clash mode card or a Tailscale peer item. Each passes first, second, third, the
 * content Modifier, changedValue and intArg1. Any other variant calls MaterialTheme with content
 * as the ColorScheme, and every path returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.component.qr;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.nekohasekai.sfa.compose.model.Connection;
import io.nekohasekai.sfa.compose.screen.connections.ConnectionItemKt;
import io.nekohasekai.sfa.compose.screen.dashboard.ClashModeCardKt;
import io.nekohasekai.sfa.compose.screen.qrscan.QRCodeCropArea;
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerData;

import java.util.List;


public final class ComposeSectionLambda implements Function2 {
    /**
     * Slots cast per variant inside invoke. content is a Modifier for variants 0 to 3 and a
     * ColorScheme for the default, which is why the two constructors type it differently.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object content;
    /**
     * For variants 0 to 3 both ints are passed unchanged right after content.
     */
    public final int changedValue;
    public final int intArg1;
    // selects which lambda body invoke runs
    public final int variant;

    /**
     * Keeps content typed Modifier, as cases 0 to 3 expect. The default branch casts content to ColorScheme,
     * so that variant needs the other constructor.
     */
    public ComposeSectionLambda(Object first, Object second, Function third, Modifier content, int changedValue, int intArg1, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changedValue = changedValue;
        this.intArg1 = intArg1;
    }

    /**
     * Takes content as an Object, which lets the default branch receive a ColorScheme; for that
     * branch first must be Shapes, second Typography and third a Function2. Variants 0 to 3 also
     * work here only if content is a Modifier.
     */
    public ComposeSectionLambda(Object content, Object first, Object second, Object third, int changedValue, int intArg1, int variant) {
        this.variant = variant;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedValue = changedValue;
        this.intArg1 = intArg1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Every variant of 4 or more reaches the default branch.
        switch (variant) {
            case 0:
                QRScanSheetKt.recomposeCropArea((Modifier) content, (QRScanViewModel) first, (LifecycleOwner) second, (QRCodeCropArea) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 1:
                ConnectionItemKt.recomposeConnectionItem((Connection) first, (Function0) second, (Function0) third, (Modifier) content, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 2:
                ClashModeCardKt.recomposeClashModeCard((List) first, (String) second, (Function1) third, (Modifier) content, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 3:
                TailscaleEndpointScreenKt.recomposePeerItem((TailscalePeerData) first, (Function0) second, (Function0) third, (Modifier) content, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            default: {
                ColorScheme style = (ColorScheme) content;
                Shapes item = (Shapes) first;
                Typography value = (Typography) second;
                Function2 body = (Function2) third;
                Composer composerValue = (Composer) composer;
                ((Integer) changed).getClass();
                // Unlike ComposeScreenLambda, here changedValue gets bit 0 set before updateChangedFlags, and
                // intArg1 is passed on unchanged as the last argument.
                MaterialThemeKt.MaterialTheme(style, item, value, body, composerValue, RecomposeScopeImplKt.updateChangedFlags(changedValue | 1), intArg1);
                return Unit.INSTANCE;
            }
        }
    }
}
