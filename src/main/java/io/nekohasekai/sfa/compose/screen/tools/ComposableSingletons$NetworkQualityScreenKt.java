/*
 * Holds one cached composable lambda for each piece of fixed content on the network quality
 * screen: the title, the URL and max-runtime labels, several button and menu labels, the
 * metered-network title, message and continue label, and a back-arrow icon. Each entry has a
 * static ComposableLambdaImpl field built once at class load, a public static method that renders
 * the content directly, a private Content method holding the drawing code, and an instance getter
 * on INSTANCE that hands the field to callers. Every Content method follows the same steps: it
 * derives a dirty flag and a skip bit from $changed, asks the ComposerImpl whether to run, and
 * then either emits one text or icon through Material3Bridge or skips to the end of the current
 * group. The only shared state is the final static lambda fields, so the order in which the
 * methods are called does not matter.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;




/**
 * Composable lambdas for NetworkQualityScreen.
 */
public final class ComposableSingletons$NetworkQualityScreenKt {

    /**
     * Sole instance, through which callers reach the lambda fields by the getters at the end of
     * the class. It is created before the static lambda fields below are assigned, so the
     * constructor has to stay free of any use of them.
     */
    public static final ComposableSingletons$NetworkQualityScreenKt INSTANCE = new ComposableSingletons$NetworkQualityScreenKt();

    private ComposableSingletons$NetworkQualityScreenKt() {
    }

    // --- networkQualityTitle ---
    private static final Function2 networkQualityTitleLambda = new ComposableLambdaImpl(889479731, false, new TwoParamLambda(17));

    /**
     * Renders the title by calling the Content method directly with the caller's composer and
     * flags, without going through the cached lambda field.
     */
    public static Unit networkQualityTitle(Composer composer, int changed) {
        return networkQualityTitleContent(composer, changed);
    }

    private static Unit networkQualityTitleContent(Composer $composer, int $changed) {
        // The low two bits of $changed equal 2 only when the caller reports that nothing changed.
        // For example, $changed = 2 gives 2 & 3 = 2, so $dirty is false, while $changed = 0 or 3
        // makes $dirty true.
        boolean $dirty = ($changed & 3) != 2;
        // Keeps only bit 0, so $changed = 3 gives 1 and $changed = 2 gives 0; the result is passed
        // to shouldExecute alongside $dirty.
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        // shouldExecute combines $dirty and $skip to decide whether to emit content now; when it
        // returns false, the composer keeps what was emitted on the previous pass.
        if ($impl.shouldExecute($dirty, $skip)) {
            // Resolves the title string through the composer so that it follows the current
            // configuration, then passes it to Material3Bridge.text with most other arguments left
            // at null, zero or false.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            // The skip branch has to jump to the group end so that the composer's position matches
            // the content that a full run would have emitted.
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- urlLabel ---
    private static final Function2 urlLabelLambda = new ComposableLambdaImpl(-1252589100, false, new TwoParamLambda(18));

    /**
     * Same steps as the title, but emits the URL label string resource.
     */
    public static Unit urlLabel(Composer composer, int changed) {
        return urlLabelContent(composer, changed);
    }

    private static Unit urlLabelContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality_url, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- maxRuntimeLabel ---
    private static final Function2 maxRuntimeLabelLambda = new ComposableLambdaImpl(882917905, false, new TwoParamLambda(19));

    /**
     * Same steps again, here for the maximum-runtime label.
     */
    public static Unit maxRuntimeLabel(Composer composer, int changed) {
        return maxRuntimeLabelContent(composer, changed);
    }

    private static Unit maxRuntimeLabelContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality_max_runtime, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- startButton ---
    private static final Function3 startButtonLambda = new ComposableLambdaImpl(-1174573174, false, new ThreeParamLambda(1));

    /**
     * Row-scoped variant used as button content; the RowScope receiver is accepted but never read
     * by the Content method.
     */
    public static Unit startButton(RowScope scope, Composer composer, int changed) {
        return startButtonContent(scope, composer, changed);
    }

    private static Unit startButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        // The three-parameter form tests bits 0 and 4 (mask 17) against 16. For example, $changed
        // = 16 gives 16 & 17 = 16, so $dirty is false, while 17 or 0 make it true.
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Emits the start label from the app's own string resources.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality_start, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- cancelButton ---
    private static final Function3 cancelButtonLambda = new ComposableLambdaImpl(-100467315, false, new ThreeParamLambda(2));

    public static Unit cancelButton(RowScope scope, Composer composer, int changed) {
        return cancelButtonContent(scope, composer, changed);
    }

    private static Unit cancelButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // This one resolves the platform android.R.string.ok string, unlike the other
            // cancel-named entries, which use android.R.string.cancel or the app's
            // network_quality_cancel string.
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.ok, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- cancelDialogButton ---
    private static final Function3 cancelDialogButtonLambda = new ComposableLambdaImpl(326087183, false, new ThreeParamLambda(3));

    public static Unit cancelDialogButton(RowScope scope, Composer composer, int changed) {
        return cancelDialogButtonContent(scope, composer, changed);
    }

    private static Unit cancelDialogButtonContent(RowScope $this$TextButton, Composer $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Uses the platform cancel string, so its text follows the device language without an
            // app resource.
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.cancel, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- meteredTitle ---
    private static final Function2 meteredTitleLambda = new ComposableLambdaImpl(-1124709041, false, new TwoParamLambda(21));

    public static Unit meteredTitle(Composer composer, int changed) {
        return meteredTitleContent(composer, changed);
    }

    /**
     * Title of the metered-network prompt; it uses the two-parameter mask 3 like the other non-row
     * entries.
     */
    private static Unit meteredTitleContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality_metered_title, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- meteredMessage ---
    private static final Function2 meteredMessageLambda = new ComposableLambdaImpl(-821821650, false, new TwoParamLambda(22));

    public static Unit meteredMessage(Composer composer, int changed) {
        return meteredMessageContent(composer, changed);
    }

    private static Unit meteredMessageContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Emits the body text of the metered-network prompt.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality_metered_message, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- meteredContinueButton ---
    private static final Function3 meteredContinueButtonLambda = new ComposableLambdaImpl(1256877238, false, new ThreeParamLambda(5));

    public static Unit meteredContinueButton(RowScope scope, Composer composer, int changed) {
        return meteredContinueButtonContent(scope, composer, changed);
    }

    private static Unit meteredContinueButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Label for the button that continues past the metered-network prompt.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality_metered_continue, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- cancelTextButton ---
    private static final Function3 cancelTextButtonLambda = new ComposableLambdaImpl(1862652020, false, new ThreeParamLambda(6));

    public static Unit cancelTextButton(RowScope scope, Composer composer, int changed) {
        return cancelTextButtonContent(scope, composer, changed);
    }

    private static Unit cancelTextButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Makes the same call as cancelDialogButtonContent and differs only in its receiver
            // name, key and getter.
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.cancel, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- cancelMenuButton ---
    private static final Function3 cancelMenuButtonLambda = new ComposableLambdaImpl(-1550194504, false, new ThreeParamLambda(4));

    public static Unit cancelMenuButton(RowScope scope, Composer composer, int changed) {
        return cancelMenuButtonContent(scope, composer, changed);
    }

    /**
     * The receiver is named for a DropdownMenuItem rather than a button, but the mask-17 skip test
     * and the platform cancel text are the same as for the button entries.
     */
    private static Unit cancelMenuButtonContent(RowScope $this$DropdownMenuItem, Composer $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.cancel, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- backIcon ---
    private static final Function2 backIconLambda = new ComposableLambdaImpl(1520848275, false, new TwoParamLambda(20));

    public static Unit backIcon(Composer composer, int changed) {
        return backIconContent(composer, changed);
    }

    private static Unit backIconContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Draws the auto-mirrored filled arrow-back icon, which flips in right-to-left
            // layouts. It passes null for the two arguments after the vector and 0L for the colour
            // argument that tintedIcon in the report screen fills with a theme colour.
            Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- networkQualityCancelButton ---
    private static final Function3 networkQualityCancelButtonLambda = new ComposableLambdaImpl(-805517439, false, new ThreeParamLambda(7));

    public static Unit networkQualityCancelButton(RowScope scope, Composer composer, int changed) {
        return networkQualityCancelButtonContent(scope, composer, changed);
    }

    private static Unit networkQualityCancelButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Uses the app's network_quality_cancel string, unlike the other cancel entries in
            // this class, which draw on platform strings.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.network_quality_cancel, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field. The number in each getter's name matches the key given
     * to that field's ComposableLambdaImpl, with an underscore in place of a minus sign; for
     * example, key -1252589100 pairs with _1252589100.
     */
    public final Function2 getLambda$889479731$WorldAI_Connect_1_3_1_otherRelease() { return networkQualityTitleLambda; }
    public final Function2 getLambda$_1252589100$WorldAI_Connect_1_3_1_otherRelease() { return urlLabelLambda; }
    public final Function2 getLambda$882917905$WorldAI_Connect_1_3_1_otherRelease() { return maxRuntimeLabelLambda; }
    public final Function3 getLambda$_1174573174$WorldAI_Connect_1_3_1_otherRelease() { return startButtonLambda; }
    public final Function3 getLambda$_100467315$WorldAI_Connect_1_3_1_otherRelease() { return cancelButtonLambda; }
    public final Function3 getLambda$326087183$WorldAI_Connect_1_3_1_otherRelease() { return cancelDialogButtonLambda; }
    public final Function2 getLambda$_1124709041$WorldAI_Connect_1_3_1_otherRelease() { return meteredTitleLambda; }
    public final Function2 getLambda$_821821650$WorldAI_Connect_1_3_1_otherRelease() { return meteredMessageLambda; }
    public final Function3 getLambda$1256877238$WorldAI_Connect_1_3_1_otherRelease() { return meteredContinueButtonLambda; }
    public final Function3 getLambda$1862652020$WorldAI_Connect_1_3_1_otherRelease() { return cancelTextButtonLambda; }
    public final Function3 getLambda$_1550194504$WorldAI_Connect_1_3_1_otherRelease() { return cancelMenuButtonLambda; }
    public final Function2 getLambda$1520848275$WorldAI_Connect_1_3_1_otherRelease() { return backIconLambda; }
    /**
     * Last getter, pairing key -805517439 with the networkQualityCancelButton lambda.
     */
    public final Function3 getLambda$_805517439$WorldAI_Connect_1_3_1_otherRelease() { return networkQualityCancelButtonLambda; }
}
