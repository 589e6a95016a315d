/*
 * Turns an integer index into one composable body, so that one class per parameter shape can stand
 * for many lambdas. Each holder keeps the index it was built with, and invoke picks the body with
 * a when on that index, passing the composer and changed flags through. ToolsComposableLambdas and
 * TwoParamLambda take (composer, changed). ThreeParamLambda also takes a receiver scope typed as
 * Any and casts it to the layout scope its body expects. Any index that no branch matches reaches
 * that class's else body.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/*
 * The bodies the tools screens' ComposableSingletons wrap in ComposableLambdaImpl: one class per
 * shape, the index picks the body (the singletons name these holders; ContentLambdas is
 * ToolsComposableLambdas, ToolsContentLambdas is TwoParamLambda, ToolsScopedContentLambdas and
 * ScopedContentLambdas are ThreeParamLambda, each under its one name here).
 */

/** (composer, changed) bodies: 0–14 the OOM report list, 15–18 the outbound picker, 19 the share dialog, 20–22 the STUN test. */
class ToolsComposableLambdas(private val index: Int) : Function2<Composer, Int, Unit> {
    /**
     * Runs the body chosen by the constructor's index. The index is a private val, so an instance
     * always draws the same content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only indices 0 to 21 have their own branch. 22, and any other value such as -1 or 30,
        // reaches the STUN server label in else.
        when (index) {
            // Each branch forwards composer and changed as received, and no branch reads or
            // changes the flags itself.
            0 -> `ComposableSingletons$OOMReportListScreenKt`.listIconContent(composer, changed)
            1 -> `ComposableSingletons$OOMReportListScreenKt`.fetchItem(composer, changed)
            2 -> `ComposableSingletons$OOMReportListScreenKt`.stateIconContent(composer, changed)
            3 -> `ComposableSingletons$OOMReportListScreenKt`.deleteAllItem(composer, changed)
            4 -> `ComposableSingletons$OOMReportListScreenKt`.deleteAllIconContent(composer, changed)
            5 -> `ComposableSingletons$OOMReportListScreenKt`.emptyReportItem(composer, changed)
            6 -> `ComposableSingletons$OOMReportListScreenKt`.progressIndicatorContent(composer, changed)
            7 -> `ComposableSingletons$OOMReportListScreenKt`.enableMemoryLimitItem(composer, changed)
            8 -> `ComposableSingletons$OOMReportListScreenKt`.enableMemoryLimitDescriptionItem(composer, changed)
            9 -> `ComposableSingletons$OOMReportListScreenKt`.memoryLimitTitleItem(composer, changed)
            10 -> `ComposableSingletons$OOMReportListScreenKt`.killConnectionsItem(composer, changed)
            11 -> `ComposableSingletons$OOMReportListScreenKt`.killConnectionsDescriptionItem(composer, changed)
            12 -> `ComposableSingletons$OOMReportListScreenKt`.emptyContent(composer, changed)
            13 -> `ComposableSingletons$OOMReportListScreenKt`.memoryLimitItem(composer, changed)
            14 -> `ComposableSingletons$OOMReportListScreenKt`.iconContent(composer, changed)
            // 15 to 18 switch to the outbound picker holder: the numbering runs on across screens
            // rather than starting again at 0 for each one.
            15 -> `ComposableSingletons$OutboundPickerScreenKt`.outboundTitleItem(composer, changed)
            16 -> `ComposableSingletons$OutboundPickerScreenKt`.backIconContent(composer, changed)
            17 -> `ComposableSingletons$OutboundPickerScreenKt`.searchGoItem(composer, changed)
            18 -> `ComposableSingletons$OutboundPickerScreenKt`.searchIconContent(composer, changed)
            // Index 19 is the only share dialog body in this class; the share dialog's scoped
            // button bodies are in ThreeParamLambda instead.
            19 -> `ComposableSingletons$ReportShareDialogKt`.dialogTitle(composer, changed)
            20 -> `ComposableSingletons$STUNTestScreenKt`.titleText(composer, changed)
            // 21 is the last explicit STUN case; the STUN test's third body, index 22, has no
            // branch of its own and is reached through else.
            21 -> `ComposableSingletons$STUNTestScreenKt`.backIcon(composer, changed)
            else -> `ComposableSingletons$STUNTestScreenKt`.serverLabel(composer, changed)
        }
    }
}

/** (composer, changed) bodies: 17–22 network quality, 23–28 the OOM report detail, 29 the OOM report list title. */
class TwoParamLambda(private val index: Int) : Function2<Composer, Int, Unit> {
    /**
     * Works like ToolsComposableLambdas.invoke, but its numbering starts at 17, after
     * ThreeParamLambda's 1 to 16.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indices 17 to 28 match. Everything else, including 29 and any index below 17 such as 0,
        // falls to the OOM report list title.
        when (index) {
            17 -> `ComposableSingletons$NetworkQualityScreenKt`.networkQualityTitle(composer, changed)
            18 -> `ComposableSingletons$NetworkQualityScreenKt`.urlLabel(composer, changed)
            19 -> `ComposableSingletons$NetworkQualityScreenKt`.maxRuntimeLabel(composer, changed)
            20 -> `ComposableSingletons$NetworkQualityScreenKt`.backIcon(composer, changed)
            21 -> `ComposableSingletons$NetworkQualityScreenKt`.meteredTitle(composer, changed)
            22 -> `ComposableSingletons$NetworkQualityScreenKt`.meteredMessage(composer, changed)
            // From 23 onward the bodies come from the OOM report detail holder, six entries
            // through 28.
            23 -> `ComposableSingletons$OOMReportDetailScreenKt`.arrowBackIcon(composer, changed)
            24 -> `ComposableSingletons$OOMReportDetailScreenKt`.listIcon(composer, changed)
            25 -> `ComposableSingletons$OOMReportDetailScreenKt`.tintedIcon(composer, changed)
            26 -> `ComposableSingletons$OOMReportDetailScreenKt`.metadataLabel(composer, changed)
            27 -> `ComposableSingletons$OOMReportDetailScreenKt`.primaryIcon(composer, changed)
            28 -> `ComposableSingletons$OOMReportDetailScreenKt`.secondaryIcon(composer, changed)
            else -> `ComposableSingletons$OOMReportListScreenKt`.oomReportTitle(composer, changed)
        }
    }
}

/** (scope, composer, changed) bodies: 1–7 network quality buttons, 8–9 the OOM report list, 10–12 the share dialog, 13–16 the STUN test. */
class ThreeParamLambda(private val index: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * scope arrives as Any, and each branch casts it to the layout scope its body takes; a scope
     * of any other type makes the cast throw ClassCastException.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Indices 1 to 15 match. 0, 16 and any other value reach the STUN cancel button in else.
        when (index) {
            1 -> `ComposableSingletons$NetworkQualityScreenKt`.startButton(scope as RowScope, composer, changed)
            2 -> `ComposableSingletons$NetworkQualityScreenKt`.cancelButton(scope as RowScope, composer, changed)
            3 -> `ComposableSingletons$NetworkQualityScreenKt`.cancelDialogButton(scope as RowScope, composer, changed)
            4 -> `ComposableSingletons$NetworkQualityScreenKt`.cancelMenuButton(scope as RowScope, composer, changed)
            5 -> `ComposableSingletons$NetworkQualityScreenKt`.meteredContinueButton(scope as RowScope, composer, changed)
            6 -> `ComposableSingletons$NetworkQualityScreenKt`.cancelTextButton(scope as RowScope, composer, changed)
            7 -> `ComposableSingletons$NetworkQualityScreenKt`.networkQualityCancelButton(scope as RowScope, composer, changed)
            // Index 8 is the only ColumnScope case, so this body must get a ColumnScope receiver;
            // every other index, else included, needs a RowScope.
            8 -> `ComposableSingletons$OOMReportListScreenKt`.emptyReportListItem(scope as ColumnScope, composer, changed)
            9 -> `ComposableSingletons$OOMReportListScreenKt`.okButtonContent(scope as RowScope, composer, changed)
            // 10 to 12 serve the share dialog and 13 to 16 the STUN test, each expecting a
            // RowScope receiver.
            10 -> `ComposableSingletons$ReportShareDialogKt`.saveButtonContent(scope as RowScope, composer, changed)
            11 -> `ComposableSingletons$ReportShareDialogKt`.cancelButtonContent(scope as RowScope, composer, changed)
            12 -> `ComposableSingletons$ReportShareDialogKt`.shareButtonContent(scope as RowScope, composer, changed)
            13 -> `ComposableSingletons$STUNTestScreenKt`.cancelTestButtonContent(scope as RowScope, composer, changed)
            14 -> `ComposableSingletons$STUNTestScreenKt`.startButtonContent(scope as RowScope, composer, changed)
            15 -> `ComposableSingletons$STUNTestScreenKt`.okButtonContent(scope as RowScope, composer, changed)
            else -> `ComposableSingletons$STUNTestScreenKt`.cancelButtonContent(scope as RowScope, composer, changed)
        }
    }
}
