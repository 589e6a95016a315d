/*
 * Adapts a Compose content lambda taking (Composer, Integer) to one of four option renderers in
 * AppSettingsScreenKt, chosen by mode: 0 is the list, 1 the menu, 2 the dialog, and any other
 * value the selector. Every renderer receives the same items, title and action, plus the composer
 * and the unboxed int.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class AppSettingsListAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final java.util.List items;
    public final kotlin.jvm.functions.Function1 action;
    public final String title;

    /**
     * Fixes mode at 2, so an instance built through this constructor always renders through
     * appSettingsOptionDialog.
     */
    public AppSettingsListAction(java.util.List list, String str, kotlin.jvm.functions.Function1 function1) {
        this.mode = 2;
        this.action = function1;
        this.items = list;
        this.title = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, and a null obj2 throws NullPointerException
        // on unboxing.
        switch (this.mode) {
            case 0:
                AppSettingsScreenKt.appSettingsOptionList(this.items, this.title, this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 1:
                AppSettingsScreenKt.appSettingsOptionMenu(this.items, this.title, this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 2:
                AppSettingsScreenKt.appSettingsOptionDialog(this.items, this.title, this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                AppSettingsScreenKt.appSettingsOptionSelector(this.items, this.title, this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Mode is stored as given, so values such as -1 or 5 both fall to the default branch and
     * render the selector.
     */
    public AppSettingsListAction(int i, String str, java.util.List list, kotlin.jvm.functions.Function1 function1) {
        this.mode = i;
        this.items = list;
        this.action = function1;
        this.title = str;
    }
}
