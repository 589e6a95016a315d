/*
 * Holds the cached composable lambdas for the OOM report detail screen: three arrow-back icons, a
 * share icon, a delete icon drawn in the theme's error colour, and a metadata label. Each entry
 * has the same static-field, static-method, Content-method and getter layout as the network
 * quality singletons. Every entry is a two-parameter lambda with no receiver, so every skip test
 * uses mask 3 and runs only when ($changed & 3) != 2 or the composer insists on running.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.ShareKt;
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
 * Composable lambdas for OOMReportDetailScreen.
 */
public final class ComposableSingletons$OOMReportDetailScreenKt {

    /**
     * Created before the lambda fields are assigned, so the empty constructor must not read them.
     */
    public static final ComposableSingletons$OOMReportDetailScreenKt INSTANCE = new ComposableSingletons$OOMReportDetailScreenKt();

    private ComposableSingletons$OOMReportDetailScreenKt() {
    }

    // --- primaryIcon ---
    private static final Function2 primaryIconLambda = new ComposableLambdaImpl(-952985135, false, new TwoParamLambda(27));

    public static Unit primaryIcon(Composer composer, int changed) {
        return primaryIconContent(composer, changed);
    }

    private static Unit primaryIconContent(Composer $composer, int $changed) {
        // For example, $changed = 2 marks the call as unchanged ($dirty false), while $changed = 1
        // gives $dirty true and $skip 1.
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // primaryIcon, secondaryIcon and arrowBackIcon make identical calls with ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE).
            // They remain separate fields because each has its own key, index and getter.
            Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- listIcon ---
    private static final Function2 listIconLambda = new ComposableLambdaImpl(1462841153, false, new TwoParamLambda(24));

    public static Unit listIcon(Composer composer, int changed) {
        return listIconContent(composer, changed);
    }

    /**
     * Named listIcon but draws the filled share icon, with the same null arguments and flags as
     * the arrow icons.
     */
    private static Unit listIconContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            Material3Bridge.icon(ShareKt.getShare(Icons.Filled.INSTANCE), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- tintedIcon ---
    private static final Function2 tintedIconLambda = new ComposableLambdaImpl(976781496, false, new TwoParamLambda(25));

    public static Unit tintedIcon(Composer composer, int changed) {
        return tintedIconContent(composer, changed);
    }

    private static Unit tintedIconContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // This is the only icon in either class with a non-zero colour: it reads the error
            // colour from MaterialTheme's colour scheme during composition, so a theme change
            // recolours it. Its final integer argument is 4 where the untinted icons pass 12.
            Material3Bridge.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, Material3Bridge.getError(MaterialTheme.INSTANCE.getColorScheme($impl, 0)), $impl, 48, 4);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- secondaryIcon ---
    private static final Function2 secondaryIconLambda = new ComposableLambdaImpl(-1706696676, false, new TwoParamLambda(28));

    public static Unit secondaryIcon(Composer composer, int changed) {
        return secondaryIconContent(composer, changed);
    }

    private static Unit secondaryIconContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- metadataLabel ---
    private static final Function2 metadataLabelLambda = new ComposableLambdaImpl(-273596815, false, new TwoParamLambda(26));

    public static Unit metadataLabel(Composer composer, int changed) {
        return metadataLabelContent(composer, changed);
    }

    private static Unit metadataLabelContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            // Emits the report metadata heading from the app's string resources.
            Material3Bridge.text(StringResources_androidKt.stringResource(R.string.report_metadata, $impl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $impl, 0, 0, 262142);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // --- arrowBackIcon ---
    private static final Function2 arrowBackIconLambda = new ComposableLambdaImpl(-745386509, false, new TwoParamLambda(23));

    public static Unit arrowBackIcon(Composer composer, int changed) {
        return arrowBackIconContent(composer, changed);
    }

    private static Unit arrowBackIconContent(Composer $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        ComposerImpl $impl = (ComposerImpl) $composer;
        if ($impl.shouldExecute($dirty, $skip)) {
            Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters pair each key with its field in the same way as in the network quality class;
     * for example, _952985135 returns the lambda built with key -952985135.
     */
    public final Function2 getLambda$_952985135$WorldAI_Connect_1_3_1_otherRelease() { return primaryIconLambda; }
    public final Function2 getLambda$1462841153$WorldAI_Connect_1_3_1_otherRelease() { return listIconLambda; }
    public final Function2 getLambda$976781496$WorldAI_Connect_1_3_1_otherRelease() { return tintedIconLambda; }
    public final Function2 getLambda$_1706696676$WorldAI_Connect_1_3_1_otherRelease() { return secondaryIconLambda; }
    public final Function2 getLambda$_273596815$WorldAI_Connect_1_3_1_otherRelease() { return metadataLabelLambda; }
    /**
     * Returns the third arrow-back lambda, built with key -745386509.
     */
    public final Function2 getLambda$_745386509$WorldAI_Connect_1_3_1_otherRelease() { return arrowBackIconLambda; }
}
