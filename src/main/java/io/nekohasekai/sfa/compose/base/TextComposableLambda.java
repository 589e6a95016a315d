/*
 * Same dispatch as the callback variant, but it carries a string: invoke casts the Composer and
 * change-flag arguments and passes the stored text to one of four static builders chosen by the
 * index.
 */
package io.nekohasekai.sfa.compose.base;

import io.nekohasekai.sfa.compose.component.RemoteControlMenuItemsKt;
import io.nekohasekai.sfa.compose.screen.log.LogScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {

    public final int index;
    public final String text;

    /**
     * Parameters arrive text first and index second, the reverse of CallbackComposableLambda's
     * constructor.
     */
    public TextComposableLambda(String text, int index) {
        this.index = index;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.index;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The index chosen at construction selects which composable body runs.
        switch (i) {
            case 0:
                return SelectableMessageDialogKt.createTitle(this.text, composer, changed);
            case 1:
                return SelectableMessageDialogKt.createMessage(this.text, composer, changed);
            case 2:
                return RemoteControlMenuItemsKt.createDisconnectButton(this.text, composer, changed);
            // Any index other than 0, 1 or 2 renders log content.
            default:
                return LogScreenKt.createLogContent(this.text, composer, changed);
        }
    }
}
