package io.nekohasekai.sfa.compose.base

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.nekohasekai.sfa.R

/*
 * A message dialog whose text can be selected (and so copied), for long messages such as errors:
 * the title, the message and the OK button are the first commit's TextComposableLambda (0, 1) and
 * CallbackComposableLambda (0).
 */

@Suppress("UNCHECKED_CAST")
@Composable
fun SelectableMessageDialog(title: String, message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = CallbackComposableLambda(0, onDismiss) as @Composable () -> Unit,
        title = TextComposableLambda(title, 0) as @Composable () -> Unit,
        text = TextComposableLambda(message, 1) as @Composable () -> Unit,
    )
}

/** The dialog's title. */
@Composable
fun createTitle(title: String): Any {
    Text(title)
    return Unit
}

/** The message: selectable, and scrolled when it is longer than the dialog. */
@Composable
fun createMessage(message: String): Any {
    SelectionContainer(Modifier.verticalScroll(rememberScrollState())) { Text(message) }
    return Unit
}

/** The OK button: [onDismiss] closes the dialog. */
@Composable
fun createActions(onDismiss: () -> Unit): Any {
    TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) }
    return Unit
}
