package io.nekohasekai.sfa.compose.screen.qrscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.NotFoundException
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler
import io.nekohasekai.sfa.database.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the QR scan sheet shows: whether the camera's frames are read, an import running, its error, the profile imported. */
data class QRScanUiState(
    val isScanning: Boolean = false,
    val isImporting: Boolean = false,
    val error: String? = null,
    val imported: Profile? = null,
)

/**
 * Reads a QR code from the camera's frames or from a chosen image and imports the profile it names (a
 * subscription link or a config) through [ProfileImportHandler].
 */
class QRScanViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(QRScanUiState())
    val uiState: StateFlow<QRScanUiState> = _uiState.asStateFlow()

    /** Where in the camera's picture a code is looked for. */
    val cropArea = QRCodeCropArea()

    fun startScanning() = _uiState.update { it.copy(isScanning = true, error = null) }

    fun stopScanning() = _uiState.update { it.copy(isScanning = false) }

    /** A code in the camera's frames: the first one stops the scan and is imported (frames keep coming meanwhile). */
    fun handleScanResult(text: String) {
        synchronized(this) {
            if (!_uiState.value.isScanning) return
            stopScanning()
        }
        importProfile(text)
    }

    /** The camera failed: the scan stops with its error. */
    fun handleScanError(e: Exception) = _uiState.update { it.copy(isScanning = false, error = e.message ?: e.toString()) }

    fun handleImageScanResult(text: String) {
        stopScanning()
        importProfile(text)
    }

    /** The chosen image could not be read, or holds no code. */
    fun handleImageScanError(e: Exception) = _uiState.update {
        it.copy(isScanning = false, error = if (e is NotFoundException) Application.application.getString(R.string.qr_scan_no_code) else e.message ?: e.toString())
    }

    private fun importProfile(text: String) {
        _uiState.update { it.copy(isImporting = true, error = null) }
        viewModelScope.launch {
            when (val result = ProfileImportHandler(Application.application).importFromText(text)) {
                is ProfileImportHandler.ImportResult.Success -> _uiState.update { it.copy(isImporting = false, imported = result.profile) }
                is ProfileImportHandler.ImportResult.Error -> _uiState.update { it.copy(isImporting = false, error = result.message) }
            }
        }
    }
}
