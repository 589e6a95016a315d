/*
 * Holds up to eight captured values in loosely typed fields and, depending on caseIndex, replays
 * them into one of three composable calls: the privilege switch body, a Material 3 Button or a
 * Material 3 Card. Two constructors fill the same fields with different types. The long
 * constructor is for Button and Card, and the eight-argument one is for the switch and fixes the
 * index at 0. invoke casts each field back to the type its branch expects, so an instance whose
 * index points at another branch fails with ClassCastException.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Composable lambda; caseIndex selects which body it forwards to.
public final class PrivilegeSettingsContent implements Function2 {

    /**
     * Routing: 0 forwards to PrivilegeSettingsScreen$lambda$0 (privilegeEnabledSwitch), 1 to Button,
     * and any other value to Card. An unexpected index therefore lands in Card rather than failing.
     */
    public final int caseIndex;
    /**
     * Holds the onClick Function0 for Button and Card, and the CoroutineScope for the switch.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * Holds the Shape in Button and Card instances and the Function1 in switch instances; the
     * field names do not describe their contents.
     */
    public final Object state;
    /**
     * option1 to option4 hold, for Button: colors, elevation, content padding and the content
     * lambda. For Card they hold colors, elevation, border and content. For the switch they hold
     * four MutableState values.
     */
    public final Object option1;
    public final Object option2;
    public final Object option3;
    public final Object option4;
    /**
     * Holds the Modifier in Button and Card instances and the Android Context in switch instances.
     */
    public final Object context;

    /**
     * Arguments are stored in a shifted order: option1 goes to context, option3 to state, option4
     * to option1, context to option2, state to option3 and option5 to option4. option6 is accepted
     * but not stored.
     */
    public PrivilegeSettingsContent(
        Function0 content,
        Modifier option1,
        boolean option2,
        Shape option3,
        Object option4,
        Object context,
        Object state,
        ComposableLambda option5,
        int option6,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.content = content;
        this.context = option1;
        this.enabled = option2;
        this.state = option3;
        this.option1 = option4;
        this.option2 = context;
        this.option3 = state;
        this.option4 = option5;
    }

    /**
     * Always builds a switch instance: caseIndex is set to 0, so instances made here never reach
     * the Button or Card branch.
     */
    public PrivilegeSettingsContent(
        CoroutineScope option1,
        MutableState option2,
        Context option3,
        Function1 context,
        MutableState state,
        MutableState option4,
        MutableState option5,
        boolean option6
    ) {

        this.caseIndex = 0;
        this.content = option1;
        this.option1 = option2;
        this.context = option3;
        this.state = context;
        this.option2 = state;
        this.option3 = option4;
        this.option4 = option5;
        this.enabled = option6;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                CoroutineScope content = (CoroutineScope) this.content;

                MutableState option1 = (MutableState) this.option1;

                Context option2 = (Context) this.context;

                Function1 option3 = (Function1) this.state;

                MutableState option4 = (MutableState) this.option2;

                MutableState option5 = (MutableState) this.option3;

                MutableState option6 = (MutableState) this.option4;

                boolean arg3 = (boolean) this.enabled;

                Composer arg4 = (Composer) arg1;

                int arg5 = (int) arg2;

                // The argument order differs from the field order: Context and Function1 come before the
                // boolean and the MutableState values. Reordering either side breaks the call.
                PrivilegeSettingsScreenKt.privilegeEnabledSwitch(content, option2, option3, arg3, option1, option4, option5, option6, arg4, arg5);

                return Unit.INSTANCE;
            }

            case 1: {

                // Button branch. Each cast below must match what was passed in that slot of the
                // long constructor; for example, option4 must have been a ButtonColors.
                Function0 arg3 = (Function0) this.content;

                Modifier arg4 = (Modifier) this.context;

                Shape arg5 = (Shape) this.state;

                ButtonColors arg6 = (ButtonColors) this.option1;

                ButtonElevation arg7 = (ButtonElevation) this.option2;

                PaddingValues arg8 = (PaddingValues) this.option3;

                Function3 arg9 = (Function3) this.option4;

                Composer arg10 = (Composer) arg1;

                // Cases 1 and default ignore invoke's int argument. They pass updateChangedFlags applied to a
                // fixed constant, and each branch has its own constant.
                int arg13 = RecomposeScopeImplKt.updateChangedFlags((int) 0x30000031);

                // enabled sits third, between the Modifier and the Shape, in both calls; no border
                // and no interaction source of its own.
                ButtonKt.Button(
                    arg3,
                    arg4,
                    enabled,
                    arg5,
                    arg6,
                    arg7,
                    null,
                    arg8,
                    null,
                    arg9,
                    arg10,
                    arg13,
                    0
                );

                // The result of Button is not returned; the caller always gets Unit.
                return Unit.INSTANCE;
            }

            // Reached for any index other than 0 and 1. It reads the same fields as Button but
            // expects CardColors, CardElevation and a BorderStroke in them.
            default: {

                Function0 arg3 = (Function0) this.content;

                Modifier arg4 = (Modifier) this.context;

                Shape arg5 = (Shape) this.state;

                CardColors arg6 = (CardColors) this.option1;

                CardElevation arg7 = (CardElevation) this.option2;

                BorderStroke arg8 = (BorderStroke) this.option3;

                Function3 arg9 = (Function3) this.option4;

                Composer arg10 = (Composer) arg1;

                int arg13 = RecomposeScopeImplKt.updateChangedFlags((int) 0x6000031);

                // Card receives onClick, modifier, enabled, shape, colors, elevation and border in
                // that order, with null for the interaction source and the captured Function3 as
                // its content.
                CardKt.Card(
                    arg3,
                    arg4,
                    enabled,
                    arg5,
                    arg6,
                    arg7,
                    arg8,
                    null,
                    arg9,
                    arg10,
                    arg13,
                    0
                );

                // As in the Button branch, the Card call's result is not forwarded.
                return Unit.INSTANCE;
            }
        }
    }
}
