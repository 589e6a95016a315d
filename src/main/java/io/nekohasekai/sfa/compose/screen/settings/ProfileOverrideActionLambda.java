/*
 * Wraps one of two ProfileOverrideScreenKt actions as a no-argument callable, picked by which
 * constructor ran. The first constructor sets variant 0, and invoke then calls
 * onOverrideEntryRemoved. The second sets variant 1, and invoke then calls onOverrideEntryEdit.
 * Both variants share the same six value fields, so what a field holds depends on variant, and
 * invoke always returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ProfileOverrideActionLambda implements Function0 {

    /**
     * Only the constructors set it, to 0 or 1; invoke treats every non-zero value as the edit
     * path.
     */
    public final int variant;
    public final CoroutineScope navigator;
    /**
     * Holds the Function1 from either constructor, and both screen functions receive it as their
     * second argument.
     */
    public final Function1 profileOverride;
    /**
     * For variant 0 the four state fields hold the MutableState arguments in constructor order,
     * while for variant 1 the Function1 sits between them in the argument list.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * removeConfirmText and removeConfirmProfileID go to firstState and secondState and the two
     * show flags to thirdState and fourthState, matching the argument order of
     * onOverrideEntryRemoved.
     */
    public ProfileOverrideActionLambda(CoroutineScope navigator, Function1 onEditClick, MutableState removeConfirmText, MutableState removeConfirmProfileID, MutableState showDeleteConfirmation, MutableState showRemoveConfirmation) {
        this.variant = 0;
        this.navigator = navigator;
        this.profileOverride = onEditClick;
        this.firstState = removeConfirmText;
        this.secondState = removeConfirmProfileID;
        this.thirdState = showDeleteConfirmation;
        this.fourthState = showRemoveConfirmation;
    }

    /**
     * The parameter order differs from the first constructor: the Function1 comes fifth and error is
     * last. The fields are assigned so the default branch of invoke passes them to r in the order
     * it expects.
     */
    public ProfileOverrideActionLambda(CoroutineScope navigator, MutableState firstState, MutableState config, MutableState startConfig, Function1 onEditClick, MutableState error) {
        this.variant = 1;
        this.navigator = navigator;
        this.firstState = firstState;
        this.secondState = config;
        this.thirdState = startConfig;
        this.profileOverride = onEditClick;
        this.fourthState = error;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                MutableState showDeleteConfirmation = this.thirdState;
                MutableState showRemoveConfirmation = this.fourthState;
                // invoke only forwards the captured values and reads or writes no state itself.
                ProfileOverrideScreenKt.onOverrideEntryRemoved(navigator, profileOverride, firstState, secondState, showDeleteConfirmation, showRemoveConfirmation); return Unit.INSTANCE;
            }
            default: {
                Function1 onEditClick = this.profileOverride;
                MutableState config = this.secondState;
                MutableState startConfig = this.thirdState;
                MutableState error = this.fourthState;
                ProfileOverrideScreenKt.onOverrideEntryEdit(navigator, onEditClick, firstState, config, startConfig, error); return Unit.INSTANCE;
            }
        }
    }
}
