/*
 * Packs four composable bodies into one Function2 whose eight fields hold what each body needs,
 * with the body chosen by variant. The first constructor sets variant 0 for
 * AppSettingsScreenKt.passwordFieldsContent, and the second sets 1 for
 * ProfileOverrideScreenKt.overrideSaveAction. The third takes variant from its last argument: 2
 * selects the crash report delete dialog and any other value the OOM report one. invoke casts the
 * Object fields back to the types its branch expects and forwards them with the Composer and
 * Integer, returning Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import io.nekohasekai.sfa.bg.CrashReport;
import io.nekohasekai.sfa.bg.OOMReport;
import io.nekohasekai.sfa.compose.screen.tools.CrashReportDetailScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.OOMReportDetailScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SettingsScreenLambda implements Function2 {

    public final int variant;
    public final CoroutineScope navigator;
    /**
     * Holds a Context for variants 0 and 1 and a String timestamp for the report variants, and
     * each branch casts it accordingly.
     */
    public final Object context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * fourthState and fifthState are typed Object because, depending on variant, they hold a
     * MutableState, a Function1, a NavController, a CrashReport or an OOMReport.
     */
    public final Object fourthState;
    public final Object fifthState;

    /**
     * argValue, secondState and thirdState are forwarded as the first three states, while
     * fourthStateValue and fifthStateValue become the initialProfileID and caption arguments of
     * passwordFieldsContent.
     */
    public SettingsScreenLambda(Context context, CoroutineScope navigator, MutableState argValue, MutableState secondState, MutableState thirdState, MutableState fourthStateValue, MutableState fifthStateValue) {
        this.variant = 0;
        this.navigator = navigator;
        this.context = context;
        this.firstState = argValue;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthStateValue;
        this.fifthState = fifthStateValue;
    }

    /**
     * onRequestStart is stored in fifthState and the last MutableState in fourthState. Variant 1 in invoke
     * reads them back in that order, so both places must change together.
     */
    public SettingsScreenLambda(Context context, MutableState firstState, MutableState secondState, MutableState thirdState, CoroutineScope navigator, Function1 onRequestStart, MutableState fifthStateValue) {
        this.variant = 1;
        this.navigator = navigator;
        this.fifthState = onRequestStart;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fifthStateValue;
    }

    /**
     * Only 2 sends crash to the CrashReport cast in invoke, and any other value sends it to the
     * OOMReport cast, so crash must match i or invoke throws ClassCastException. Passing 0 or 1
     * would make invoke cast the String timestamp to Context and throw.
     */
    public SettingsScreenLambda(String timestamp, NavController service, CoroutineScope navigator, Object crash, MutableState reportText, MutableState sharingData, MutableState showingDeleteDialog, int i) {
        this.variant = i;
        this.context = timestamp;
        this.fourthState = service;
        this.navigator = navigator;
        this.fifthState = crash;
        this.firstState = reportText;
        this.secondState = sharingData;
        this.thirdState = showingDeleteDialog;
    }

    /**
     * p0 must be an Composer and p1 an Integer. Other types throw ClassCastException before the screen
     * function is reached.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // No field is copied or changed during invoke, so every call reads the same captured
        // values.
        switch (variant) {
            case 0: {
                Context context = (Context) this.context;
                MutableState initialProfileID = (MutableState) this.fourthState;
                MutableState caption = (MutableState) this.fifthState;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Example: with states a, b, c, d and e passed to the first constructor, this
                // calls passwordFieldsContent(navigator, context, a, b, c, d, e, composer,
                // changed).
                AppSettingsScreenKt.passwordFieldsContent(navigator, context, firstState, secondState, thirdState, initialProfileID, caption, composer, changed); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Function1 onSuccess = (Function1) this.fifthState;
                Context context = (Context) this.context;
                MutableState shouldNavigateToLog = (MutableState) this.fourthState;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The Function1 reaches overrideSaveAction as its second argument, onSuccess,
                // though the constructor names it onRequestStart.
                ProfileOverrideScreenKt.overrideSaveAction(navigator, onSuccess, context, firstState, secondState, thirdState, shouldNavigateToLog, composer, changed); return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String timestamp = (String) this.context;
                NavController service = (NavController) this.fourthState;
                // Anything other than a CrashReport in fifthState throws ClassCastException here,
                // before crashReportDeleteDialog runs.
                CrashReport crash = (CrashReport) this.fifthState;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Both report branches pass arguments of the same shape and differ only in the
                // report type and the dialog function.
                CrashReportDetailScreenKt.crashReportDeleteDialog(timestamp, service, navigator, crash, firstState, secondState, thirdState, composer, changed); return kotlin.Unit.INSTANCE;
            }
            default: {
                String timestamp = (String) this.context;
                NavController service = (NavController) this.fourthState;
                // Reached for every variant other than 0, 1 and 2, so an instance built with i of
                // 3 or any other such value expects an OOMReport.
                OOMReport oomReport = (OOMReport) this.fifthState;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                OOMReportDetailScreenKt.oomReportDeleteDialog(timestamp, service, navigator, oomReport, firstState, secondState, thirdState, composer, changed); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
