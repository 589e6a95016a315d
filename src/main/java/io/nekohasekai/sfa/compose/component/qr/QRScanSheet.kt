@file:JvmName("QRScanSheetKt")

package io.nekohasekai.sfa.compose.component.qr

import app.compose.lambda3.ScreenInvoker
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import camera.CameraFrame
import camera.CameraSession
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.qrscan.QRCodeCropArea
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanCallbackAction
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanUiState
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The first commit's dispatchers hand on their own changed flags, which describe the lambda's parameters,
// not these functions': the composables they call are @NonSkippableComposable so those flags never skip them.

/**
 * The QR scan sheet (a dialog): the camera's preview with the crop area marked, whose frames are read for
 * a code; or a code read from a chosen image. The code's profile is imported, then [onScanResult] gets its
 * name; a failure (no code in the image, a link or config that does not import) shows its error and a
 * way to scan again.
 */
@Composable
fun QRScanSheet(onDismiss: () -> Unit, onScanResult: (String) -> Unit, viewModel: QRScanViewModel = viewModel()) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val uiState = viewModel.uiState.collectAsState()
    val pickImage = remember { mutableStateOf(false) }
    val permissionDenied = remember { mutableStateOf(false) }
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) scanImage(context, uri, viewModel) else if (!permissionDenied.value) viewModel.startScanning() }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onQrPermissionResult({ startScan(lifecycleOwner, permissionDenied, viewModel) }, permissionDenied, granted)
    }
    LaunchedEffect(Unit) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan(lifecycleOwner, permissionDenied, viewModel)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
    LaunchedEffect(pickImage.value) {
        if (pickImage.value) {
            pickImage.value = false
            imageLauncher.launch("image/*")
        }
    }
    val imported = uiState.value.imported
    LaunchedEffect(imported) { if (imported != null) onScanResult(imported.name) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.qr_scan_title)) },
        text = { Column { (ScreenInvoker(viewModel, lifecycleOwner, uiState, pickImage, permissionDenied, 1) as @Composable ColumnScope.() -> Unit)(this) } },
        confirmButton = { TextButton(onClick = QRScanDeferredAction(viewModel, pickImage, 0) as () -> Unit) { Text(stringResource(R.string.qr_scan_from_image)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The preview, and under it the hint, the import running, or the error with a way to scan again. */
@Composable
fun qrScanSheetContent(
    permissionDenied: MutableState<Boolean>, viewModel: QRScanViewModel, lifecycleOwner: LifecycleOwner, uiState: State<QRScanUiState>,
    pickImage: MutableState<Boolean>, scope: ColumnScope,
): Any {
    val state = uiState.value
    if (permissionDenied.value) {
        Text(stringResource(R.string.qr_scan_camera_denied))
    } else {
        @Suppress("UNCHECKED_CAST")
        (ComposeSectionLambda(Modifier.fillMaxWidth().aspectRatio(1f), viewModel, lifecycleOwner, viewModel.cropArea, 0, 0, 0) as @Composable () -> Unit)()
    }
    val padding = Modifier.padding(top = 8.dp)
    when {
        state.isImporting -> Text(stringResource(R.string.qr_scan_importing), padding)
        state.error != null -> {
            Text(state.error, padding, color = MaterialTheme.colorScheme.error)
            TextButton(onClick = QRScanDeferredAction(viewModel, pickImage, 1) as () -> Unit) { Text(stringResource(R.string.qr_scan_retry)) }
        }
        state.isScanning -> Text(stringResource(R.string.qr_scan_hint), padding)
    }
    return Unit
}

/** Chooses an image: the camera's scan stops meanwhile. */
fun onPrimaryAction(viewModel: QRScanViewModel, pickImage: MutableState<Boolean>) {
    viewModel.stopScanning()
    pickImage.value = true
}

/** Scans again after an error. */
fun onSecondaryAction(viewModel: QRScanViewModel, pickImage: MutableState<Boolean>) {
    pickImage.value = false
    viewModel.startScanning()
}

/** With the camera permission: the camera's frames are read. */
fun startScan(lifecycleOwner: LifecycleOwner, permissionDenied: MutableState<Boolean>, viewModel: QRScanViewModel) {
    permissionDenied.value = false
    viewModel.startScanning()
}

/** The camera permission's answer: granted, [onGranted] runs; refused, the sheet says so (an image can still be chosen). */
fun onQrPermissionResult(onGranted: () -> Unit, permissionDenied: MutableState<Boolean>, granted: Boolean) {
    if (granted) onGranted() else permissionDenied.value = true
}

/** The camera's preview with the crop area marked over it; the camera runs while it shows. */
@Composable
fun CameraPreview(modifier: Modifier, viewModel: QRScanViewModel, lifecycleOwner: LifecycleOwner, cropArea: QRCodeCropArea) {
    val session = remember { mutableStateOf<CameraSession?>(null) }
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(lifecycleOwner, effect = QRScanEffectLambda(session, viewModel, lifecycleOwner) as DisposableEffectScope.() -> DisposableEffectResult)
    Box(modifier) {
        @Suppress("UNCHECKED_CAST")
        AndroidView(factory = QRScanEffectLambda(lifecycleOwner, session, viewModel) as (Context) -> View, modifier = Modifier.matchParentSize())
        Canvas(Modifier.matchParentSize()) { drawCropOverlay(cropArea, this) }
    }
}

/** The preview as ComposeSectionLambda (kind 0) recomposes it; [changed] and [default] are the lambda's own. */
@Composable
@NonSkippableComposable
fun recomposeCropArea(modifier: Modifier, viewModel: QRScanViewModel, lifecycleOwner: LifecycleOwner, cropArea: QRCodeCropArea, changed: Int, default: Int) =
    CameraPreview(modifier, viewModel, lifecycleOwner, cropArea)

/** The camera stops when the preview goes. */
fun scanEffect(session: MutableState<CameraSession?>, viewModel: QRScanViewModel, lifecycleOwner: LifecycleOwner, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose {
        session.value?.close()
        session.value = null
    }

/** The preview's view, with the camera bound to [lifecycleOwner] showing in it and each frame read for a code. */
fun createScanView(lifecycleOwner: LifecycleOwner, session: MutableState<CameraSession?>, viewModel: QRScanViewModel, context: Context): View {
    val view = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    session.value?.close()
    session.value = CameraSession.open(lifecycleOwner, view) { camera, frame -> onQrFrame(viewModel, camera, frame) }
    return view
}

/** Dims the picture around the crop area and outlines it. */
fun drawCropOverlay(cropArea: QRCodeCropArea, scope: DrawScope) = with(scope) {
    val (left, top, side) = cropArea.square(size.width.toInt(), size.height.toInt())
    val dim = Color.Black.copy(alpha = 0.5f)
    drawRect(dim, Offset.Zero, Size(size.width, top.toFloat()))
    drawRect(dim, Offset(0f, (top + side).toFloat()), Size(size.width, size.height - top - side))
    drawRect(dim, Offset(0f, top.toFloat()), Size(left.toFloat(), side.toFloat()))
    drawRect(dim, Offset((left + side).toFloat(), top.toFloat()), Size(size.width - left - side, side.toFloat()))
    drawRect(Color.White, Offset(left.toFloat(), top.toFloat()), Size(side.toFloat(), side.toFloat()), style = Stroke(2.dp.toPx()))
}

/** A camera frame while scanning: its crop area is read; a code goes to the view model, a frame without one is passed over. */
fun onQrFrame(viewModel: QRScanViewModel, session: CameraSession, frame: CameraFrame) {
    if (!viewModel.uiState.value.isScanning) return
    val text = try {
        val (left, top, side) = viewModel.cropArea.square(frame.width, frame.height)
        decodeQRCode(PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height, left, top, side, side, false))
    } catch (e: ReaderException) {
        return
    } catch (e: Exception) {
        QRScanCallbackAction(viewModel, 1).invoke(e)
        return
    }
    QRScanCallbackAction(viewModel, 0).invoke(text)
}

/** Reads the code in the image at [uri] off the main thread; the result or the error goes to the view model. */
fun scanImage(context: Context, uri: Uri, viewModel: QRScanViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val text = try {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: throw IOException(context.getString(R.string.qr_scan_image_unreadable))
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            decodeQRCode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        } catch (e: Exception) {
            QRScanCallbackAction(viewModel, 3).invoke(e)
            return@launch
        }
        QRScanCallbackAction(viewModel, 2).invoke(text)
    }
}

/** The text of the QR code in [source]; NotFoundException (a ReaderException) when there is none. */
fun decodeQRCode(source: LuminanceSource): String =
    QRCodeReader().decode(
        BinaryBitmap(HybridBinarizer(source)),
        mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.TRY_HARDER to true),
    ).text

/** The sheet as ComposeScreenLambda (kind 0) recomposes it; [changed] and [default] are the lambda's own. */
@Composable
@NonSkippableComposable
fun recomposeScanSheet(onDismiss: () -> Unit, onScanResult: (String) -> Unit, viewModel: QRScanViewModel, changed: Int, default: Int) =
    QRScanSheet(onDismiss, onScanResult, viewModel)
