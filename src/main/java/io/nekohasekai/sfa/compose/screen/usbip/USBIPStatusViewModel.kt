package io.nekohasekai.sfa.compose.screen.usbip

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What the USB/IP screens show: the running service's servers, whether the status stream runs, its last error. */
data class USBIPStatusState(
    val servers: List<UsbipServerData> = emptyList(),
    val isLoading: Boolean = false,
    val isSubscribed: Boolean = false,
    val error: String? = null,
)

/** Follows the USB/IP servers of the running service and shares or stops sharing USB devices through them. */
class USBIPStatusViewModel : ViewModel() {
    private val _state = MutableStateFlow(USBIPStatusState())
    val state: StateFlow<USBIPStatusState> = _state.asStateFlow()
    private var job: Job? = null
    private val lock = Mutex()
    private var subscribers = 0

    @Suppress("UNCHECKED_CAST")
    private fun reduce(kind: Int) = _state.update { UsbipStatusMapper(kind).invoke(it) as USBIPStatusState }

    /** Starts the status stream for one more screen; the stream runs while any screen holds it. */
    fun subscribe() {
        subscribers++
        if (job?.isActive == true) return
        job = viewModelScope.launch(Dispatchers.IO) {
            reduce(0)
            try {
                val client = Libbox.newStandaloneCommandClient()
                var failed = false
                // like the core's command client, the stream keeps trying while the service is down
                while (isActive) {
                    try {
                        // a status read and its update go together, so a command's result is never overwritten by an older read
                        lock.withLock {
                            val servers = servers(client)
                            _state.update { it.copy(servers = servers, isLoading = false, error = if (failed) null else it.error) }
                        }
                        failed = false
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                        reduce(1)
                        _state.update { it.copy(servers = emptyList(), error = e.message) }
                    }
                    delay(1000)
                }
            } finally {
                // a stream started after this one was stopped keeps its state
                if (job === coroutineContext[Job] || job?.isActive != true) reduce(2)
            }
        }
    }

    /** Lets go of the stream for one screen; the last one stops it and clears the state. */
    fun unsubscribe() {
        if (subscribers > 0) subscribers--
        if (subscribers > 0) return
        job?.cancel()
        job = null
        reduce(4)
    }

    /**
     * Shares the USB device through the server: the app needs the user's permission for the device
     * first (asked for here when missing), then the core exports it.
     */
    fun shareDevice(context: Context, serverTag: String, device: UsbDevice) {
        reduce(5)
        val usbManager = context.getSystemService(UsbManager::class.java)!!
        if (!usbManager.hasPermission(device)) {
            val intent = PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE)
            usbManager.requestPermission(device, intent)
            _state.update { it.copy(error = context.getString(R.string.usbip_permission_required)) }
            return
        }
        runCommand { usbipShareDevice(serverTag, device.deviceName, device.vendorId, device.productId, device.productName.orEmpty()) }
    }

    /** Stops sharing the device with that bus ID. */
    fun unshareDevice(serverTag: String, busId: String) {
        reduce(5)
        runCommand { usbipUnshareDevice(serverTag, busId) }
    }

    private fun runCommand(command: io.nekohasekai.libbox.CommandClient.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val client = Libbox.newStandaloneCommandClient()
                lock.withLock {
                    client.command()
                    val servers = servers(client)
                    _state.update { it.copy(servers = servers) }
                }
            } catch (e: Exception) {
                _state.update { it.copy(error = e.message) }
            }
        }
    }

    private fun servers(client: io.nekohasekai.libbox.CommandClient) = client.usbipStatus.map { server ->
        UsbipServerData(server.tag, server.address, server.devices.map {
            UsbSharedDeviceData(it.busID, it.deviceName, it.vendorID, it.productID, it.productName)
        })
    }

    companion object {
        const val ACTION_USB_PERMISSION = "io.nekohasekai.sfa.USB_PERMISSION"

        /** The stream starts: loading until the first status. */
        @JvmStatic
        fun markLoading(state: USBIPStatusState) = state.copy(isLoading = true, isSubscribed = true, error = null)

        /** The stream failed: no longer loading. */
        @JvmStatic
        fun markFailed(state: USBIPStatusState) = state.copy(isLoading = false)

        /** The stream ended. */
        @JvmStatic
        fun markUnsubscribed(state: USBIPStatusState) = state.copy(isLoading = false, isSubscribed = false)

        /** Back to the state before any stream: nothing known. */
        @JvmStatic
        fun resetState(state: USBIPStatusState) = USBIPStatusState()

        /** Before a command: the last error goes. */
        @JvmStatic
        fun applyState(state: USBIPStatusState) = state.copy(error = null)
    }
}
