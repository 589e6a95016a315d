/*
 * Shows a dialog with a default choice and a grid of every catalogue icon. A tap calls onSelect
 * with the icon's id, or with null for the default; Cancel and an outside tap call onDismiss. The
 * dialog holds no state of its own: the caller passes in the selection and must hide the dialog
 * after onSelect, as the edit screen does.
 */
package io.nekohasekai.sfa.compose.screen.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.util.ProfileIcon

/*
 * The profile icon as a dialog: the default (the name's first letter) and every icon of the
 * catalogue (IconCatalogue), the selected one marked; a tap selects.
 */

@Composable
fun IconSelectionDialog(selected: String?, onSelect: (String?) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = textOf(R.string.select_icon),
        text = {
            Column {
                // Null stands for the default, matching find returning null.
                TextButton(onClick = { onSelect(null) }) {
                    // The check mark shows only for null. An id that is not in the catalogue marks
                    // nothing.
                    Text((if (selected == null) "✓ " else "") + stringResource(R.string.default_text))
                }
                // Adaptive fits as many columns of at least 72dp as the width allows; 300dp, for
                // example, gives four columns of 75dp. The height is capped at 360dp and the grid
                // scrolls beyond that.
                LazyVerticalGrid(GridCells.Adaptive(72.dp), Modifier.heightIn(max = 360.dp)) {
                    // The id is the item key, so ids must stay unique.
                    items(IconCatalogue.all, key = { it.id }) { icon ->
                        IconItem(icon, icon.label, icon.id == selected) { onSelect(icon.id) }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss, content = `ComposableSingletons$IconSelectionDialogKt`.INSTANCE.cancelLabelLambda.rowContent()) },
    )
}

/** One icon with its [label]; [selected] shows it in the primary colour. */
@Composable
fun IconItem(icon: ProfileIcon, label: String, selected: Boolean, onClick: () -> Unit) {
    Column(
        Modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Column's scope is passed through to iconOptionContent.
        iconOptionContent(icon, label, selected, this)
    }
}

/** The icon over its label (the body of [IconItem]). */
@Composable
fun iconOptionContent(icon: ProfileIcon, label: String, selected: Boolean, scope: ColumnScope) {
    // The icon and the label share this colour, so a selected icon shows as a whole.
    val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    Icon(icon.imageVector, contentDescription = label, tint = color, modifier = Modifier.size(32.dp))
    // maxLines = 1 keeps every cell one line high, so longer labels are cut.
    Text(label, color = color, style = MaterialTheme.typography.labelSmall, maxLines = 1, modifier = Modifier.fillMaxWidth())
}
