/*
 * Adapts a captured CoroutineScope and MutableState to Compose's two-argument lambda shape. invoke
 * casts its arguments to a Composer and an int, then passes both captured values and those two
 * arguments to one of three screen bodies chosen by caseIndex, and returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Composable lambda; caseIndex selects which body it forwards to.
public final class AppSettingsContent implements Function2 {

    /**
     * 0 and 1 select AppSettingsScreen$lambda$0 and $lambda$1, and any other value, negatives
     * included, falls to CoreSettingsScreen$lambda$0. The neighbouring $lambda$2 to $lambda$12
     * take only a MutableState and live in SettingsRouteContent.
     */
    public final int caseIndex;
    public final CoroutineScope content;
    public final MutableState option;

    public AppSettingsContent(
        CoroutineScope arg1,
        MutableState arg2,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.content = arg1;
        this.option = arg2;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                Composer arg3 = (Composer) arg1;

                // A null or non-Integer second argument fails at this unboxing, before the body is
                // called.
                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$0(content, option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 1: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$1(content, option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            default: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                CoreSettingsScreenKt.CoreSettingsScreen$lambda$0(content, option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }
        }

    }
}
