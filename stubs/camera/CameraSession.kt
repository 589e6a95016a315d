// Stand-in for CameraX (the camera provider bound to a lifecycle with a preview and an image analysis use case):
// no camera can be had here. A session reads the image file [CameraSession.imageFile] as the camera's picture,
// shows it in the preview view and hands its luminance to the analyzer as a frame every [FRAME_INTERVAL_MS], on a
// thread of its own, from the owner's start until its stop or close.
package camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class CameraSession private constructor(
    private val owner: LifecycleOwner,
    private val preview: ImageView,
    private val analyzer: (CameraSession, CameraFrame) -> Unit,
) : DefaultLifecycleObserver {
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-stand-in").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private var task: ScheduledFuture<*>? = null
    private var shown: Bitmap? = null

    override fun onStart(owner: LifecycleOwner) {
        if (task == null) task = executor.scheduleWithFixedDelay(::capture, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }

    override fun onStop(owner: LifecycleOwner) {
        task?.cancel(false)
        task = null
    }

    /** Unbinds from the owner and stops the frames. */
    fun close() {
        owner.lifecycle.removeObserver(this)
        onStop(owner)
        executor.shutdown()
    }

    private fun capture() {
        val file = imageFile ?: return
        // (a picture that can't be read makes no frame)
        val bytes = runCatching { file.readBytes() }.getOrNull() ?: return
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        if (shown == null) main.post { preview.setImageBitmap(bitmap) }
        shown = bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val luminance = ByteArray(pixels.size) {
            val p = pixels[it]
            (((p shr 16 and 0xff) * 299 + (p shr 8 and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
        }
        analyzer(this, CameraFrame(bitmap.width, bitmap.height, luminance))
    }

    companion object {
        const val FRAME_INTERVAL_MS = 200L

        /** The picture the camera sees (-Dcamera.image=FILE); none, no frames. */
        @JvmStatic
        var imageFile: File? = System.getProperty("camera.image")?.let(::File)

        /** Binds a camera to [owner]'s lifecycle, previewing in [preview] and analyzing each frame with [analyzer]. */
        @JvmStatic
        fun open(owner: LifecycleOwner, preview: ImageView, analyzer: (CameraSession, CameraFrame) -> Unit): CameraSession =
            CameraSession(owner, preview, analyzer).also { owner.lifecycle.addObserver(it) }
    }
}
