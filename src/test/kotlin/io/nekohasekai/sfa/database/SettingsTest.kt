/*
 * Checks the Settings defaults in a fresh Robolectric app: -1 for the selected profile, 0 for the
 * last update check, and false for rebuildServiceMode. It also checks that writes persist and that
 * the last write to a key wins, so 7 followed by 8 reads back as 8.
 */
package io.nekohasekai.sfa.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun valuesStartAtTheirDefaultsAndKeepWhatIsSet() {
        assertEquals(-1L, Settings.selectedProfile)
        assertEquals(0L, Settings.worldAILastAppUpdateCheck)
        assertFalse(Settings.rebuildServiceMode())
        Settings.selectedProfile = 7L
        Settings.worldAILastAppUpdateCheck = 1_700_000_000_000L
        Settings.selectedProfile = 8L
        assertEquals(8L, Settings.selectedProfile)
        assertEquals(1_700_000_000_000L, Settings.worldAILastAppUpdateCheck)
    }
}
