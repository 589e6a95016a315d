package io.nekohasekai.sfa.compose.screen.settings;

/**
 * A selection action that binds one text value to a callback. Kind chooses which app-settings
 * handler receives the pair.
 */
public final class SettingsTextAction implements rd.a_2 {
    public final rd.l_2 callback;

    public final String text;

    public final int kind;

    public SettingsTextAction(rd.l_2 callback, String text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        rd.l_2 callback = this.callback;
        String text = this.text;
        // Kinds 0 to 6 name their handlers directly, and every other value, negatives included,
        // goes to onSourceSelected. All branches pass text before callback, the reverse of the
        // constructor's order.
        switch (kind) {
            case 0:
                Object option;
                option = AppSettingsScreenKt.onOptionSelected(text, callback);
                return option;
            case 1:
                Object value;
                value = AppSettingsScreenKt.onValueSelected(text, callback);
                return value;
            case 2:
                Object entry;
                entry = AppSettingsScreenKt.onEntrySelected(text, callback);
                return entry;
            case 3:
                Object item;
                item = AppSettingsScreenKt.onItemSelected(text, callback);
                return item;
            case 4:
                Object mode;
                mode = AppSettingsScreenKt.onModeSelected(text, callback);
                return mode;
            case 5:
                Object choice;
                choice = AppSettingsScreenKt.onChoiceSelected(text, callback);
                return choice;
            case 6:
                Object level;
                level = AppSettingsScreenKt.onLevelSelected(text, callback);
                return level;
            default:
                Object source;
                source = AppSettingsScreenKt.onSourceSelected(text, callback);
                return source;
        }
    }
}
