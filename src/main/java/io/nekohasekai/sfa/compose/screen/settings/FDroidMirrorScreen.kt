package io.nekohasekai.sfa.compose.screen.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ff.d_2
import io.nekohasekai.sfa.R
import l2.k1_2
import l2.n1_2
import p1.v1_2

@Composable
internal fun FDroidMirrorAddSupportingText() {
    Text(
        stringResource(R.string.fdroid_mirror_add),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
internal fun FDroidMirrorUrlHint() {
    Text(stringResource(R.string.fdroid_mirror_url_hint))
}

@Composable
internal fun FDroidMirrorTitle() {
    Text(stringResource(R.string.fdroid_mirror))
}

@Composable
internal fun FDroidBackIcon() {
    Icon(
        d_2.j(),
        contentDescription = stringResource(R.string.content_description_back),
    )
}

@Composable
internal fun FDroidMirrorNameHint() {
    Text(stringResource(R.string.fdroid_mirror_name_hint))
}

@Composable
internal fun FDroidMirrorIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    // The primary tint matches the add text.
    Icon(k1_2.s(), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
}

/**
 * Extension on v1_2, so it can only be called where a v1_2 receiver is in scope.
 */
@Composable
internal fun v1_2.FDroidMirrorAddActionLabel() {
    Text(stringResource(R.string.fdroid_mirror_add_action))
}

/**
 * This icon has a description for screen readers because it stands for deletion. The error tint
 * sets it apart from the primary-tinted icons.
 */
@Composable
internal fun FDroidDeleteIcon() {
    Icon(
        n1_2.g(),
        contentDescription = stringResource(R.string.fdroid_mirror_delete),
        tint = MaterialTheme.colorScheme.error,
    )
}
