/*
 * Takes ProfileManager through create, list, update and delete against the Robolectric database,
 * and checks how creation sets Settings.selectedProfile, which reads -1 while nothing is selected.
 * Values from nextOrder decide the list order, and nextFileID predicts the id that the next create
 * assigns.
 */
package io.nekohasekai.sfa.database

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProfileManagerTest {
    @Test
    fun createListUpdateDeleteAndSelect() = runBlocking {
        assertEquals(-1L, Settings.selectedProfile)
        val remote = TypedProfile().apply {
            type = TypedProfile.Type.Remote
            remoteURL = "https://example.com/a"
            lastUpdated = Date(1000)
        }
        // Creating with false leaves the selection at -1.
        val first = ProfileManager.create(Profile(name = "a", order = ProfileManager.nextOrder(), typed = remote), false)
        assertEquals(-1L, Settings.selectedProfile)
        val fileId = ProfileManager.nextFileID()
        val second = Profile(name = "b", order = ProfileManager.nextOrder(), typed = TypedProfile())
        ProfileManager.create(second, selectProfile = true)
        // second got the id that nextFileID reported just before, and selectProfile = true
        // selected it.
        assertEquals(fileId, second.id)
        assertEquals(second.id, Settings.selectedProfile)
        assertEquals(listOf("a", "b"), ProfileManager.list().map { it.name })

        // Giving first a fresh nextOrder value puts it after b, so the list flips to b, a. The
        // remote type, the new URL and the lastUpdated of 1000 ms all survive the round trip.
        first.order = ProfileManager.nextOrder()
        first.typed.remoteURL = "https://example.com/b"
        ProfileManager.update(first)
        val listed = ProfileManager.list()
        assertEquals(listOf("b", "a"), listed.map { it.name })
        assertEquals(TypedProfile.Type.Remote, listed[1].typed.type)
        assertEquals("https://example.com/b", listed[1].typed.remoteURL)
        assertEquals(Date(1000), listed[1].typed.lastUpdated)

        // Deleting b leaves only a's id.
        ProfileManager.delete(second)
        assertEquals(listOf(first.id), ProfileManager.list().map { it.id })
    }
}
