package io.nekohasekai.sfa.compose.screen.settings;

import de.z_2;
import rd.a_2;
import rd.l_2;
import t2.y0_2;

/**
 * Two actions share these fields. The first constructor sets variant 0, which runs t. The second
 * sets variant 1, which runs r.
 */
public final class ProfileOverrideActionLambda implements a_2 {

    public final int variant;
    public final z_2 navigator;
    public final l_2 profileOverride;
    public final y0_2 firstState;
    public final y0_2 secondState;
    public final y0_2 thirdState;
    public final y0_2 fourthState;

    public ProfileOverrideActionLambda(z_2 navigator, l_2 onEditClick, y0_2 removeConfirmText, y0_2 removeConfirmProfileID, y0_2 showDeleteConfirmation, y0_2 showRemoveConfirmation) {
        this.variant = 0;
        this.navigator = navigator;
        this.profileOverride = onEditClick;
        this.firstState = removeConfirmText;
        this.secondState = removeConfirmProfileID;
        this.thirdState = showDeleteConfirmation;
        this.fourthState = showRemoveConfirmation;
    }

    /**
     * The parameter order differs from the first constructor: the l_2 comes fifth and error is
     * last. The fields are assigned so the default branch of invoke passes them to r in the order
     * it expects.
     */
    public ProfileOverrideActionLambda(z_2 navigator, y0_2 firstState, y0_2 config, y0_2 startConfig, l_2 onEditClick, y0_2 error) {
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
        // Only 0 selects t. Any other variant runs r.
        switch (variant) {
            case 0: {
                y0_2 showDeleteConfirmation = this.thirdState;
                y0_2 showRemoveConfirmation = this.fourthState;
                return ProfileOverrideScreenKt.t(navigator, profileOverride, firstState, secondState, showDeleteConfirmation, showRemoveConfirmation);
            }
            default: {
                l_2 onEditClick = this.profileOverride;
                y0_2 config = this.secondState;
                y0_2 startConfig = this.thirdState;
                y0_2 error = this.fourthState;
                return ProfileOverrideScreenKt.r(navigator, onEditClick, firstState, config, startConfig, error);
            }
        }
    }
}
