package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalViewModel;
import io.nekohasekai.sfa.terminal.ManagedSession;

import java.util.List;

// Composable lambda; caseIndex selects which body it forwards to.
public final class PrivilegeTailscaleContent implements Function2 {

    /**
     * caseIndex 0 forwards to PrivilegeSettingsScreen$lambda$1 (privilegeSaveAction), and any other
     * value to TailscaleSSHTerminalScreen$lambda$0 (terminalTopBar). The Object fields hold different types per case, so an
     * instance only works with the index it was built for.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final MutableState option1;
    public final MutableState option2;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final State arg7;

    /**
     * arg4 and arg5 go to option1 and option2, arg6 to arg8 shift down one field each, and arg9 is
     * declared MutableState but kept in the State field.
     */
    public PrivilegeTailscaleContent(
        Object arg1,
        Object arg2,
        Object arg3,
        MutableState arg4,
        MutableState arg5,
        Object arg6,
        Object arg7,
        Object arg8,
        MutableState arg9,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.option1 = arg4;
        this.option2 = arg5;
        this.arg4 = arg6;
        this.arg5 = arg7;
        this.arg6 = arg8;
        this.arg7 = arg9;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                CoroutineScope arg3 = (CoroutineScope) this.arg1;

                // Case 0 reads the State field arg7 back as MutableState. This holds because the
                // constructor only accepts a MutableState there.
                MutableState option1 = (MutableState) this.arg4;

                Context option2 = (Context) this.arg2;

                Function1 option3 = (Function1) this.arg3;

                MutableState option4 = (MutableState) this.arg5;

                MutableState option5 = (MutableState) this.arg6;

                MutableState option6 = (MutableState) this.arg7;

                MutableState option7 = (MutableState) this.option1;

                Composer arg4 = (Composer) arg1;

                int arg5 = (int) arg2;

                // this.option2 is passed without a cast. The y0_2 arguments are not in field
                // order.
                PrivilegeSettingsScreenKt.privilegeSaveAction(arg3, option2, option3, option7, this.option2, option1, option4, option5, option6, arg4, arg5);

                return Unit.INSTANCE;
            }

            default: {

                String arg3 = (String) this.arg1;

                SoftwareKeyboardController arg4 = (SoftwareKeyboardController) this.arg2;

                NavController arg5 = (NavController) this.arg3;

                // This is an unchecked cast to a raw List, so element types are never verified
                // here.
                List arg6 = (List) this.arg4;

                TailscaleSSHTerminalViewModel arg7 = (TailscaleSSHTerminalViewModel) this.arg5;

                ManagedSession arg8 = (ManagedSession) this.arg6;

                State arg9 = this.arg7;

                Composer arg10 = (Composer) arg1;

                int arg11 = (int) arg2;

                TailscaleSSHTerminalScreenKt.terminalTopBar(arg3, arg4, arg5, option1, option2, arg6, arg7, arg8, arg9, arg10, arg11);

                return Unit.INSTANCE;
            }
        }

    }
}
