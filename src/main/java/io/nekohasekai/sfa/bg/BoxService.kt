package io.nekohasekai.sfa.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import io.nekohasekai.libbox.BoxInstance
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.constant.Status
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's VPN service: runs a profile's config in the libbox core. It is started with the path
 * of the config file in [EXTRA_CONFIG_PATH] and stopped by the package-local [ACTION_STOP]
 * broadcast that [stop] sends, so a stop reaches it from any thread. The status moves
 * Stopped → Starting → Started → Stopping → Stopped, always on the main thread; the config is read
 * and the core started and closed off it.
 */
class BoxService : VpnService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var box: BoxInstance? = null
    private var startJob: Job? = null
    private var receiverRegistered = false

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra(EXTRA_STOP_TOKEN) != stopToken) return
            stopBox()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start while the service runs or is on its way up or down is ignored.
        if (mutableStatus.value != Status.Stopped) return START_NOT_STICKY
        val path = intent?.getStringExtra(EXTRA_CONFIG_PATH)
        if (path == null) {
            mutableError.value = "no config to start"
            stopSelf()
            return START_NOT_STICKY
        }
        mutableError.value = null
        registerStopReceiver()
        mutableStatus.value = Status.Starting
        startJob = scope.launch {
            try {
                val instance = withContext(Dispatchers.IO) {
                    val config = File(path).readText()
                    Libbox.checkConfig(config)
                    // A reload reads the same file again.
                    BoxInstance.start(config) { File(path).readText() }
                }
                box = instance
                // A stop asked for meanwhile keeps Stopping; it closes the core once this is done.
                if (mutableStatus.value == Status.Starting) mutableStatus.value = Status.Started
            } catch (e: Exception) {
                mutableError.value = e.message ?: e.toString()
                if (mutableStatus.value == Status.Starting) {
                    unregisterStopReceiver()
                    mutableStatus.value = Status.Stopped
                    stopSelf()
                }
            }
        }
        return START_NOT_STICKY
    }

    /** The system took the VPN away (the user started another one): the core stops as well. */
    override fun onRevoke() {
        stopBox()
    }

    override fun onDestroy() {
        scope.cancel()
        box?.close()
        box = null
        unregisterStopReceiver()
        mutableStatus.value = Status.Stopped
        super.onDestroy()
    }

    private fun stopBox() {
        val status = mutableStatus.value
        if (status == Status.Stopped || status == Status.Stopping) return
        mutableStatus.value = Status.Stopping
        scope.launch {
            startJob?.join()
            val instance = box
            box = null
            withContext(Dispatchers.IO) { instance?.close() }
            unregisterStopReceiver()
            mutableStatus.value = Status.Stopped
            stopSelf()
        }
    }

    private fun registerStopReceiver() {
        if (receiverRegistered) return
        val filter = IntentFilter(ACTION_STOP)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(stopReceiver, filter)
        }
        receiverRegistered = true
    }

    private fun unregisterStopReceiver() {
        if (!receiverRegistered) return
        unregisterReceiver(stopReceiver)
        receiverRegistered = false
    }

    companion object {
        /** The absolute path of the config file to run. */
        const val EXTRA_CONFIG_PATH = "io.nekohasekai.sfa.bg.CONFIG_PATH"

        /** Sent by [stop], within the app's package only. */
        const val ACTION_STOP = "io.nekohasekai.sfa.bg.STOP"

        /** Carries [stopToken], which only this process knows, with [ACTION_STOP]. */
        private const val EXTRA_STOP_TOKEN = "io.nekohasekai.sfa.bg.STOP_TOKEN"
        private val stopToken = UUID.randomUUID().toString()

        private val mutableStatus = MutableStateFlow(Status.Stopped)
        private val mutableError = MutableStateFlow<String?>(null)

        /** The service's status, changed on the main thread. */
        val status: StateFlow<Status> = mutableStatus.asStateFlow()

        /** Why the last start failed, or null; cleared by the next start. */
        val lastError: StateFlow<String?> = mutableError.asStateFlow()

        /** The intent that starts the service with the config file at [configPath]. */
        fun intent(context: Context, configPath: String): Intent =
            Intent(context, BoxService::class.java).putExtra(EXTRA_CONFIG_PATH, configPath)

        /**
         * Starts the service with the config file at [configPath]. The caller has the VPN
         * permission already ([VpnService.prepare] returned null).
         */
        @JvmStatic
        fun start(configPath: String) {
            val context = Application.application
            context.startService(intent(context, configPath))
        }

        /** Asks the running service to stop; nothing happens when none runs. */
        @JvmStatic
        fun stop() {
            val context = Application.application
            context.sendBroadcast(
                Intent(ACTION_STOP).setPackage(context.packageName)
                    .putExtra(EXTRA_STOP_TOKEN, stopToken)
            )
        }
    }
}
