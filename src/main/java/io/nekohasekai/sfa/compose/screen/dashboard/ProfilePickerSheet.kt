/*
 * Shows every profile in a scrollable dialog list, where tapping a row or its radio button selects
 * that profile and closes the dialog. Each row remembers its own menu and delete-question flags.
 * The row's menu is an AlertDialog whose entries pickerMenuContent lays out in a fixed order from
 * the callbacks it receives. Each row also has its own document launcher, whose result writes that
 * row's profile out. Reordering hands the row index and a neighbouring index to onMove, and
 * deleting goes through the shared DeleteProfileDialog. The small helpers at the bottom flip these
 * flags, or close a menu before running an action.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.database.Profile

/*
 * The profile picker sheet (a dialog): all profiles, the selected one marked; tapping one selects it. Each has
 * a menu (edit, share, export, move up, move down, delete); below the list, new and import.
 */

private fun content(index: Int) = ComposableSingletonsFunction(index) as @Composable () -> Unit

/**
 * Casts the singleton picked by index to a no-argument composable, so it can fill a slot or be
 * invoked directly. An object of any other type fails the cast at run time.
 */
private fun item(index: Int) = ComposableSingletonsDispatcher(index) as @Composable () -> Unit

/**
 * The sheet keeps no copy of the profiles. Rows come only from the profiles parameter, so the
 * caller must pass a new list after onMove or onDelete for the rows to change. Tapping outside,
 * pressing the cancel button or selecting a profile all end in onDismiss.
 */
@Composable
fun ProfilePickerSheet(
    profiles: List<Profile>,
    selectedProfileId: Long,
    onSelect: (Long) -> Unit,
    onEdit: (Profile) -> Unit,
    onMove: (Int, Int) -> Unit,
    onDelete: (Profile) -> Unit,
    onNew: () -> Unit,
    onImport: () -> Unit,
    onDismiss: () -> Unit,
) {
    // context and scope are captured by every row's export callback, which does its writing on
    // this scope after the document picker returns.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val open = remember { mutableStateOf(true) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = content(9),
        text = {
            LazyColumn(Modifier.heightIn(max = 480.dp)) {
                // Rows are keyed, so the per-row state remembered below follows its profile when
                // onMove reorders the list. The move lambdas pass index - 1 and index + 1 without
                // a range check: the first row sends -1 and the last row sends profiles.size to
                // onMove.
                itemsIndexed(profiles, key = ComposableSingletonsDispatcher(17) as (Int, Profile) -> Any) { index, profile ->
                    val menu = remember { mutableStateOf(false) }
                    // Both flags are remembered per row, so opening one row's menu or delete
                    // question leaves every other row's closed.
                    val deleteDialog = remember { mutableStateOf(false) }
                    // Each row's export asks for a document and writes that row's profile to it.
                    val exportLauncher = rememberLauncherForActivityResult(
                        ActivityResultContracts.CreateDocument("application/json"),
                        ProfilesImportFunction(profiles, scope, profile.id, context, 0) as (Uri?) -> Unit,
                    )
                    (ProfileDialogLambda(
                        profile, profile.id == selectedProfileId, context, menu, deleteDialog,
                        { (ProfileLambda(onSelect, 1) as (Profile) -> Unit)(profile); onDismiss() },
                        exportLauncher,
                        { onEdit(profile) },
                        { onMove(index, index - 1) },
                        { onMove(index, index + 1) },
                    ) as @Composable () -> Unit)()
                    // The delete question is checked apart from the menu flag, so it stays up
                    // after openDialog closes the menu. Because it is drawn inside the row, it
                    // goes away with the row once the profile leaves the list.
                    if (deleteDialog.value) DeleteProfileDialog(profile, onDelete, deleteDialog)
                }
            }
        },
        confirmButton = {
            Row {
                // New and Import differ only in the callback and the kind number given to
                // ProfileActionLambda2. Each button's body draws two singleton slots one after the
                // other.
                TextButton(onClick = ProfileActionLambda2(onNew, open, 0) as () -> Unit) { content(10)(); content(11)() }
                TextButton(onClick = ProfileActionLambda2(onImport, open, 1) as () -> Unit) { content(12)(); content(13)() }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss, content = DashboardComposableFunction(6) as @Composable RowScope.() -> Unit) },
    )
}

/** One profile row (ProfileDialogLambda kind 0): select by tapping, its menu at the end; the menu shares from [context]. */
@Composable
fun profileItemContent(
    profile: Profile,
    selected: Boolean,
    context: Context,
    menu: MutableState<Boolean>,
    deleteDialog: MutableState<Boolean>,
    onSelect: () -> Unit,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onEdit: () -> Unit,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
): Any {
    // A coroutine scope of the row's own, handed to the ProfileActionLambda built for the menu. It
    // is cancelled when the row leaves composition.
    val scope = rememberCoroutineScope()
    // The whole row and its radio button both call onSelect, which selects the profile and then
    // dismisses the sheet. selected only decides how the radio button is drawn.
    ListItem(
        modifier = Modifier.clickable(onClick = onSelect),
        leadingContent = { RadioButton(selected = selected, onClick = onSelect) },
        headlineContent = { Text(profile.name) },
        supportingContent = ProfileIntLambda(profile, 0, 1) as @Composable () -> Unit,
        trailingContent = {
            Box {
                (ProfileSheetLambda(menu, 0) as @Composable () -> Unit)()
                // The menu shows as an AlertDialog while menu is true. It has an empty confirm
                // button, so only an entry or a dismiss closes it, and the dismiss goes through
                // ProfilePickerAction kind 1.
                if (menu.value) AlertDialog(
                    onDismissRequest = ProfilePickerAction(menu, deleteDialog, 1) as () -> Unit,
                    title = { Text(profile.name) },
                    confirmButton = {},
                    text = {
                        Column(content = ProfilesScreenLambda(
                            onEdit, exportLauncher, profile, ProfileActionLambda(profile, scope, context, 0) as () -> Unit,
                            onMoveUp, onMoveDown, menu, deleteDialog,
                        ) as @Composable ColumnScope.() -> Unit)
                    },
                )
            }
        },
    )
    // The row itself is emitted by ListItem above; the returned Unit carries no value.
    return Unit
}

/** A row's menu (ProfilesScreenLambda kind 0): edit, share, export to a file, move up, move down, delete. */
@Composable
fun pickerMenuContent(
    onEdit: () -> Unit,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    profile: Profile,
    onShare: () -> Unit,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
    menu: MutableState<Boolean>,
    deleteDialog: MutableState<Boolean>,
    scope: ColumnScope,
): Any {
    // Entries appear top to bottom in call order. Edit, move up and move down each pass their
    // callback and menu to ProfileActionLambda2 with kind 3.
    DropdownMenuItem(text = content(16), leadingIcon = content(15), onClick = ProfileActionLambda2(onEdit, menu, 3) as () -> Unit)
    // The two ProfileMenuItem entries here are always enabled, whatever the profile's type.
    ProfileMenuItem(item(2), item(3), ProfileActionLambda2(onShare, menu, 8), true)
    // Wraps ProfileCardLambda built from this row's profile and exportLauncher, the launcher whose
    // result callback captured this row's profile id.
    ProfileMenuItem(item(8), item(9), ProfileActionLambda2(ProfileCardLambda(profile, exportLauncher, 0), menu, 8), true)
    DropdownMenuItem(text = content(18), leadingIcon = content(17), onClick = ProfileActionLambda2(onMoveUp, menu, 3) as () -> Unit)
    DropdownMenuItem(text = content(20), leadingIcon = content(19), onClick = ProfileActionLambda2(onMoveDown, menu, 3) as () -> Unit)
    // Delete does not call onDelete directly. ProfilePickerAction kind 2 gets both flags, and the
    // row's DeleteProfileDialog calls onDelete only on confirm.
    DropdownMenuItem(
        text = content(21),
        leadingIcon = ComposableSingletonsDispatcher(10) as @Composable () -> Unit,
        onClick = ProfilePickerAction(menu, deleteDialog, 2) as () -> Unit,
    )
    return Unit
}

/** A profile row's "more" button. */
@Composable
fun PickerMenuButton(menu: MutableState<Boolean>) {
    IconButton(onClick = ProfilePickerAction(menu, menu, 0) as () -> Unit) { content(14)() }
}

/**
 * These four wrappers differ only in name. Each sets the given state to false and then runs
 * action.
 */
fun onCreateProfileClick(action: () -> Unit, open: MutableState<Boolean>) = closeMenuThen(action, open)

fun onImportProfileClick(action: () -> Unit, open: MutableState<Boolean>) = closeMenuThen(action, open)

fun onScanQrCodeClick(action: () -> Unit, open: MutableState<Boolean>) = closeMenuThen(action, open)

fun onEditProfileClick(action: () -> Unit, menu: MutableState<Boolean>) = closeMenuThen(action, menu)

/**
 * Flips only the menu flag. deleteDialog is taken to keep the two-state signature and is left
 * alone.
 */
fun togglePickerMenu(menu: MutableState<Boolean>, deleteDialog: MutableState<Boolean>) {
    menu.value = !menu.value
}

/**
 * Closes the menu without touching the delete question.
 */
fun dismissMenu(menu: MutableState<Boolean>, deleteDialog: MutableState<Boolean>) {
    menu.value = false
}

/** Closes the menu and asks whether to delete. */
fun openDialog(menu: MutableState<Boolean>, deleteDialog: MutableState<Boolean>) {
    // Closing the menu first removes the menu dialog, which is drawn only while menu is true. That
    // leaves the row's delete question as the only dialog showing.
    menu.value = false
    deleteDialog.value = true
}

/** The list key of a profile row. */
fun pickerItemKey(index: Int, profile: Profile): Any = profile.id

// The sheet's fixed labels and icons.

@Composable fun pickerTitle() = Text(stringResource(R.string.profile_select))

/**
 * The 8 dp end padding leaves a gap before whatever follows in the same row. A null content
 * description marks the icon as decorative to accessibility services.
 */
@Composable fun pickerNewIcon() = Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(end = 8.dp))

@Composable fun pickerNewText() = Text(stringResource(R.string.profile_new))

@Composable fun pickerImportIcon() = Icon(Icons.Filled.FileDownload, contentDescription = null, modifier = Modifier.padding(end = 8.dp))

@Composable fun pickerImportText() = Text(stringResource(R.string.profile_import))

/**
 * Unlike the other icons in the picker, this one has a content description, which accessibility
 * services read in place of a visible label.
 */
@Composable fun pickerMoreIcon() = Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more))

@Composable fun pickerEditIcon() = Icon(Icons.Filled.Edit, contentDescription = null)

@Composable fun pickerEditText() = Text(stringResource(R.string.profile_edit))

@Composable fun moveUpIcon() = Icon(Icons.Filled.ArrowUpward, contentDescription = null)

@Composable fun moveUpText() = Text(stringResource(R.string.profile_move_up))

@Composable fun moveDownIcon() = Icon(Icons.Filled.ArrowDownward, contentDescription = null)

@Composable fun moveDownText() = Text(stringResource(R.string.profile_move_down))

/**
 * Drawn in the theme's error colour, as is the card's delete label.
 */
@Composable fun pickerDeleteText() = Text(stringResource(R.string.profile_delete), color = MaterialTheme.colorScheme.error)
