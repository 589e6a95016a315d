/*
 * Builds the privilege settings page in Jetpack Compose: a status row for the privileged module,
 * switches for privileged mode and app hiding, an interface prefix editor, debug export, a log
 * view, a module restart and a settings import, each with its own dialog. Small factory functions
 * return composable lambdas for icons and labels, and thin wrappers call those lambdas in place.
 * PrivilegeSettingsScreen creates every page state holder and passes the same holders to the plain
 * helper functions, which write to them; Compose then redraws from the new values. Most edits only
 * set hasChanges and stay in memory, and saveSettings is what hands them to PrivilegedModule and
 * writes them to Settings. The remaining top-level functions are small entry points for
 * navigation, dialog flags and text rows, and they take a NavController or state holders as
 * arguments.
 */
package io.nekohasekai.sfa.compose.screen.settings

import io.nekohasekai.sfa.R
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsContentThunk
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsSwitchAction
import io.nekohasekai.sfa.compose.screen.tools.shareReportFile
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.utils.DetectionResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stub.privilege.PrivilegedModule
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ViewModule
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each factory like this one returns a composable lambda instead of drawing anything. The caller
 * must invoke the result inside composition, as the wrappers further down do with a double call.
 */
@Composable
fun settingsTitleContentFactory(): @Composable () -> Unit {
  return {
    Text(stringResource(R.string.privilege_settings))
  }
}

/**
 * Returns a lambda with a RowScope receiver so it fits a TextButton content slot; callers pass
 * their own scope with (this).
 */
@Composable
fun shareMenuContentFactory(): @Composable RowScope.() -> Unit {
  return {
        Text(stringResource(R.string.menu_share))
      }
}

@Composable
fun backIconContentFactory(): @Composable () -> Unit {
  // The auto-mirrored back arrow flips direction in right-to-left layouts.
  return {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = stringResource(R.string.content_description_back)
    )
  }
}

@Composable
fun saveActionContentFactory(): @Composable RowScope.() -> Unit {
  return {
        Text(stringResource(R.string.save))
      }
}

@Composable
fun viewModuleIconContentFactory(): @Composable () -> Unit {
  return {
    // A null contentDescription marks the icon as decorative for accessibility, so screen readers
    // skip it and the row title carries the meaning.
    Icon(imageVector = Icons.Outlined.ViewModule, contentDescription = null,
      tint = MaterialTheme.colorScheme.primary)
  }
}

/**
 * The warning icon is tinted onSurfaceVariant rather than primary, which gives it a muted look
 * next to the primary-tinted row icons.
 */
@Composable
fun warningIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Warning,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
  }
}

@Composable
fun hideManageContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_hide_manage), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun headerIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun leadingIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Edit,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun rowIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Description,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun viewLogsContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_view_logs), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun tertiaryIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Warning,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
  }
}

@Composable
fun hideTestContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_hide_test), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun closeButtonContentFactory(): @Composable RowScope.() -> Unit {
  return {
        Text(stringResource(R.string.close))
      }
}

@Composable
fun listIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.List,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun prefixIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Edit,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun exportDebugContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_export_debug))
      }
}

@Composable
fun cancelButtonContentFactory(): @Composable RowScope.() -> Unit {
  return {
        Text(stringResource(R.string.cancel))
      }
}

@Composable
fun interfacePrefixContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_interface_prefix))
      }
}

@Composable
fun exportDebugToggleContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_export_debug), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun enabledToggleContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.enabled), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun enabledTextContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.enabled), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun restartActionContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_module_restart_action), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun dialogIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Info,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun renameTitleContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_interface_rename_title))
      }
}

@Composable
fun warningIconAltContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Warning,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
  }
}

@Composable
fun interfacePrefixTextContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_interface_prefix), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun saveButtonContentFactory(): @Composable RowScope.() -> Unit {
  return {
        Text(stringResource(R.string.save))
      }
}

@Composable
fun secondaryIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.Filled.Warning,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
  }
}

@Composable
fun hideTestResultContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_hide_test_result))
      }
}

@Composable
fun exportDebugCompleteContentFactory(): @Composable () -> Unit {
  return {
        Text(stringResource(R.string.privilege_settings_export_debug_complete))
      }
}

@Composable
fun navIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

/**
 * The onSurfaceVariant colour and bodyMedium style set this description apart from the bodyLarge
 * row titles.
 */
@Composable
fun hideDescriptionContentFactory(): @Composable () -> Unit {
  return {
        Text(
          text = stringResource(R.string.privilege_settings_hide_description),
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodyMedium
        )
      }
}

@Composable
fun infoIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.List,
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

// ---- fixed parts (PrivilegePreviewDispatcher, SettingsPreviewDispatcher), in the order of the factories above ----

@Composable fun privilegeTitle() = settingsTitleContentFactory()()
/**
 * Calling the factory and then its result draws the content at this point, so the factory's
 * stringResource and theme reads happen in this composable's scope.
 */
@Composable fun privilegeBackIcon() = backIconContentFactory()()
@Composable fun privilegeViewModuleIcon() = viewModuleIconContentFactory()()
@Composable fun privilegeWarningIcon() = warningIconContentFactory()()
@Composable fun privilegeHideManageLabel() = hideManageContentFactory()()
@Composable fun privilegeHeaderIcon() = headerIconContentFactory()()
@Composable fun privilegeLeadingIcon() = leadingIconContentFactory()()
@Composable fun privilegeRowIcon() = rowIconContentFactory()()
@Composable fun privilegeViewLogsLabel() = viewLogsContentFactory()()
@Composable fun privilegeTertiaryIcon() = tertiaryIconContentFactory()()
@Composable fun privilegeHideTestLabel() = hideTestContentFactory()()
@Composable fun privilegeListIcon() = listIconContentFactory()()
@Composable fun privilegePrefixIcon() = prefixIconContentFactory()()
@Composable fun privilegeExportDebugLabel() = exportDebugContentFactory()()
@Composable fun privilegeInterfacePrefixLabel() = interfacePrefixContentFactory()()
@Composable fun privilegeExportDebugToggleLabel() = exportDebugToggleContentFactory()()
@Composable fun privilegeEnabledToggleLabel() = enabledToggleContentFactory()()
@Composable fun privilegeEnabledText() = enabledTextContentFactory()()
@Composable fun privilegeRestartActionLabel() = restartActionContentFactory()()
@Composable fun privilegeDialogIcon() = dialogIconContentFactory()()
@Composable fun privilegeRenameTitle() = renameTitleContentFactory()()
@Composable fun privilegeWarningIconAlt() = warningIconAltContentFactory()()
@Composable fun privilegeInterfacePrefixText() = interfacePrefixTextContentFactory()()
@Composable fun privilegeSecondaryIcon() = secondaryIconContentFactory()()
@Composable fun privilegeHideTestResultLabel() = hideTestResultContentFactory()()
@Composable fun privilegeExportDebugCompleteLabel() = exportDebugCompleteContentFactory()()
@Composable fun privilegeNavIcon() = navIconContentFactory()()
@Composable fun privilegeHideDescription() = hideDescriptionContentFactory()()
@Composable fun privilegeInfoIcon() = infoIconContentFactory()()

// ---- the privilege settings page ----
// Its state: the module's probe (ProbeState), whether privilege is granted, the enable and hide
// switches, the interface prefix; the hidden apps are kept by the manage page. Save stores them in
// Settings and hands them to the privileged module.

/** Probes the module off the main thread: Idle -> Checking -> Available or Unavailable. */
internal fun startPrivilegeCheck(scope: CoroutineScope, context: Context, probe: MutableState<ProbeState>, granted: MutableState<Boolean>, message: MutableState<String?>) {
    // The state is set to Checking before the launch so the status line shows progress at once,
    // before the IO call starts.
    probe.value = ProbeState.Checking
    scope.launch {
        // The probe runs on the IO dispatcher so a slow check does not block the UI thread. After
        // withContext returns, the state writes below run on the scope's own dispatcher.
        val available = withContext(Dispatchers.IO) { PrivilegedModule.probe() }
        probe.value = if (available) ProbeState.Available else ProbeState.Unavailable
        // The grant is read only when the probe succeeded, because && short-circuits, so an
        // unavailable module always ends with granted set to false.
        granted.value = available && PrivilegedModule.granted
    }
}

/**
 * The last message is cleared first so an old denial text does not stay under the status line
 * during the new check.
 */
internal fun retryPrivilegeCheck(scope: CoroutineScope, context: Context, probe: MutableState<ProbeState>, granted: MutableState<Boolean>, message: MutableState<String?>) {
    message.value = null
    startPrivilegeCheck(scope, context, probe, granted, message)
}

/** Asks the module for privilege. */
fun onPrivilegeAction(context: Context, granted: MutableState<Boolean>, message: MutableState<String?>) {
    // The result of request() replaces granted directly. A true result clears nothing, so an
    // earlier message stays until something else overwrites it.
    granted.value = PrivilegedModule.request()
    if (!granted.value) message.value = context.getString(R.string.privilege_request_denied)
}

/** The enable switch. Turning it on without privilege asks for it first; refused, it stays off. */
fun onPrivilegeSwitchChanged(scope: CoroutineScope, enabled: MutableState<Boolean>, hasChanges: MutableState<Boolean>, context: Context, onError: (String) -> Unit, granted: MutableState<Boolean>, message: MutableState<String?>, unused: MutableState<*>, value: Boolean) {
    // Only a change from off to on without a grant needs a request. Turning the switch off, or on
    // while already granted, goes straight to the assignment below.
    if (value && !granted.value) {
        onPrivilegeAction(context, granted, message)
        // granted is read again because onPrivilegeAction has just written the fresh result into
        // it. For example, switching on while not granted with request() returning false raises
        // the error, and enabled and hasChanges keep their old values.
        if (!granted.value) {
            onError(context.getString(R.string.privilege_request_denied))
            return
        }
    }
    // hasChanges becomes true even when the new value equals the old one, so any accepted toggle
    // brings up the save button.
    enabled.value = value
    hasChanges.value = true
}

/** Save: hands the settings to the module and stores them once it takes them; a module that refuses shows the error. */
fun saveSettings(scope: CoroutineScope, enabled: MutableState<Boolean>, hideEnabled: MutableState<Boolean>, prefix: MutableState<String>, context: Context, onError: (String) -> Unit, hasChanges: MutableState<Boolean>, message: MutableState<String?>, unused: MutableState<*>) {
    // The module is called when the mode is on, and also when the mode is off but a grant exists;
    // in that case apply receives enabled as false. With the mode off and no grant, the module is
    // skipped and only Settings is written.
    if (enabled.value || PrivilegedModule.granted) {
        try {
            // The hidden package set is read from Settings at this moment, so it holds whatever
            // the manage page or an import last stored there.
            PrivilegedModule.apply(enabled.value, hideEnabled.value, Settings.privilegeHiddenPackages, prefix.value)
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught, and orEmpty turns a null message into an empty
            // string for the error dialog. Returning here leaves Settings and hasChanges
            // untouched, so the save button stays and the user can try again.
            onError(e.message.orEmpty())
            return
        }
    }
    // Settings are written only after apply accepted the values or was skipped, so the stored
    // values are never ahead of a refused apply.
    Settings.privilegeSettingsEnabled = enabled.value
    Settings.privilegeHideEnabled = hideEnabled.value
    Settings.privilegeInterfacePrefix = prefix.value
    // Clearing hasChanges hides the save action in the top bar.
    hasChanges.value = false
    message.value = context.getString(R.string.privilege_saved)
}

/** Reads settings exported before (key=value lines) from [uri] into the page. */
fun handlePrivilegeSettingsUri(scope: CoroutineScope, enabled: MutableState<Boolean>, context: Context, error: MutableState<String?>, uri: Uri, hideEnabled: MutableState<Boolean>, prefix: MutableState<String>, hasChanges: MutableState<Boolean>) {
    // Any failure while reading the uri, including a null stream hit by !! or an IO error, is
    // caught by runCatching and turned into null by getOrNull. The whole import is then rejected
    // as invalid.
    val values = runCatching { context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() } }.getOrNull()
        ?.lines()?.mapNotNull { line -> line.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() } }?.toMap()
    // Parsing splits each line at its first '=', trims both sides and drops lines that have no
    // '='. If a key repeats, toMap keeps the last one. For example, the lines 'enabled = true',
    // 'prefix=ab=c' and 'note' give enabled → true and prefix → ab=c, and 'note' is dropped. Both
    // enabled and prefix must be present.
    if (values == null || "enabled" !in values || "prefix" !in values) {
        error.value = context.getString(R.string.privilege_import_invalid)
        return
    }
    // toBoolean gives true only for 'true' in any letter case. Any other text gives false, and so
    // does a missing key, as hide may be.
    enabled.value = values["enabled"].toBoolean()
    hideEnabled.value = values["hide"].toBoolean()
    // getValue cannot throw here because the check above ensured that prefix is present. An empty
    // value is accepted as it is.
    prefix.value = values.getValue("prefix")
    // When packages are given, they go straight into Settings at import time rather than waiting
    // for save. Blank entries are dropped and toSet removes duplicates, so 'a,,b,a' yields {a, b}.
    // Entries are not trimmed, so in 'a, b' the second entry keeps its leading space.
    values["packages"]?.let { list -> Settings.privilegeHiddenPackages = list.split(',').filter { it.isNotBlank() }.toSet() }
    // The page is marked changed so the imported switch values and prefix can be saved. Apart from
    // the packages, nothing is stored until then.
    hasChanges.value = true
}

@Composable
fun detectionResultContent(hidden: Boolean, result: DetectionResult, prefix: String) {
    Column {
        // The header wording depends only on detected. The signs follow, one small line each, and
        // none are drawn when the list is empty.
        Text(stringResource(if (result.detected) R.string.privilege_hide_test_detected else R.string.privilege_hide_test_hidden))
        result.signs.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        // The extra line naming the prefix appears only when hiding is turned on and detection
        // still found the app.
        if (hidden && result.detected) Text(stringResource(R.string.privilege_hide_test_own_app, prefix), style = MaterialTheme.typography.bodySmall)
    }
}

/** The module's state line (AppPrivilegeSettingsLambda, kind 1): probe and grant, and the last message under it. */
@Composable
@NonSkippableComposable
internal fun privilegeStateText(probe: MutableState<ProbeState>, granted: MutableState<Boolean>, message: MutableState<String?>) {
    Text(
        stringResource(
            when (probe.value) {
                ProbeState.Idle -> R.string.privilege_state_idle
                ProbeState.Checking -> R.string.privilege_state_checking
                // Available is split again by granted, so the four probe states map to five
                // possible texts.
                ProbeState.Available -> if (granted.value) R.string.privilege_state_granted else R.string.privilege_state_available
                ProbeState.Unavailable -> R.string.privilege_state_unavailable
            },
        ),
    )
    // The message line is drawn only while a message is set; retryPrivilegeCheck clears it.
    message.value?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
}

/** Import settings from a file (AppPrivilegeComposeLambda, kind 1): the row that opens the file picker. */
@Composable
@NonSkippableComposable
fun privilegeImportRow(launcher: ManagedActivityResultLauncher<String, Uri?>, error: MutableState<String?>) {
    // The error is cleared before the picker opens, so an earlier error is gone before the new
    // import result arrives.
    SettingRow({ privilegeSecondaryIcon() }, { Text(stringResource(R.string.privilege_import_settings)) }, {
        error.value = null
        launcher.launch("*/*")
    })
}

/** The top bar's save button (PrivilegeTailscaleContent, case 0): saveSettings through PrivilegeSettingsContentThunk. */
@Composable
@NonSkippableComposable
fun privilegeSaveAction(scope: CoroutineScope, context: Context, onError: (String) -> Unit, enabled: MutableState<Boolean>, hideEnabled: MutableState<Boolean>, prefix: MutableState<String>, hasChanges: MutableState<Boolean>, message: MutableState<String?>, probe: MutableState<*>) {
    // The thunk is built and invoked on each click with the current state holders. The button
    // content uses the save label factory with this RowScope.
    TextButton(onClick = { PrivilegeSettingsContentThunk(scope, enabled, hideEnabled, prefix, context, onError, hasChanges, message, probe)() }) { saveActionContentFactory()(this) }
}

/** The enable switch (PrivilegeSettingsContent, case 0): a change goes through onPrivilegeSwitchChanged. */
@Composable
@NonSkippableComposable
fun privilegeEnabledSwitch(scope: CoroutineScope, context: Context, onError: (String) -> Unit, checked: Boolean, enabled: MutableState<Boolean>, hasChanges: MutableState<Boolean>, granted: MutableState<Boolean>, message: MutableState<String?>) {
    // The cast assumes the action object is also a (Boolean) -> Unit; Switch calls it with the new
    // checked value.
    @Suppress("UNCHECKED_CAST")
    val change = PrivilegeSettingsSwitchAction(scope, enabled, hasChanges, context, onError, granted, message, enabled) as (Boolean) -> Unit
    Switch(checked, change)
}

/**
 * This cast is unchecked, so callers must pass an object that really is a composable lambda taking
 * no arguments.
 */
@Suppress("UNCHECKED_CAST") private fun Any.privilegeContent() = this as @Composable () -> Unit

@Composable
private fun SettingRow(icon: @Composable () -> Unit, title: @Composable () -> Unit, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) {
    // The whole row is clickable, so a tap anywhere runs onClick. Because padding comes after
    // clickable, the touch area and the ripple include the padded space.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        icon()
        // weight(1f) gives the title all the width left after the icon and trailing content, which
        // pushes the trailing content to the end edge.
        Column(Modifier.weight(1f).padding(start = 16.dp)) { title() }
        trailing()
    }
}

/**
 * Composes the full page. onBack and onOpenManage are the only ways to leave it, and both are
 * supplied by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivilegeSettingsScreen(onBack: () -> Unit, onOpenManage: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Probe, grant and message use plain remember, so they reset when the activity is recreated
    // and the check below runs again. The editable values use rememberSaveable and survive
    // recreation.
    val probe = remember { mutableStateOf(ProbeState.Idle) }
    val granted = remember { mutableStateOf(false) }
    // Settings supplies the starting value only the first time; after that, saved instance state
    // takes priority over Settings.
    val enabled = rememberSaveable { mutableStateOf(Settings.privilegeSettingsEnabled) }
    val hideEnabled = rememberSaveable { mutableStateOf(Settings.privilegeHideEnabled) }
    val prefix = rememberSaveable { mutableStateOf(Settings.privilegeInterfacePrefix) }
    val hasChanges = rememberSaveable { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // Each nullable holder also acts as a dialog switch: a non-null value shows its dialog with
    // that value, and null hides it.
    val renaming = remember { mutableStateOf<String?>(null) }
    val testResult = remember { mutableStateOf<DetectionResult?>(null) }
    val exported = remember { mutableStateOf<File?>(null) }
    val showLogs = remember { mutableStateOf(false) }
    val showHelp = remember { mutableStateOf(false) }
    // Failure paths write here, which opens the error dialog at the end of the screen.
    val onError: (String) -> Unit = { error.value = it }
    // GetContent returns null when the picker is dismissed, and in that case nothing changes.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) handlePrivilegeSettingsUri(scope, enabled, context, error, uri, hideEnabled, prefix, hasChanges)
    }
    // With Unit as its key, the effect runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { PrivilegeSettingsAction(scope, probe, granted, message, context)() }
    // ready requires both a reachable module and a grant; while it is false, a hint line is shown
    // at the bottom of the page.
    val ready = probe.value == ProbeState.Available && granted.value

    // The save action appears in the top bar only while hasChanges is true, so it disappears again
    // once a save clears the flag.
    Scaffold(topBar = {
        TopAppBar(
            title = { privilegeTitle() },
            navigationIcon = { IconButton(onClick = onBack) { privilegeBackIcon() } },
            actions = {
                IconButton(onClick = { showHelp.value = true }) { Icon(Icons.AutoMirrored.Filled.HelpOutline, stringResource(R.string.help)) }
                if (hasChanges.value) PrivilegeTailscaleContent(scope, context, onError, enabled, hideEnabled, prefix, hasChanges, message, probe, 0)(currentComposer, 0)
            },
        )
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
            // The status row shows at most one action: retry when the probe failed, a request
            // button when the module is present but not granted, and nothing while idle, checking
            // or granted.
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                privilegeInfoIcon()
                Column(Modifier.weight(1f).padding(start = 16.dp)) { AppPrivilegeSettingsLambda(probe, granted, message, 1)(currentComposer, 0) }
                when {
                    probe.value == ProbeState.Unavailable -> TextButton(onClick = { PrivilegeSettingsAction(scope, context, probe, granted, message)() }) { Text(stringResource(R.string.privilege_retry)) }
                    // privilegeContent casts the returned object to a composable lambda and draws
                    // it in place.
                    probe.value == ProbeState.Available && !granted.value -> MirrorPrivilegeAction(context, granted, message, 1).privilegeContent()()
                }
            }
            // One switch action serves both the row click, which passes the inverted current
            // value, and the trailing switch.
            val switch = PrivilegeSettingsSwitchAction(scope, enabled, hasChanges, context, onError, granted, message, probe)
            SettingRow({ privilegeViewModuleIcon() }, { privilegeEnabledToggleLabel() }, { switch(!enabled.value) }, PrivilegeSettingsContent(scope, enabled, context, onError, hasChanges, granted, message, enabled.value).privilegeContent())
            privilegeHideDescription()
            // The hide switch changes only page state and, unlike the enable switch, asks for no
            // grant.
            SettingRow({ privilegeHeaderIcon() }, { Text(stringResource(R.string.privilege_settings_hide)) }, { hideEnabled.value = !hideEnabled.value; hasChanges.value = true }) {
                Switch(hideEnabled.value, { hideEnabled.value = it; hasChanges.value = true })
            }
            // Hidden apps are chosen on another page; this row only navigates there.
            SettingRow({ privilegeListIcon() }, { privilegeHideManageLabel() }, onOpenManage) { privilegeNavIcon() }
            // Detection runs inside the click handler using the prefix currently on the page,
            // which may not be saved yet. Its result opens the test dialog.
            SettingRow({ privilegeTertiaryIcon() }, { privilegeHideTestLabel() }, { testResult.value = DetectionResult.detect(context, prefix.value) })
            // Opening the dialog copies the current prefix as the draft, so typing never changes
            // prefix until the change is confirmed.
            SettingRow({ privilegePrefixIcon() }, { Column { privilegeInterfacePrefixText(); Text(prefix.value, style = MaterialTheme.typography.bodySmall) } }, { renaming.value = prefix.value })
            SettingRow({ privilegeRowIcon() }, { privilegeExportDebugToggleLabel() }, {
                try {
                    // The debug output goes to a 'debug' entry under the app cache directory, and
                    // the returned file opens the share dialog.
                    exported.value = PrivilegedModule.exportDebug(File(context.cacheDir, "debug"))
                } catch (e: Exception) {
                    // Any exception is shown. When the exception has no message, toString is used
                    // instead.
                    error.value = e.message ?: e.toString()
                }
            })
            SettingRow({ privilegeLeadingIcon() }, { privilegeViewLogsLabel() }, { showLogs.value = true })
            SettingRow({ privilegeWarningIcon() }, { privilegeRestartActionLabel() }, {
                try {
                    // Only IllegalStateException from restart is caught and shown. On success, a
                    // message is posted under the status line.
                    PrivilegedModule.restart()
                    message.value = context.getString(R.string.privilege_module_restarted)
                } catch (e: IllegalStateException) {
                    error.value = e.message
                }
            })
            // The import row is drawn by this lambda object with the current composer. Picking a
            // file runs the launcher callback defined above.
            AppPrivilegeComposeLambda(importLauncher, error, 1)(currentComposer, 0)
            if (!ready) Text(stringResource(R.string.privilege_not_ready), Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
    // The dialogs follow the Scaffold, and each is composed only while its holder is set. Confirm
    // is disabled for blank input and trims the draft, so '  ab0 ' is stored as 'ab0'. Cancelling
    // or dismissing clears the draft and leaves prefix unchanged.
    renaming.value?.let { value ->
        AlertDialog(
            onDismissRequest = { renaming.value = null },
            icon = { privilegeDialogIcon() },
            title = { privilegeRenameTitle() },
            text = { TextField(value, { renaming.value = it }, label = { privilegeInterfacePrefixLabel() }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = { prefix.value = value.trim(); hasChanges.value = true; renaming.value = null }, enabled = value.isNotBlank()) { saveButtonContentFactory()(this) }
            },
            dismissButton = { TextButton(onClick = { renaming.value = null }) { cancelButtonContentFactory()(this) } },
        )
    }
    // hideEnabled and prefix are read when the dialog is shown, so the own-app line reflects the
    // page's current values.
    testResult.value?.let { result ->
        AlertDialog(
            onDismissRequest = { testResult.value = null },
            title = { privilegeHideTestResultLabel() },
            text = { detectionResultContent(hideEnabled.value, result, prefix.value) },
            confirmButton = { TextButton(onClick = { testResult.value = null }) { closeButtonContentFactory()(this) } },
        )
    }
    // Sharing and closing both clear exported, so the dialog closes either way.
    exported.value?.let { file ->
        AlertDialog(
            onDismissRequest = { exported.value = null },
            title = { privilegeExportDebugCompleteLabel() },
            text = { Text(file.name) },
            confirmButton = {
                TextButton(onClick = {
                    shareReportFile(context, file)
                    exported.value = null
                }) { shareMenuContentFactory()(this) }
            },
            dismissButton = { TextButton(onClick = { exported.value = null }) { closeButtonContentFactory()(this) } },
        )
    }
    if (showHelp.value) {
        AlertDialog(
            onDismissRequest = { showHelp.value = false },
            title = { Text(stringResource(R.string.help)) },
            text = { Text(stringResource(R.string.privilege_settings_help)) },
            confirmButton = { TextButton(onClick = { showHelp.value = false }) { closeButtonContentFactory()(this) } },
        )
    }
    // The log lines are fetched while the dialog text is composed, so each recomposition reads
    // them again. An empty result shows the placeholder string.
    if (showLogs.value) {
        AlertDialog(
            onDismissRequest = { showLogs.value = false },
            title = { privilegeViewLogsLabel() },
            text = { Text(PrivilegedModule.logLines().joinToString("\n").ifEmpty { stringResource(R.string.privilege_logs_empty) }) },
            confirmButton = { TextButton(onClick = { showLogs.value = false }) { closeButtonContentFactory()(this) } },
        )
    }
    // Errors from onError, import, debug export and restart all end up in this one dialog, and OK
    // or dismiss clears it.
    error.value?.let {
        AlertDialog(
            onDismissRequest = { error.value = null },
            icon = { privilegeWarningIconAlt() },
            title = { Text(stringResource(R.string.error_title)) },
            text = { Text(it) },
            confirmButton = { TextButton(onClick = { error.value = null }) { Text(stringResource(R.string.ok)) } },
        )
    }
}

// ---- the settings dispatchers reach these (SettingsHostAction 6..8, SettingsLinkAction 21..23) ----

@JvmName("onNavigateBack")
fun privilegeSettingsBack(navController: androidx.navigation.NavController) {
    // navigateUp returns to the previous destination on the back stack.
    navController.navigateUp()
}

fun onOpenDetails(navController: androidx.navigation.NavController) = navController.navigate(io.nekohasekai.sfa.compose.navigation.ROUTE_PRIVILEGE_SETTINGS_MANAGE)

/** The documentation page in the browser. */
fun onOpenHelp(navController: androidx.navigation.NavController) = openBrowser(navController.context, DOCUMENTATION_URL)

fun showPrivilegeDialog(state: MutableState<Boolean>) { state.value = true }
fun hidePrivilegeDialog(state: MutableState<Boolean>) { state.value = false }
/**
 * These three functions take the flag holder itself, so one function can serve any number of
 * dialogs.
 */
fun togglePrivilegeDialog(state: MutableState<Boolean>) { state.value = !state.value }

/** The top bar (SettingsScreenContentLambda 7). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun privilegeTopBar(navController: androidx.navigation.NavController) {
    TopAppBar(title = { privilegeTitle() }, navigationIcon = SettingsScreenContentLambda(navController, 8).content())
}

/** The back button (SettingsScreenContentLambda 8). */
@Composable
fun privilegeBackButton(navController: androidx.navigation.NavController) {
    IconButton(onClick = SettingsHostAction(navController, 6).asUnit()) { privilegeBackIcon() }
}

/** The page's restart with the back and manage actions of [navController] (StatusSettingsAction mode 1). */
@Composable
fun privilegeSettingsScreenContent(navController: androidx.navigation.NavController, status: io.nekohasekai.sfa.constant.Status?, changed: Int, default: Int) {
    PrivilegeSettingsScreen(onBack = SettingsHostAction(navController, 6).asUnit(), onOpenManage = SettingsHostAction(navController, 7).asUnit())
}

/** The save action of the top bar (AppSettingsNavAction, modes past 3). */
@Composable
fun privilegeActionButton(onClick: () -> Unit) = TextButton(onClick = onClick) { saveActionContentFactory()(this) }

/** A dialog's close button (SettingsTripleAction, kinds past 1). */
@Composable
fun privilegeDialogButtons(dialog: MutableState<Boolean>, row: androidx.compose.foundation.layout.RowScope) =
    TextButton(onClick = SettingsLinkAction(dialog, 22).asUnit()) { closeButtonContentFactory()(this) }

@Composable
fun privilegeText(text: String) = Text(text)

/** The status row's request button (MirrorPrivilegeAction, kinds past 0): asks the module for privilege. */
@Composable
fun privilegeContextContent(context: Context, granted: MutableState<Boolean>, message: MutableState<String?>): Any {
    // The function returns Unit typed as Any so the call fits where an object result is expected.
    // The button calls onPrivilegeAction, which may post a denial message.
    TextButton(onClick = { onPrivilegeAction(context, granted, message) }) { Text(stringResource(R.string.privilege_request)) }
    return Unit
}

/**
 * This is a fresh holder that starts at false. The function does not remember it, so a composable
 * must wrap the call in remember to keep one instance across recompositions.
 */
fun privilegeInitialState(): MutableState<Boolean> = mutableStateOf(false)

/** Closes three dialogs at once. */
fun resetPrivilegeStates(first: MutableState<Boolean>, second: MutableState<Boolean>, third: MutableState<Boolean>) {
    first.value = false
    second.value = false
    third.value = false
}

/** Forgets three shown results at once. */
fun clearPrivilegeStates(first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) {
    first.value = null
    second.value = null
    third.value = null
}

/** The interface prefix being typed (StringDispatchAction kind 2). */
@JvmName("onValueChanged")
fun privilegePrefixChanged(prefix: MutableState<String>, value: String) {
    // The text is stored exactly as typed, with no trimming and no blank check, unlike the rename
    // dialog's confirm button.
    prefix.value = value
}

/** Opens the file picker of [launcher] for a settings file to import; the last error goes. */
fun launchPrivilegeRequest(launcher: androidx.activity.compose.ManagedActivityResultLauncher<String, *>, error: MutableState<String?>) {
    error.value = null
    launcher.launch("*/*")
}

/**
 * A null message is drawn as empty text rather than leaving the line out.
 */
@JvmName("PrivilegeSettingsScreen\$lambda\$2") @Composable
fun privilegeMessageText(message: MutableState<String?>) = Text(message.value.orEmpty(), style = MaterialTheme.typography.bodySmall)

@JvmName("PrivilegeSettingsScreen\$lambda\$3") @Composable
fun privilegePrefixText(prefix: MutableState<String>) = Text(prefix.value, style = MaterialTheme.typography.bodySmall)

/**
 * The error text uses the theme's error colour, and a null error is drawn as empty text.
 */
@JvmName("PrivilegeSettingsScreen\$lambda\$4") @Composable
fun privilegeErrorText(error: MutableState<String?>) = Text(error.value.orEmpty(), color = MaterialTheme.colorScheme.error)

/**
 * The module's log lines are read only while shown is true; otherwise nothing is drawn.
 */
@JvmName("PrivilegeSettingsScreen\$lambda\$5") @Composable
fun privilegeLogsText(shown: MutableState<Boolean>) {
    if (shown.value) Text(PrivilegedModule.logLines().joinToString("\n").ifEmpty { stringResource(R.string.privilege_logs_empty) })
}

/**
 * The text switches between granted and available without looking at the probe state, unlike
 * privilegeStateText.
 */
@JvmName("PrivilegeSettingsScreen\$lambda\$6") @Composable
fun privilegeGrantedText(granted: MutableState<Boolean>) =
    Text(stringResource(if (granted.value) R.string.privilege_state_granted else R.string.privilege_state_available))

/** Closes the first dialog and opens the second (SettingsPairAction 0). */
fun swapPrivilegeDialogs(first: MutableState<Boolean>, second: MutableState<Boolean>) {
    first.value = false
    second.value = true
}

/** Closes both dialogs (SettingsPairAction 1). */
fun closePrivilegeDialogs(first: MutableState<Boolean>, second: MutableState<Boolean>) {
    first.value = false
    second.value = false
}

/** The switch that turns the privileged mode on, usable once [ready] (ServiceSettingsContent's first form). */
@JvmName("PrivilegeSettingsScreen\$lambda\$7")
@Composable
internal fun privilegeEnableRow(
    scope: CoroutineScope,
    context: Context,
    onError: (String) -> Unit,
    ready: Boolean,
    enabled: MutableState<Boolean>,
    hasChanges: MutableState<Boolean>,
    granted: MutableState<Boolean>,
    message: MutableState<String?>,
    probe: MutableState<ProbeState>,
) {
    // The action is built with probe as its last argument, the same as the screen's own switch
    // row.
    val switch = PrivilegeSettingsSwitchAction(scope, enabled, hasChanges, context, onError, granted, message, probe)
    // While ready is false, taps on the row are ignored and the switch is drawn disabled, so
    // privileged mode cannot be toggled here until the probe and the grant have both succeeded.
    SettingRow({ privilegeViewModuleIcon() }, { privilegeEnabledToggleLabel() }, { if (ready) switch(!enabled.value) }) { Switch(enabled.value, { switch(it) }, enabled = ready) }
}
