/*
 * Checks list rules without UI: how visibleApps orders, filters and pins installed packages, and
 * which input parsePackageList and importOverride accept. The first test installs packages through
 * TestApps and reads them back through PackageCache. The second test also checks that an accepted
 * override import writes its per-app values into Settings.
 */
package io.nekohasekai.sfa.compose.screen

import io.nekohasekai.sfa.compose.screen.privilegesettings.parsePackageList
import io.nekohasekai.sfa.compose.screen.privilegesettings.visibleApps
import io.nekohasekai.sfa.compose.screen.settings.importOverride
import io.nekohasekai.sfa.compose.shared.PackageCache
import io.nekohasekai.sfa.compose.shared.SortMode
import io.nekohasekai.sfa.database.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules under the app lists and the override import. */
@RunWith(RobolectricTestRunner::class)
class AppListRulesTest {
    @Test
    fun checkedAppsComeFirstThenTheOrderSystemAppsOnlyWhenShown() {
        listOf("a.mail:Mail:t=3", "b.chat:chat:t=1", "c.maps:Maps:t=2", "d.sys:Sys:system:t=9").forEach(TestApps::install)
        val pm = RuntimeEnvironment.getApplication().packageManager
        // The filter keeps the three test packages whose names are six characters long (a.mail,
        // b.chat, c.maps) plus d.sys, dropping any other package the package manager reports.
        val apps = PackageCache.load(pm).filter { it.packageName.length == 6 || it.packageName == "d.sys" }
        fun order(pinned: Set<String>, system: Boolean, query: String, mode: SortMode, reverse: Boolean) =
            visibleApps(apps, pinned, system, query, mode, reverse).map { it.packageName }
        // NAME ordering ignores case: chat, Mail, Maps, not the uppercase labels first.
        assertEquals(listOf("b.chat", "a.mail", "c.maps"), order(emptySet(), false, "", SortMode.NAME, false))
        // The pinned c.maps leads whatever the sort; the others follow in reversed install-time
        // order.
        assertEquals(listOf("c.maps", "a.mail", "b.chat"), order(setOf("c.maps"), false, "", SortMode.INSTALL_TIME, true))
        // System apps appear only when shown, so d.sys joins the list here.
        assertEquals(listOf("d.sys", "a.mail", "c.maps", "b.chat"), order(emptySet(), true, "", SortMode.UPDATE_TIME, true))
        // The query "MA" keeps a.mail and c.maps and drops b.chat, so matching ignores case.
        assertEquals(listOf("a.mail", "c.maps"), order(emptySet(), false, "MA", SortMode.PACKAGE, false))
    }

    @Test
    fun listsAndOverridesThatAreNotWhatWasExportedAreRefused() {
        // Lines are trimmed and blank lines skipped.
        assertEquals(setOf("com.a.b", "org.c_d.e"), parsePackageList(" com.a.b\n\norg.c_d.e \n"))
        // Empty input is refused rather than read as an empty set.
        assertNull(parsePackageList(""))
        // One invalid line refuses the whole list.
        assertNull(parsePackageList("com.a.b\nnot a package"))
        // JSON with only some of the fields is refused, as is text that is not JSON.
        assertNull(importOverride("{\"auto_route\": true}"))
        assertNull(importOverride("auto_route=true"))
        // An accepted import returns the auto route and strict route pair and writes the per-app
        // proxy values, checked on the next lines.
        assertEquals(false to true, importOverride("{\"auto_route\": false, \"strict_route\": true, \"per_app_proxy\": {\"enabled\": true, \"mode\": 1, \"packages\": [\"com.a.b\"]}}"))
        assertEquals(setOf("com.a.b"), Settings.perAppProxyList)
        assertEquals(1, Settings.perAppProxyMode)
    }
}
