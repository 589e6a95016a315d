/*
 * Draws the subscription page as one scrolling list from a single WorldAIClientState snapshot: a
 * header, then either a login card or a session card, then an optional feedback banner. Which card
 * appears depends only on whether configSourceKind is Account. Every user action goes out through
 * state.accountActions (login, sync, refreshSession, logout), and the screen never changes the
 * state itself. It shows the results through fields such as accountBusy, accountOperation and
 * accountFeedback. While accountBusy is true, every input and button on both cards is disabled.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Login
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsMultiContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.worldai.WorldAIAccountFeedbackKind
import io.nekohasekai.sfa.worldai.WorldAIAccountOperation
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAIConfigSourceKind
import java.text.DateFormat
import java.util.Date

@Composable
fun WorldAISubscriptionScreen(
    state: WorldAIClientState,
    contentPadding: PaddingValues,
) {
    // Only the top and bottom of the incoming contentPadding are kept, each with extra space
    // added. The start and end insets are replaced by a fixed 16dp, so horizontal insets from the
    // caller are ignored.
    LazyColumn(
        contentPadding =
            PaddingValues(
                start = 16.dp,
                top = contentPadding.calculateTopPadding() + 14.dp,
                end = 16.dp,
                bottom = contentPadding.calculateBottomPadding() + 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Page header
        item { subscriptionHeader() }
        item {
            // Switching between the two branches removes the other card from composition, so the
            // username and password remembered inside AccountLoginCard are dropped once the
            // account becomes the config source.
            if (state.configSourceKind == WorldAIConfigSourceKind.Account) {
                AccountSessionCard(state)
            } else {
                AccountLoginCard(state)
            }
        }
        // The feedback item is added to the list only while accountFeedback is non-null, so
        // clearing it removes the banner entirely rather than leaving an empty row.
        state.accountFeedback?.let { feedback ->
            item {
                // Each feedback kind maps to an icon and a tint. Success and Error reuse a shared
                // constant and the theme's error color, while Warning uses a fixed literal color
                // that does not follow the theme.
                val (icon, color) =
                    when (feedback.kind) {
                        WorldAIAccountFeedbackKind.Success -> Icons.Filled.CheckCircle to WorldAIGreen
                        WorldAIAccountFeedbackKind.Warning -> Icons.Filled.Warning to Color(0xFFB7791F)
                        WorldAIAccountFeedbackKind.Error -> Icons.Filled.Error to MaterialTheme.colorScheme.error
                    }
                InlineFeedback(
                    icon = icon,
                    tint = color,
                    message = feedback.message,
                )
            }
        }
    }
}

@Composable
private fun AccountLoginCard(state: WorldAIClientState) {
    // These hold the form text across recompositions only, because they use remember rather than
    // rememberSaveable. They are passed by reference so the content drawn below can read and write
    // them.
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }

    Card(
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, WorldAIBorder),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The result of ConnectionsMultiContent is treated as a ColumnScope extension lambda
            // and invoked with this Column's scope as its receiver, so whatever it emits is laid
            // out inside the padded Column.
            @Suppress("UNCHECKED_CAST")
            (ConnectionsMultiContent(state, username, password) as @Composable ColumnScope.() -> Unit)(this)
        }
    }
}

/** The login form's fields and button (ConnectionsMultiContent kind 6). */
@Composable
fun subscriptionContent(state: WorldAIClientState, usernameState: MutableState<String>, passwordState: MutableState<String>, column: ColumnScope): Any {
    // Delegating to the passed MutableState objects means every edit here writes straight into the
    // state owned by the caller's remember.
    var username by usernameState
    var password by passwordState

    // The username is trimmed before sending but the password is sent exactly as typed. The
    // callback clears the password field, and when it runs is decided by login.
    fun submit() {
        state.accountActions.login(username.trim(), password) { password = "" }
    }

    Text(
        text = "账号登录",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium,
    )
    OutlinedTextField(
        value = username,
        onValueChange = { username = it },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        enabled = !state.accountBusy,
        label = { accountFieldLabel() },
    )
    OutlinedTextField(
        value = password,
        onValueChange = { password = it },
        modifier = Modifier.fillMaxWidth().testTag("worldai-account-password"),
        singleLine = true,
        enabled = !state.accountBusy,
        label = { passwordFieldLabel() },
        visualTransformation = PasswordVisualTransformation(),
    )
    Button(
        onClick = ::submit,
        modifier = Modifier.fillMaxWidth().testTag("worldai-account-login"),
        enabled = username.isNotBlank() && password.isNotBlank() && !state.accountBusy,
    ) {
        // The spinner and its label text are driven by accountOperation, not accountBusy. Another
        // busy operation disables the button but still shows the login icon and the idle label.
        if (state.accountOperation == WorldAIAccountOperation.LoggingIn) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp,
            )
            Spacer(Modifier.width(8.dp))
        } else {
            Icon(Icons.Filled.Login, contentDescription = null)
        }
        Text(
            if (state.accountOperation == WorldAIAccountOperation.LoggingIn) {
                "正在登录"
            } else {
                "登录"
            },
        )
    }
    return Unit
}

@Composable
private fun AccountSessionCard(state: WorldAIClientState) {
    Card(
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, WorldAIBorder),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = "当前账号",
                color = WorldAIMuted,
            )
            // A missing username is shown as an empty line rather than hiding the row.
            Text(
                text = state.accountUsername.orEmpty(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            // Each AccountLine puts the title at the left edge and the value at the right edge of
            // the card width.
            AccountLine("角色", displayRole(state.accountRole))
            AccountLine(
                "会话状态",
                if (state.accountNeedsLogin) "需要重新登录" else "有效",
            )
            AccountLine("有效期", formatSessionTime(state.accountExpiresAt))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The two buttons share the row equally through weight(1f). Each onClick is a
                // reference bound to the accountActions object present at this composition.
                OutlinedButton(
                    onClick = state.accountActions::sync,
                    modifier = Modifier.weight(1f),
                    enabled = !state.accountBusy,
                ) {
                    syncButtonLabel()
                }
                OutlinedButton(
                    onClick = state.accountActions::refreshSession,
                    modifier = Modifier.weight(1f),
                    enabled = !state.accountBusy,
                ) {
                    refreshSessionButtonLabel()
                }
            }
            OutlinedButton(
                onClick = state.accountActions::logout,
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.accountBusy,
            ) {
                logoutButtonLabel()
            }
        }
    }
}

/** Page header. */
@Composable
internal fun LazyItemScope.subscriptionHeader() {
    Text(
        text = "订阅",
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.SemiBold,
    )
}

/** Label of the login form's account field. */
@Composable
internal fun accountFieldLabel() {
    Text("账号")
}

/** Label of the login form's password field. */
@Composable
internal fun passwordFieldLabel() {
    Text("密码")
}

@Composable
internal fun RowScope.syncButtonLabel() {
    Text("同步配置")
}

@Composable
internal fun RowScope.refreshSessionButtonLabel() {
    Text("刷新会话")
}

@Composable
internal fun RowScope.logoutButtonLabel() {
    Text("退出登录")
}

@Composable
private fun AccountLine(
    title: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = title,
            color = WorldAIMuted,
        )
        Text(
            text = value,
        )
    }
}

@Composable
private fun InlineFeedback(
    icon: ImageVector,
    tint: Color,
    message: String,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(tint.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
                .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = tint)
        Text(
            text = message,
            color = tint,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Matching is case-insensitive, so "ADMIN" maps like "admin". Empty or null gives the generic user
 * label. Any other value, for example "Owner", is returned with its original casing.
 */
private fun displayRole(role: String?): String =
    when (role?.lowercase()) {
        "admin" -> "管理员"
        "member" -> "成员"
        "", null -> "用户"
        else -> role
    }

/**
 * The input is taken as seconds since the epoch and multiplied by 1000 for Date, so 60 becomes
 * 60000 ms. Null, zero and negative values all produce the unknown label. The short date-time
 * format follows the device's default locale.
 */
private fun formatSessionTime(epoch: Long?): String {
    val value = epoch ?: return "未知"
    if (value <= 0) return "未知"
    return DateFormat
        .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        .format(Date(value * 1000))
}
