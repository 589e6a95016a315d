package io.nekohasekai.sfa.compose.screen.settings

import io.nekohasekai.sfa.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ViewModule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each factory returns a composable lambda instead of emitting UI, so the caller decides where it
 * goes. The stringResource call inside runs only when that lambda is composed, so it picks up the
 * configuration in effect at that point.
 */
@Composable
fun settingsTitleContentFactory(): @Composable () -> Unit {
  return {
    Text(stringResource(R.string.privilege_settings))
  }
}

/**
 * The RowScope receiver lets this lambda go straight into slots that lay content out in a row,
 * such as Material button content.
 */
@Composable
fun shareMenuContentFactory(): @Composable RowScope.() -> Unit {
  return {
        Text(stringResource(R.string.menu_share))
      }
}

@Composable
fun backIconContentFactory(): @Composable () -> Unit {
  return {
    // This icon has a content description, unlike the other icons in this file, so screen readers
    // announce it.
    Icon(
      imageVector = ff.d_2.j(),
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
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(imageVector = Icons.Outlined.ViewModule, contentDescription = null,
      tint = MaterialTheme.colorScheme.primary)
  }
}

@Composable
fun warningIconContentFactory(): @Composable () -> Unit {
  return {
    // The tint comes from the color scheme, so it follows light, dark and dynamic themes with no
    // change here.
    Icon(
      imageVector = ff.l_2.k(),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
  }
}

@Composable
fun hideManageContentFactory(): @Composable () -> Unit {
  return {
        // bodyLarge is set explicitly so the label keeps its size whatever text style the
        // enclosing slot provides.
        Text(stringResource(R.string.privilege_settings_hide_manage), style = MaterialTheme.typography.bodyLarge)
      }
}

@Composable
fun headerIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = l2.p1_2.f(),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun leadingIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = l2.j1_2.k(),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun rowIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = l2.p0_2.q(),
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
      imageVector = ff.l_2.k(),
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
      imageVector = l2.l1_2.m(),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun prefixIconContentFactory(): @Composable () -> Unit {
  return {
    Icon(
      imageVector = l2.j1_2.k(),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun exportDebugContentFactory(): @Composable () -> Unit {
  return {
        // No style is passed, so this text takes LocalTextStyle from the enclosing slot.
        // exportDebugToggleContentFactory shows the same string in bodyLarge.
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
      imageVector = l2.m1.d(),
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
      imageVector = ff.l_2.k(),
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
      imageVector = ff.l_2.k(),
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
      imageVector = l2.p1_2.f(),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}

@Composable
fun hideDescriptionContentFactory(): @Composable () -> Unit {
  return {
        // bodyMedium in onSurfaceVariant places this description below the bodyLarge labels used
        // elsewhere in this file.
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
      imageVector = l2.l1_2.m(),
      contentDescription = null,
      tint = MaterialTheme.colorScheme.primary
    )
  }
}
