/*
 * Bridges single-argument callbacks from the service settings screen to ServiceSettingsScreenKt.
 * Mode 0 handles an option pick indexed by an Integer, using the captured AnnotatedString and
 * Context. Mode 1 hands an androidx.activity.result.ActivityResult on together with the Context
 * and MutableState.
 */
package io.nekohasekai.sfa.compose.screen.settings;

/**
 * Each constructor fixes the mode. The androidx.compose.ui.text.AnnotatedString one sets 0 and the MutableState one sets 1, so
 * target's runtime type always matches the cast in invoke.
 */
public final class ServiceSettingsLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final android.content.Context context;
    public final Object target;

    public ServiceSettingsLambda(android.content.Context context, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 1;
        this.context = context;
        this.target = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // obj is unboxed, so a null index throws NullPointerException before
                // onServiceOptionSelected runs.
                ServiceSettingsScreenKt.onServiceOptionSelected((androidx.compose.ui.text.AnnotatedString) this.target, this.context, ((Integer) obj).intValue()); return kotlin.Unit.INSTANCE;
            default:
                // Context comes first here, but after the target in mode 0.
                ServiceSettingsScreenKt.onServiceResult(this.context, (androidx.compose.runtime.MutableState) this.target, (androidx.activity.result.ActivityResult) obj); return kotlin.Unit.INSTANCE;
        }
    }

    public ServiceSettingsLambda(androidx.compose.ui.text.AnnotatedString option, android.content.Context context) {
        this.mode = 0;
        this.target = option;
        this.context = context;
    }
}
