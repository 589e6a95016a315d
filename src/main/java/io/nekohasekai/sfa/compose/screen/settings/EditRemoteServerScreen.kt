package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ff.d_2
import io.nekohasekai.sfa.R
import p1.v1_2

@Composable
internal fun ProfileUrlLabel() {
    Text(stringResource(R.string.profile_url))
}

@Composable
internal fun ProfileInputRequiredLabel() {
    Text(stringResource(R.string.profile_input_required))
}

@Composable
internal fun RemoteOptionalPlaceholder() {
    Text(stringResource(R.string.remote_optional))
}

/**
 * Shows the same remote_optional text as RemoteOptionalPlaceholder; the label and placeholder
 * slots each take their own composable.
 */
@Composable
internal fun RemoteOptionalLabel() {
    Text(stringResource(R.string.remote_optional))
}

@Composable
internal fun RemoteSecretLabel() {
    Text(stringResource(R.string.remote_secret))
}

/**
 * Extension on v1_2, so it can only be called where a v1_2 receiver is in scope.
 */
@Composable
internal fun v1_2.SaveLabel() {
    Text(stringResource(R.string.save))
}

/**
 * The content description lets screen readers announce this icon as the back action.
 */
@Composable
internal fun BackIcon() {
    Icon(d_2.j(), contentDescription = stringResource(R.string.content_description_back))
}

@Composable
internal fun ProfileNameLabel() {
    Text(stringResource(R.string.profile_name))
}
