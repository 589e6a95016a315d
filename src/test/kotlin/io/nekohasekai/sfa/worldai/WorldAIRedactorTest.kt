/*
 * Checks that WorldAIRedactor replaces user info, the subscription path token, the query string,
 * and JSON token and password values with ***. It also checks that redactAuth hides Bearer and
 * Authorization credentials, and that a URL with a space gives a fixed masked message.
 */
package io.nekohasekai.sfa.worldai

import org.junit.Assert.assertEquals
import org.junit.Test

class WorldAIRedactorTest {
    @Test
    fun hidesSubscriptionTokensSecretsAndAuthorization() {
        assertEquals(
            "更新失败：https://connect.example/sub/***/bundle.json 返回 {\"token\":\"***\"} password=***",
            WorldAIRedactor.redact("更新失败：https://u:p@connect.example/sub/SECRET/bundle.json?k=1 返回 {\"token\":\"abc\"} password=hunter2"),
        )
        assertEquals("已隐藏订阅地址", WorldAIRedactor.maskSubscriptionUrl("http://bad host/"))
        assertEquals("sent Bearer ***, Authorization: ***", "sent Bearer abc.def, Authorization: Basic xyz".redactAuth())
    }
}
