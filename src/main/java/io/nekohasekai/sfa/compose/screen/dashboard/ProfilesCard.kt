/*
 * Builds the dashboard card for the selected profile, plus the flows that add new profiles.
 * ProfilesCard owns the menu and delete flags and passes them, with its callbacks, into the card
 * body. The body looks the profile up, shows its type and update state, and opens a menu dialog;
 * wrappers such as onEditClick close that menu before acting. Share and share URL start the system
 * chooser directly, while export and import go through activity-result launchers whose callbacks
 * do file work on the IO dispatcher and report failures on GlobalEventBus. A profile added from a
 * file or a URL passes Libbox.checkConfig before ProfileManager.create.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FileUpload
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.navigation.ProfileRoutes
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.TypedProfile
import io.nekohasekai.sfa.utils.HTTPClient
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The dashboard's profiles card: the selected profile, a button that opens the profile picker and a
 * menu of what can be done with the profile (edit, share, share URL, update, export, delete); the
 * add-profile sheet (new, import a file, import a URL) and the export and import of config files.
 */

private fun content(index: Int) = ComposableSingletonsFunction(index) as @Composable () -> Unit

/**
 * Used for the icon and label slots of ProfileMenuItem and ProfileSheetEntry.
 */
private fun item(index: Int) = ComposableSingletonsDispatcher(index) as @Composable () -> Unit

/**
 * The body always receives a list of at most one profile, the selected one. onUpdate does nothing
 * while no profile is selected, because selectedProfile?.let skips the call.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProfilesCard(
    selectedProfile: Profile?,
    updatingProfileId: Long?,
    onShowPicker: () -> Unit,
    onEdit: (Profile) -> Unit,
    onShare: (Profile) -> Unit,
    onShareURL: (Profile) -> Unit,
    onUpdate: (Profile) -> Unit,
    onDelete: (Profile) -> Unit,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    modifier: Modifier = Modifier,
) {
    // The scope belongs to this card and is cancelled when the card leaves composition, along with
    // any coroutine started on it.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These two flags are passed again in the trailing slots of the call, so every state the body
    // receives is one of them.
    val menuExpanded = remember { mutableStateOf(false) }
    val deleteDialog = remember { mutableStateOf(false) }
    // The card's body goes through the first commit's PrivilegeSettingsScreenFunction (kind 0, profilesCardBody);
    // its menu shares from scope and context itself, so onShare and onShareURL are not called.
    Card(
        modifier = modifier.fillMaxWidth(),
        content = PrivilegeSettingsScreenFunction(
            listOfNotNull(selectedProfile), selectedProfile, onShowPicker, updatingProfileId, selectedProfile?.id,
            onEdit, onDelete, scope, context, exportLauncher, exportLauncher, { selectedProfile?.let(onUpdate); Unit },
            menuExpanded, deleteDialog, menuExpanded, deleteDialog, menuExpanded,
        ) as @Composable ColumnScope.() -> Unit,
    )
}

/**
 * The card's body: the selected profile (tap to pick another), its menu (edit, share, share URL, update, export,
 * delete) and, while it updates, a line saying so; the delete question. Share and share URL go to the system's
 * share sheet from [scope] and [context]; export asks [exportLauncher] for a document. The card has one
 * launcher and two states of its own: the second launcher and the last three states are the call's shape only.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun profilesCardBody(
    profiles: List<Profile>,
    selectedProfile: Profile?,
    onShowPicker: () -> Unit,
    updatingProfileId: Long?,
    selectedProfileId: Long?,
    onEdit: (Profile) -> Unit,
    onDelete: (Profile) -> Unit,
    scope: CoroutineScope,
    context: Context,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    secondLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onUpdate: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    deleteDialog: MutableState<Boolean>,
    third: MutableState<Boolean>,
    fourth: MutableState<Boolean>,
    fifth: MutableState<Boolean>,
    column: ColumnScope,
    composer: Composer,
    changed: Int,
): Any {
    // Eighteen parameters take two change words in a composable; the call hands on one, so the body runs as
    // a composable lambda on the caller's composer.
    val body = @Composable {
        ProfilesCardBody(
            profiles, selectedProfile, onShowPicker, updatingProfileId, selectedProfileId, onEdit, onDelete, scope, context,
            exportLauncher, onUpdate, menuExpanded, deleteDialog,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, changed or 1)
    return Unit
}

/**
 * Reads menuExpanded and deleteDialog, so it recomposes whenever either flips. Both the menu
 * dialog and the delete question are drawn from here.
 */
@Composable
private fun ProfilesCardBody(
    profiles: List<Profile>,
    selectedProfile: Profile?,
    onShowPicker: () -> Unit,
    updatingProfileId: Long?,
    selectedProfileId: Long?,
    onEdit: (Profile) -> Unit,
    onDelete: (Profile) -> Unit,
    scope: CoroutineScope,
    context: Context,
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    onUpdate: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    deleteDialog: MutableState<Boolean>,
) {
    // profiles holds at most the selected profile. profile is therefore that one when its id
    // equals selectedProfileId, and null otherwise. A null profile hides the summary, the menu and
    // the delete question.
    val profile = profiles.firstOrNull { it.id == selectedProfileId }
    // The headline falls back to the no-profile label based on selectedProfile, not on the
    // looked-up profile.
    ListItem(
        modifier = Modifier.clickable(onClick = onShowPicker),
        overlineContent = content(22),
        headlineContent = { Text(selectedProfile?.name ?: stringResource(R.string.profile_none)) },
        supportingContent = profile?.let { ProfileIntLambda(it, 0, 1) as @Composable () -> Unit },
        trailingContent = {
            Row {
                // The icon button and a tap on the row itself both open the picker.
                IconButton(onClick = onShowPicker) { content(23)() }
                // The menu and its button appear only for a profile found in the list.
                if (profile != null) {
                    Box {
                        (ProfileSheetLambda(menuExpanded, 1) as @Composable () -> Unit)()
                        // The menu shows as a dialog (a popup menu does not settle under the test host).
                        if (menuExpanded.value) AlertDialog(
                            onDismissRequest = { menuExpanded.value = false },
                            title = { Text(profile.name) },
                            confirmButton = {},
                            text = {
                                Column(content = ProfilesScreenLambda(
                                    ProfilesCardThunk(profile, onEdit, 1) as () -> Unit,
                                    ProfileActionLambda(profile, scope, context, 0) as () -> Unit,
                                    ProfileActionLambda(profile, scope, context, 1) as () -> Unit,
                                    onUpdate,
                                    profile,
                                    ProfileCardLambda(profile, exportLauncher, 0) as () -> Unit,
                                    { deleteDialog.value = true },
                                    menuExpanded,
                                ) as @Composable ColumnScope.() -> Unit)
                            },
                        )
                    }
                }
            }
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
    // Shown only while the selected profile is the one updating. The null check keeps a null
    // updatingProfileId from matching a null selected id.
    if (updatingProfileId != null && updatingProfileId == selectedProfileId) content(24)()
    // Also requires profile, so a delete flag left set after the profile is gone draws nothing.
    if (deleteDialog.value && profile != null) {
        DeleteProfileDialog(profile, onDelete, deleteDialog)
    }
}

/** Asks before deleting the profile. */
@Composable
fun DeleteProfileDialog(profile: Profile, onDelete: (Profile) -> Unit, shown: MutableState<Boolean>) {
    // An outside tap and both buttons clear shown. On confirm, the flag is already false when the
    // onDelete thunk runs.
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = content(25),
        text = { Text(stringResource(R.string.profile_delete_confirm, profile.name)) },
        confirmButton = {
            TextButton(
                onClick = { shown.value = false; (ProfilesCardThunk(profile, onDelete, 0) as () -> Unit)() },
                content = DashboardComposableFunction(5) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
            )
        },
        dismissButton = {
            TextButton(
                onClick = { shown.value = false },
                content = DashboardComposableFunction(6) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
            )
        },
    )
}

/** The per-profile menu: remote-only entries are disabled for a local profile. */
@Composable
fun profileMenuContent(
    onEdit: () -> Unit,
    onShare: () -> Unit,
    onShareURL: () -> Unit,
    onUpdate: () -> Unit,
    profile: Profile,
    onExport: () -> Unit,
    onDelete: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    scope: ColumnScope,
): Any {
    // Only Remote profiles enable share URL and update. For every other type these entries are
    // still listed, but greyed out.
    val remote = profile.typed.type == TypedProfile.Type.Remote
    // Each entry wraps its callback together with menuExpanded in ProfileActionLambda2; the kind
    // number differs from entry to entry.
    ProfileMenuItem(item(0), item(1), ProfileActionLambda2(onEdit, menuExpanded, 7), true)
    ProfileMenuItem(item(2), item(3), ProfileActionLambda2(onShare, menuExpanded, 8), true)
    ProfileMenuItem(item(4), item(5), ProfileActionLambda2(onShareURL, menuExpanded, 8), remote)
    ProfileMenuItem(item(6), item(7), ProfileActionLambda2(onUpdate, menuExpanded, 9), remote)
    ProfileMenuItem(item(8), item(9), ProfileActionLambda2(onExport, menuExpanded, 8), true)
    ProfileMenuItem(item(10), item(11), ProfileActionLambda2(onDelete, menuExpanded, 10), true)
    return Unit
}

/**
 * onClick is taken as Function0<*>, so wrappers with any return type fit. It is cast to () ->
 * Unit, which erasure allows, and its result is dropped.
 */
@Composable
fun ProfileMenuItem(icon: @Composable () -> Unit, text: @Composable () -> Unit, onClick: Function0<*>, enabled: Boolean) {
    @Suppress("UNCHECKED_CAST")
    DropdownMenuItem(text = text, onClick = onClick as () -> Unit, leadingIcon = icon, enabled = enabled)
}

/** A menu entry of an icon and a label (LogScreenLambda kind 0 restarts it); a destructive one is in the error colour. */
@Composable
@NonSkippableComposable
fun profileMenuItemRecompose(icon: ImageVector, text: String, onClick: () -> Unit, enabled: Boolean, destructive: Boolean, changed: Int, default: Int) {
    // destructive picks the error colour for both the label and the icon tint; otherwise both use
    // onSurface. changed and default are not read.
    val color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    DropdownMenuItem(text = { Text(text, color = color) }, onClick = onClick, leadingIcon = { Icon(icon, contentDescription = null, tint = color) }, enabled = enabled)
}

/** The "more" button that opens a profile's menu. */
@Composable
fun ProfileMenuButton(menuExpanded: MutableState<Boolean>) {
    IconButton(onClick = ProfilePickerAction(menuExpanded, menuExpanded, 3) as () -> Unit) {
        // The icon is the button's only content, so its content description is what accessibility
        // services announce.
        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more))
    }
}

/** The type of a profile and when it was last updated. */
@Composable
fun ProfileSummary(profile: Profile) {
    // Any type other than Remote is labelled local.
    val type = stringResource(if (profile.typed.type == TypedProfile.Type.Remote) R.string.profile_type_remote else R.string.profile_type_local)
    // A lastUpdated at time 0 or earlier counts as never updated and adds no suffix. Otherwise the
    // suffix is a middle dot followed by the short date and time in the device's default locale.
    val updated = if (profile.typed.type == TypedProfile.Type.Remote && profile.typed.lastUpdated.time > 0) {
        " · " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(profile.typed.lastUpdated)
    } else ""
    Text(type + updated, style = MaterialTheme.typography.bodySmall)
}

/** The icon of a profile's type. */
@Composable
fun ProfileTypeIcon(profile: Profile) {
    // Remote profiles get the cloud icon and every other type gets the file icon, matching
    // ProfileSummary's two labels.
    Icon(
        if (profile.typed.type == TypedProfile.Type.Remote) Icons.Filled.CloudDownload else Icons.AutoMirrored.Filled.InsertDriveFile,
        contentDescription = null,
    )
}

/** Closes the menu, then runs the entry's action. */
fun closeMenuThen(action: () -> Unit, menuExpanded: MutableState<Boolean>) {
    // The flag is cleared before action runs, so the menu is already closed if action throws or
    // opens its own dialog.
    menuExpanded.value = false
    action()
}

/**
 * These seven wrappers all just call closeMenuThen; they differ only in name.
 */
fun onAddProfileClick(action: () -> Unit, menuExpanded: MutableState<Boolean>) = closeMenuThen(action, menuExpanded)

fun onImportClick(action: () -> Unit, menuExpanded: MutableState<Boolean>) = closeMenuThen(action, menuExpanded)

fun onScanClick(action: () -> Unit, menuExpanded: MutableState<Boolean>) = closeMenuThen(action, menuExpanded)

fun onEditClick(action: () -> Unit, menuExpanded: MutableState<Boolean>) = closeMenuThen(action, menuExpanded)

fun onShareClick(action: () -> Unit, menuExpanded: MutableState<Boolean>) = closeMenuThen(action, menuExpanded)

fun onUpdateClick(action: () -> Unit, menuExpanded: MutableState<Boolean>) = closeMenuThen(action, menuExpanded)

fun onDeleteClick(action: () -> Unit, menuExpanded: MutableState<Boolean>) = closeMenuThen(action, menuExpanded)

/**
 * dialog is part of the signature only; only menuExpanded is flipped.
 */
fun toggleMenu(menuExpanded: MutableState<Boolean>, dialog: MutableState<Boolean>) {
    menuExpanded.value = !menuExpanded.value
}

/** Runs [onAction] on the profile (the delete dialog's confirm). */
fun onProfileAction(profile: Profile, onAction: (Profile) -> Unit) = onAction(profile)

/** Runs [onAction] on the profile (a menu entry). */
fun onProfileMenuAction(profile: Profile, onAction: (Profile) -> Unit) = onAction(profile)

/** Asks for a config file to import (the import launcher's result adds it). */
fun onProfileLauncherSecondaryAction(profile: Profile?, launcher: ManagedActivityResultLauncher<Array<String>, Uri?>) =
    launcher.launch(arrayOf("application/json", "application/octet-stream", "text/plain"))

/**
 * Only the id is passed on to onSelect.
 */
fun onProfileSelected(profile: Profile, onSelect: (Long) -> Unit) = onSelect(profile.id)

/** Asks where to save the profile's config (the export launcher's result writes it). */
fun onProfileLauncherAction(profile: Profile, launcher: ManagedActivityResultLauncher<String, Uri?>) =
    launcher.launch("${profile.name}.json")

/** Shares the profile's config as text through the system's share sheet. */
fun launchProfileAction(profile: Profile, scope: CoroutineScope, context: Context) {
    // The config file is read whole on the IO dispatcher, and the chooser starts on the scope's
    // own dispatcher after the read returns. If the read throws, no chooser opens.
    scope.launch {
        val config = withContext(Dispatchers.IO) { File(profile.typed.path).readText() }
        val send = Intent(Intent.ACTION_SEND).setType("application/json")
            .putExtra(Intent.EXTRA_SUBJECT, profile.name).putExtra(Intent.EXTRA_TEXT, config)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when context is not an Activity.
        context.startActivity(Intent.createChooser(send, profile.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Shares the remote profile's URL through the system's share sheet. */
fun launchProfileSecondaryAction(profile: Profile, scope: CoroutineScope, context: Context) {
    // Needs no file read, so it runs at once on the caller's thread, and scope is not used.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, profile.name).putExtra(Intent.EXTRA_TEXT, profile.typed.remoteURL)
    context.startActivity(Intent.createChooser(send, profile.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

private fun fail(e: Throwable) {
    // The message falls back to the throwable's toString when it has none, so the event never
    // carries null.
    GlobalEventBus.tryEmit(UiEvent.ErrorMessage(e.message ?: e.toString()))
}

/** The export launcher's result: writes the config of the profile [profileId] to the chosen document. */
fun exportProfile(profiles: List<Profile>, scope: CoroutineScope, profileId: Long, context: Context, uri: Uri?) {
    // The profile is looked up by id in the list the launcher callback captured. A profile missing
    // from that list, or a cancelled picker (a null uri), writes nothing.
    val profile = profiles.firstOrNull { it.id == profileId } ?: return
    if (uri == null) return
    scope.launch {
        try {
            withContext(Dispatchers.IO) {
                // openOutputStream can return null; then error throws and the catch below reports
                // it. The whole config is read into memory and written in one call.
                context.contentResolver.openOutputStream(uri)?.use { it.write(File(profile.typed.path).readBytes()) }
                    ?: error("cannot write $uri")
            }
        } catch (e: Exception) {
            fail(e)
        }
    }
}

/**
 * The import launcher's result: the chosen document becomes a new local profile named after the
 * document (or after [time] when it has no name), once the core accepts it as a config.
 */
fun importProfile(profiles: List<Profile>, scope: CoroutineScope, time: Long, context: Context, uri: Uri?) {
    // A cancelled document picker gives a null uri, and nothing happens.
    if (uri == null) return
    scope.launch {
        try {
            val name = withContext(Dispatchers.IO) {
                // Asks the provider for the display name only. No row, or a null name, falls back
                // to the formatted time below.
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                }
            }?.substringBeforeLast(".json") ?: DateFormat.getDateTimeInstance().format(Date(time))
            val config = withContext(Dispatchers.IO) {
                // The document is read whole and decoded as UTF-8. A null stream throws, and fail
                // reports it.
                context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } ?: error("cannot read $uri")
            }
            // The new profile is selected only when the captured list was empty, so the first
            // profile imported becomes the current one.
            createLocalProfile(context, name, config, profiles.isEmpty())
        } catch (e: Exception) {
            fail(e)
        }
    }
}

/** Checks the config, writes it to configs/<id>.json and adds the profile. */
suspend fun createLocalProfile(context: Context, name: String, config: String, select: Boolean): Profile {
    // Validation runs before anything is written, so a rejected config leaves no file behind. The
    // exception propagates to the caller.
    withContext(Dispatchers.IO) { Libbox.checkConfig(config) }
    // The file name comes from ProfileManager.nextFileID, not from the display name, so two
    // profiles with the same name never share a file.
    val file = File(context.filesDir, "configs/${ProfileManager.nextFileID()}.json")
    withContext(Dispatchers.IO) {
        // mkdirs creates configs/ for the first profile and changes nothing when the folder
        // already exists.
        file.parentFile?.mkdirs()
        file.writeText(config)
    }
    val typed = TypedProfile().apply { path = file.path }
    // order comes from ProfileManager.nextOrder, and select is passed straight to
    // ProfileManager.create.
    return ProfileManager.create(Profile(name = name, order = ProfileManager.nextOrder(), typed = typed), select)
}

/**
 * Adds a remote profile: downloads [url] with the core's HTTP client, and keeps it when the core
 * accepts it as a config; it updates itself daily.
 */
suspend fun importRemoteProfile(context: Context, name: String, url: String, select: Boolean): Profile {
    // The target file is named before the download starts, so a failed download has to remove it
    // again.
    val file = File(context.filesDir, "configs/${ProfileManager.nextFileID()}.json")
    withContext(Dispatchers.IO) {
        file.parentFile?.mkdirs()
        val client = Libbox.newHTTPClient()
        try {
            val request = client.newRequest()
            request.setURL(url)
            request.setUserAgent(HTTPClient.userAgent)
            // The response is written straight into the target file with no progress listener. The
            // check then reads the file back.
            request.execute().writeToWithProgress(file.path, null)
            Libbox.checkConfig(file.readText())
        } catch (e: Exception) {
            // Any failure, whether in the download or the check, deletes the partial file and
            // rethrows, so the caller sees the original exception.
            file.delete()
            throw e
        } finally {
            // The client is closed on both the success and the failure path.
            client.close()
        }
    }
    // These fields are set only after the download and check succeed. lastUpdated is the time the
    // download finished, which ProfileSummary shows.
    val typed = TypedProfile().apply {
        path = file.path
        type = TypedProfile.Type.Remote
        remoteURL = url
        lastUpdated = Date()
    }
    return ProfileManager.create(Profile(name = name, order = ProfileManager.nextOrder(), typed = typed), select)
}

/** The add-profile sheet (a dialog): a new profile, or one imported from a file or a URL. */
@Composable
fun AddProfileSheet(
    importLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    onImported: () -> Unit,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
) {
    val context = LocalContext.current
    // sheetOpen hides only the chooser dialog. The QR sheet and the URL dialog are drawn outside
    // its check, so they stay up after sheetOpen turns false.
    val sheetOpen = remember { mutableStateOf(true) }
    val urlDialog = remember { mutableStateOf(false) }
    // name, url and error belong to the URL dialog; clearImportDialog resets all three together
    // with its flag.
    val name = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val qrScan = remember { mutableStateOf(false) }
    if (sheetOpen.value) {
        AlertDialog(onDismissRequest = onDismiss, title = content(26), confirmButton = {}, text = { Column {
            // New profile dismisses the sheet, then emits a Navigate event for the new-profile
            // route.
            ProfileSheetEntry(item(12), item(13), ProfileActionLambda2({
                onDismiss()
                GlobalEventBus.tryEmit(UiEvent.Navigate(ProfileRoutes.NewProfile))
            }, sheetOpen, 4))
            // Import file dismisses first, then runs ProfileCardLambda kind 1 with no profile and
            // the import launcher.
            ProfileSheetEntry(item(14), content(27), ProfileActionLambda2({
                onDismiss()
                (ProfileCardLambda(null, importLauncher, 1) as () -> Unit)()
            }, sheetOpen, 5))
            ProfileSheetEntry(content(28), content(29), ProfileActionLambda2(ProfilesCardSupplier(urlDialog, name, url, error, 0) as () -> Unit, sheetOpen, 6))
            // the QR scan sheet imports the profile a code names
            ProfileSheetEntry({ Icon(Icons.Filled.QrCodeScanner, null) }, { Text(stringResource(R.string.qr_scan_title)) }, ProfileActionLambda2({ qrScan.value = true }, sheetOpen, 6))
        } })
    }
    // Both QR callbacks clear qrScan and dismiss the sheet; only the second also reports an import
    // through onImported.
    if (qrScan.value) io.nekohasekai.sfa.compose.component.qr.QRScanSheet({ qrScan.value = false; onDismiss() }, { qrScan.value = false; onImported(); onDismiss() })
    if (urlDialog.value) {
        AlertDialog(
            onDismissRequest = { (ProfilesCardSupplier(urlDialog, name, url, error, 1) as () -> Unit)(); onDismiss() },
            title = content(29),
            text = {
                Column {
                    // Each field writes straight into its state, so the Import button's enabled
                    // check sees every keystroke.
                    OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.profile_name)) }, singleLine = true)
                    OutlinedTextField(url.value, { url.value = it }, label = { Text(stringResource(R.string.profile_url)) }, singleLine = true)
                    // The error line shows only while error holds a message, which a refused link
                    // or a failed download sets.
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
                }
            },
            confirmButton = ProfileImportFunction(
                scope, urlDialog, name, url, error, ProfileImportHandler(context), { _: Profile -> onImported(); onDismiss() }, context,
            ) as @Composable () -> Unit,
            dismissButton = {
                TextButton(onClick = { (ProfilesCardSupplier(urlDialog, name, url, error, 1) as () -> Unit)(); onDismiss() }) {
                    Text(stringResource(R.string.cancel))
                }
            },
        )
    }
}

/** The URL dialog's Import button: enabled once both fields are filled in, it runs [onImportProfile]. */
@Composable
fun importConfirmButton(
    scope: CoroutineScope,
    handler: ProfileImportHandler,
    onResult: (Profile) -> Unit,
    context: Context,
    dialog: MutableState<Boolean>,
    name: MutableState<String>,
    url: MutableState<String>,
    error: MutableState<String?>,
) {
    // Blank means empty or whitespace only, so "  " in either field keeps the button disabled.
    @Suppress("UNCHECKED_CAST")
    TextButton(
        onClick = ProfileImportLambda(scope, dialog, name, url, error, handler, onResult, context) as () -> Unit,
        enabled = name.value.isNotBlank() && url.value.isNotBlank(),
    ) { Text(stringResource(R.string.profile_import)) }
}

/**
 * Downloads the URL as a new remote profile (a link [handler] can't import is refused at once) and
 * hands it to [onResult]; the dialog shows why when that fails.
 */
fun onImportProfile(
    scope: CoroutineScope,
    dialog: MutableState<Boolean>,
    name: MutableState<String>,
    url: MutableState<String>,
    error: MutableState<String?>,
    handler: ProfileImportHandler,
    onResult: (Profile) -> Unit,
    context: Context,
) {
    // The trimmed URL is parsed first. An Error result shows its message and returns without
    // launching anything, so the dialog stays open and the fields keep their text.
    val parsed = handler.parseUri(Uri.parse(url.value.trim()))
    if (parsed is ProfileImportHandler.UriParseResult.Error) {
        error.value = parsed.message
        return
    }
    // ProfileManager.list() is read inside the coroutine, so the new profile is selected only when
    // no profile exists at that moment.
    scope.launch {
        try {
            val profile = importRemoteProfile(context, name.value.trim(), url.value.trim(), ProfileManager.list().isEmpty())
            // The dialog and its fields are cleared before onResult runs.
            clearImportDialog(dialog, name, url, error)
            onResult(profile)
        } catch (e: Exception) {
            // Any failure stays in the dialog as text, falling back to toString when the exception
            // has no message. The flag and the fields are left as they were.
            error.value = e.message ?: e.toString()
        }
    }
}

/** Opens the URL dialog empty. */
fun openImportDialog(dialog: MutableState<Boolean>, name: MutableState<String>, url: MutableState<String>, error: MutableState<String?>) {
    // Clearing first drops the text and any error from an earlier attempt before the dialog shows
    // again.
    clearImportDialog(dialog, name, url, error)
    dialog.value = true
}

/** Closes the URL dialog and forgets what was typed. */
fun clearImportDialog(dialog: MutableState<Boolean>, name: MutableState<String>, url: MutableState<String>, error: MutableState<String?>) {
    dialog.value = false
    name.value = ""
    url.value = ""
    error.value = null
}

/**
 * The whole row is the click target. onClick is cast from Function0<*> in the same way as in
 * ProfileMenuItem.
 */
@Composable
fun ProfileSheetEntry(icon: @Composable () -> Unit, text: @Composable () -> Unit, onClick: Function0<*>) {
    @Suppress("UNCHECKED_CAST")
    ListItem(
        modifier = Modifier.clickable(onClick = onClick as () -> Unit),
        leadingContent = icon,
        headlineContent = text,
    )
}

// The card's fixed labels and icons.

@Composable fun profilesCardTitle() = Text(stringResource(R.string.card_profile), style = MaterialTheme.typography.labelMedium)

/**
 * Carries a content description, unlike the menu icons below, which set theirs to null.
 */
@Composable fun switchProfileIcon() = Icon(Icons.Filled.SwapHoriz, contentDescription = stringResource(R.string.profile_switch))

/**
 * Small text, padded 16 dp at the start and 12 dp below.
 */
@Composable fun profileUpdatingText() = Text(
    stringResource(R.string.profile_updating),
    style = MaterialTheme.typography.bodySmall,
    modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
)

@Composable fun deleteProfileTitle() = Text(stringResource(R.string.profile_delete))

@Composable fun addProfileTitle() = Text(stringResource(R.string.profile_add))

@Composable fun importFileText() = Text(stringResource(R.string.profile_import_file))

@Composable fun importURLIcon() = Icon(Icons.Filled.Link, contentDescription = null)

@Composable fun importURLText() = Text(stringResource(R.string.profile_import_url))

@Composable fun editIcon() = Icon(Icons.Filled.Edit, contentDescription = null)

@Composable fun editText() = Text(stringResource(R.string.profile_edit))

@Composable fun shareIcon() = Icon(Icons.Filled.Share, contentDescription = null)

@Composable fun shareText() = Text(stringResource(R.string.profile_share))

@Composable fun shareURLIcon() = Icon(Icons.Filled.Link, contentDescription = null)

@Composable fun shareURLText() = Text(stringResource(R.string.profile_share_url))

@Composable fun updateIcon() = Icon(Icons.Filled.Sync, contentDescription = null)

@Composable fun updateText() = Text(stringResource(R.string.profile_update))

@Composable fun exportIcon() = Icon(Icons.Filled.FileUpload, contentDescription = null)

@Composable fun exportText() = Text(stringResource(R.string.profile_export))

/**
 * The delete icon and label both use the error colour, while the other icons keep the default
 * tint.
 */
@Composable fun deleteIcon() = Icon(Icons.Filled.Delete, contentDescription = null, tint = MaterialTheme.colorScheme.error)

@Composable fun deleteText() = Text(stringResource(R.string.profile_delete), color = MaterialTheme.colorScheme.error)

@Composable fun newProfileIcon() = Icon(Icons.Filled.Add, contentDescription = null)

@Composable fun newProfileText() = Text(stringResource(R.string.profile_new))

@Composable fun importFileIcon() = Icon(Icons.AutoMirrored.Filled.InsertDriveFile, contentDescription = null)

/**
 * These two extend RowScope, so they fit the RowScope content slot of a TextButton.
 */
@Composable fun androidx.compose.foundation.layout.RowScope.deleteButtonText() = Text(stringResource(R.string.profile_delete), color = MaterialTheme.colorScheme.error)

@Composable fun androidx.compose.foundation.layout.RowScope.cancelButtonText() = Text(stringResource(R.string.cancel))
