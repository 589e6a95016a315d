/*
 * A no-argument callback that holds one String and one Function1. When invoked, it passes the text
 * and then the callback to one of eight selection handlers in AppSettingsScreenKt chosen by kind.
 * The callback is never called here, and every branch returns Unit.INSTANCE.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class SettingsTextAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;

    public final String text;

    public final int kind;

    /**
     * The constructor takes callback before text, while every handler receives text first. Kind
     * only picks the handler and is not forwarded.
     */
    public SettingsTextAction(kotlin.jvm.functions.Function1 callback, String text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 callback = this.callback;
        String text = this.text;
        // Kinds 0 to 6 each name one handler, from onOptionSelected to onLevelSelected, and any
        // other value, negative ones included, reaches onSourceSelected. A null text is passed on
        // unchanged, since nothing here reads it.
        switch (kind) {
            case 0:
                Object option;
                AppSettingsScreenKt.onOptionSelected(text, callback);
                option = kotlin.Unit.INSTANCE;
                return option;
            case 1:
                Object value;
                AppSettingsScreenKt.onValueSelected(text, callback);
                value = kotlin.Unit.INSTANCE;
                return value;
            case 2:
                Object entry;
                AppSettingsScreenKt.onEntrySelected(text, callback);
                entry = kotlin.Unit.INSTANCE;
                return entry;
            case 3:
                Object item;
                AppSettingsScreenKt.onItemSelected(text, callback);
                item = kotlin.Unit.INSTANCE;
                return item;
            case 4:
                Object mode;
                AppSettingsScreenKt.onModeSelected(text, callback);
                mode = kotlin.Unit.INSTANCE;
                return mode;
            case 5:
                Object choice;
                AppSettingsScreenKt.onChoiceSelected(text, callback);
                choice = kotlin.Unit.INSTANCE;
                return choice;
            case 6:
                Object level;
                AppSettingsScreenKt.onLevelSelected(text, callback);
                level = kotlin.Unit.INSTANCE;
                return level;
            default:
                Object source;
                AppSettingsScreenKt.onSourceSelected(text, callback);
                source = kotlin.Unit.INSTANCE;
                return source;
        }
    }
}
