/*
 * Holds the inputs for two different Compose calls in shared fields and picks one by mode. Mode 0
 * renders serviceSettingsItem from a Context and two strings. Mode 1 forwards a b3.k_2 value and
 * two Function2 lambdas to o2.j9_2.a. first, second and third change type with the mode, so each
 * constructor sets the mode that matches what it stored.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class ServiceSettingsPairAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final r4.o0_2 config;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timeoutMs;
    public final long intervalMs;

    /**
     * Stores the content value in first and the two lambdas in second and third, matching the
     * casts in the default branch.
     */
    public ServiceSettingsPairAction(b3.k_2 content, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, r4.o0_2 style, long j, long j2, int i) {
        this.mode = 1;
        this.first = content;
        this.second = function2;
        this.third = function22;
        this.config = style;
        this.timeoutMs = j;
        this.intervalMs = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Unlike the default branch, this returns whatever serviceSettingsItem returns
                // instead of Unit.
                return ServiceSettingsScreenKt.serviceSettingsItem(this.config, (android.content.Context) this.first, this.timeoutMs, this.intervalMs, (String) this.second, (String) this.third, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                b3.k_2 composableLambda = (b3.k_2) this.first;
                kotlin.jvm.functions.Function2 composeFunction2 = (kotlin.jvm.functions.Function2) this.second;
                kotlin.jvm.functions.Function2 composeFunction22 = (kotlin.jvm.functions.Function2) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The preceding cast throws if obj2 is null or not an Integer, but its value is
                // not forwarded; the last argument comes from t2.s_2.H(1) instead.
                int changed = t2.s_2.H(1);
                o2.j9_2.a(composableLambda, composeFunction2, composeFunction22, this.config, this.timeoutMs, this.intervalMs, composer, changed);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Stores the Context in first and the two strings in second and third, the layout that mode 0
     * reads back.
     */
    public ServiceSettingsPairAction(r4.o0_2 style, android.content.Context context, long j, long j2, String str, String str2) {
        this.mode = 0;
        this.config = style;
        this.first = context;
        this.timeoutMs = j;
        this.intervalMs = j2;
        this.second = str;
        this.third = str2;
    }
}
