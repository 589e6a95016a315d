/*
 * Shows the selected profile's name inside a text button, or a no-profile label when it is null,
 * followed by a drop-down arrow. The button's click goes straight to the caller's onClick.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.database.Profile

/** The current profile in the top bar; tapping it opens the profile picker. */
@Composable
fun ProfileSelectorButton(profile: Profile?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        (DashboardDialogLambda(3, profile) as @Composable () -> Unit)()
    }
}

@Composable
fun ProfileSelectorLabel(profile: Profile?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null profile falls back to the profile_none string. Long names are cut to one line
        // with an ellipsis, so the label never wraps.
        Text(profile?.name ?: stringResource(R.string.profile_none), maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The arrow's content description names the switch action for accessibility services.
        Icon(Icons.Filled.ArrowDropDown, contentDescription = stringResource(R.string.profile_switch))
    }
}

/** The button as ComposeScreenLambda (kind 1) recomposes it; [changed] and [default] are the lambda's own. */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun recomposeProfileSelectorButton(profile: Profile?, onClick: () -> Unit, modifier: Modifier, changed: Int, default: Int) =
    ProfileSelectorButton(profile, onClick, modifier)
