/*
 * Opens the dashboard's add-profile menu, picks the QR scan sheet and checks that codes reach
 * ProfileManager both from CameraSession frames and from images returned to a picker request. Each
 * test puts a PNG in CameraSession.imageFile before the sheet opens, and the @After method clears
 * that static field so it does not reach the next test. Native graphics mode gives real Bitmap
 * pixels and PNG encoding for the QR writer and the decoder. waitFor polls the visible texts
 * because decoding and import finish asynchronously.
 */
package io.nekohasekai.sfa.compose.component.qr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import camera.CameraSession
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.nekohasekai.sfa.Application
import io.nekohasekai.sfa.Ui
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.database.ProfileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The QR scan sheet from the dashboard's add-profile sheet: codes from the camera stand-in's picture and from chosen images. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class QRScanTest {
    private val config = """{"outbounds": [{"type": "direct", "tag": "direct"}]}"""

    /**
     * Camera permission is granted before every test so the sheet opens the camera instead of
     * asking for it.
     */
    @Before
    fun grant() = shadowOf(Application.application).grantPermissions(Manifest.permission.CAMERA)

    @After
    fun stop() {
        CameraSession.imageFile = null
    }

    /** A white PNG with [text] as a QR code in its middle, or without one. */
    private fun png(text: String?): File {
        // -1 is opaque white as a packed ARGB int, so the 500×500 bitmap starts blank.
        val bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            // Each set module of the 300×300 matrix is drawn black (-0x1000000 is 0xFF000000) at
            // an offset of 100, leaving a 100-pixel white margin on every side, since 100 + 300 +
            // 100 = 500.
            for (x in 0 until 300) for (y in 0 until 300) if (matrix[x, y]) bitmap.setPixel(x + 100, y + 100, -0x1000000)
        }
        // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
        return File.createTempFile("code", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    private fun openScanSheet(): MainActivity {
        val intent = Intent(Application.application, MainActivity::class.java).putExtra(MainActivity.EXTRA_NAVIGATE_ROUTE, "dashboard")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Ui.idle(1500) }
        // The add-profile button is found by its content description, then the scan entry is
        // picked by its text.
        Ui.clickDescription(activity, "添加配置")
        Ui.click(activity, "扫描二维码")
        return activity
    }

    private fun waitFor(activity: Activity, text: String) {
        // Returns on the first round that shows the text; after 50 rounds of idling it fails with
        // the texts it did find.
        repeat(50) { if (text in Ui.texts(activity)) return else Ui.idle(200) }
        error("'$text' not in ${Ui.texts(activity)}")
    }

    @Test
    fun cameraFrameWithACodeImportsItsProfile() {
        CameraSession.imageFile = png(config)
        val activity = openScanSheet()
        // The text "QR" marks a finished import, after which the single stored profile's file must
        // hold the encoded config exactly.
        waitFor(activity, "QR")
        assertEquals(config, File(Ui.await { ProfileManager.list() }.single().typed.path).readText())
        // The scan sheet closes after a successful import.
        assertTrue("扫描二维码" !in Ui.texts(activity))
    }

    @Test
    fun cancelledImageChoiceGoesBackToTheCamera() {
        CameraSession.imageFile = png(null)
        val activity = openScanSheet()
        // The first frame has no code, so the sheet stays on its scanning hint.
        waitFor(activity, "将二维码置于框内")
        Ui.click(activity, "从图片识别")
        // A cancelled picker returns to the camera; the coded frame placed after it proves the
        // camera is read again.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        CameraSession.imageFile = png(config)
        waitFor(activity, "QR")
        // Exactly one profile shows that the cancel imported nothing.
        assertEquals(1, Ui.await { ProfileManager.list() }.size)
    }

    @Test
    fun chosenImageWithoutACodeShowsTheErrorAndOneWithACodeImports() {
        CameraSession.imageFile = png(null)
        val activity = openScanSheet()
        waitFor(activity, "将二维码置于框内")
        fun choose(image: File) {
            Ui.click(activity, "从图片识别")
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            // The chosen file comes back as RESULT_OK with a file URI as data, as a content picker
            // would return it.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        }
        choose(png(null))
        waitFor(activity, "图片中没有找到二维码")
        // An image without a code must leave the profile list empty.
        assertTrue(Ui.await { ProfileManager.list() }.isEmpty())
        choose(png(config))
        waitFor(activity, "QR")
        assertEquals(1, Ui.await { ProfileManager.list() }.size)
    }
}
