/*
 * Checks the dashboard's rules without a screen: card order parsing and row layout, and group
 * expansion kept across updates. On a core running a JSON config, it also checks which clash
 * modes, group tests and system-proxy calls the command client accepts.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.sfa.compose.model.Group
import io.nekohasekai.sfa.compose.model.GroupItem
import io.nekohasekai.sfa.compose.screen.dashboard.CardGroup.ClashMode
import io.nekohasekai.sfa.compose.screen.dashboard.CardGroup.Connections
import io.nekohasekai.sfa.compose.screen.dashboard.CardGroup.Debug
import io.nekohasekai.sfa.compose.screen.dashboard.CardGroup.DownloadTraffic
import io.nekohasekai.sfa.compose.screen.dashboard.CardGroup.Groups
import io.nekohasekai.sfa.compose.screen.dashboard.CardGroup.UploadTraffic
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsUiState
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel
import io.nekohasekai.sfa.utils.CommandTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the dashboard's jobs rest on: card order and rows, kept group state, what the core accepts. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {
    @Test
    fun cardOrderDropsUnknownNamesAndSmallCardsShareRows() {
        // Parsing drops the unknown "Nope" and the second Debug. The kept names lead and every
        // other card is appended, so the result still holds every entry.
        val order = CardGroup.parseOrder("Debug,Nope,ClashMode,Debug")
        assertEquals(listOf(Debug, ClashMode), order.take(2))
        assertEquals(CardGroup.entries.toSet(), order.toSet())
        // With ClashMode hidden, Connections and Debug become neighbours and share a row, the two
        // traffic cards pair, and Groups stands alone.
        val rows = cardRows(listOf(UploadTraffic, DownloadTraffic, Groups, Connections, ClashMode, Debug), CardGroup.entries.toSet() - ClashMode)
        assertEquals(listOf(listOf(UploadTraffic, DownloadTraffic), listOf(Groups), listOf(Connections, Debug)), rows)
    }

    @Test
    fun groupsKeepWhetherTheyWereExpandedAcrossUpdates() {
        fun group(tag: String, expanded: Boolean = false) = Group(tag, "selector", true, "a", expanded, listOf(GroupItem("a", "direct", 0, 0)))
        val state = GroupsUiState(groups = listOf(group("x", true), group("y")))
        // Expansion follows the tag, not the position: y stays collapsed, x keeps its expansion
        // after moving, and the new z starts collapsed.
        val updated = GroupsViewModel.withGroups(listOf(group("y"), group("x"), group("z")), state.groups, state)
        assertEquals(listOf(false, true, false), updated.groups.map { it.isExpand })
        assertEquals(true, GroupsViewModel.withAllExpanded(updated).allExpanded)
    }

    @Test
    fun coreTakesOnlyItsClashModesAndGroupsAndNotesDeprecatedFields() {
        val config = """
            {"inbounds": [{"type": "mixed", "sniff": true}],
             "outbounds": [{"type": "selector", "tag": "proxy", "outbounds": ["direct", "block"]},
                           {"type": "direct", "tag": "direct"}, {"type": "block", "tag": "block"}],
             "route": {"rules": [{"clash_mode": "global", "outbound": "proxy"}, {"type": "logical", "rules": [{"clash_mode": "Direct"}]}]},
             "experimental": {"clash_api": {"default_mode": "Global"}}}
        """
        // Closed in finally, so a failing assertion leaves no running instance for later tests.
        val instance = BoxInstance.start(config) { config }
        try {
            val client = CommandTarget.standaloneClient()
            // Modes come from the rules, nested logical rules included, and the default's spelling
            // "Global" stands for the rule's "global".
            assertEquals(listOf("Global", "Direct"), client.clashModeList)
            // No rule names "Rule", so it is refused, while "direct" matches regardless of case
            // and reads back as "Direct".
            assertThrows(Exception::class.java) { client.setClashMode("Rule") }
            client.setClashMode("direct")
            assertEquals("Direct", client.clashMode)
            // "direct" is not a group, so a URL test on it fails, and switching the system proxy
            // also fails for this config.
            assertThrows(Exception::class.java) { client.urlTest("direct") }
            assertThrows(Exception::class.java) { client.setSystemProxyEnabled(true) }
            assertEquals(2, client.deprecatedNotes.size)
        } finally {
            instance.close()
        }
    }
}
