/*
 * Holds a fixed list of four screens in the order Dashboard, Log, Tools and Settings. The list is
 * built once at class load and getBottomNavigationScreens returns it.
 */
package io.nekohasekai.sfa.compose.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NavigationDestinationsKt {
    private static final List<Screen> bottomNavigationScreens = CollectionsKt.listOf(new Screen[]{
        Screen.Dashboard.INSTANCE,
        Screen.Log.INSTANCE,
        Screen.Tools.INSTANCE,
        Screen.Settings.INSTANCE
    });

    public static final List<Screen> getBottomNavigationScreens() {
        return bottomNavigationScreens;
    }
}
