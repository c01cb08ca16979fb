/*
 * Exercises the camera capture path that starts from the translator screen. openCamera taps
 * btnCamera and expects CameraFragment. frame builds a CameraX ImageProxy whose Image carries
 * printed text, so CMAnalyzer can be fed a frame without camera hardware. With the CAMERA
 * permission granted, a capture shows the lytp view and the text of the analyzed frame ends up in
 * the translator's input box. With the permission denied, a toast shows permission_required and
 * the screen returns to TranslatorFragment. resetClickGuard runs before each test because the
 * click guard is top-level state shared by every test in the process.
 */
package com.abc.translator.tools

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.view.View
import android.widget.EditText
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.extras.CMAnalyzer
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.translator.CameraFragment
import com.abc.translator.ui.frags.translator.TranslatorFragment
import com.abc.translator.utils.isProcessingClick
import com.abc.translator.utils.mLastClickTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.awt.image.DataBufferByte
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class CameraTest {

    /** singleClick's process-wide guard outlives a test, while each test's clock starts afresh. */
    @Before
    fun resetClickGuard() {
        // Clearing the flag lets a test's first click through even if an earlier test left the
        // flag set.
        isProcessingClick = false
        // Long.MIN_VALUE / 2 places the last click far in the past while a difference such as now
        // − mLastClickTime stays in range. For now = 0 that difference is 2^62, whereas with
        // Long.MIN_VALUE it would wrap to a negative value.
        mLastClickTime = Long.MIN_VALUE / 2
    }

    /** A camera frame (YUV, only the Y plane filled) showing [text] in large black print. */
    private fun frame(text: String): ImageProxy {
        // A 120-point bold font on a 640×320 frame with baseline 210 leaves room above for the
        // glyphs, keeping a short word like STOP inside the frame.
        val w = 640
        val h = 320
        // A TYPE_BYTE_GRAY raster stores one byte per pixel, row after row. That matches a YUV Y
        // plane with row stride w and pixel stride 1.
        val gray = BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY)
        gray.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, w, h)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 120); drawString(text, 120, 210)
            dispose()
        }
        // ByteBuffer.wrap shares the raster's array instead of copying it.
        val y = ByteBuffer.wrap((gray.raster.dataBuffer as DataBufferByte).data)
        val plane = object : Image.Plane() {
            override fun getRowStride() = w
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = y
        }
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            // Returns the single Y plane only; the frame supplies no U or V planes.
            override fun getPlanes() = arrayOf<Plane>(plane)
            override fun close() {}
        }
        val info = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, w, h)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = h
            override fun getWidth() = w
            /**
             * The proxy's own planes are empty, and only the Image returned by getImage carries
             * pixel data.
             */
            override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
            override fun getImageInfo() = info
            override fun getImage() = image
        }
    }

    private fun openCamera(): SplashUIActivity {
        val activity = AppTestSupport.startAt(R.id.translatorFragment)
        AppTestSupport.currentFragment(activity).requireView().findViewById<View>(R.id.btnCamera).performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.currentFragment(activity) is CameraFragment)
        return activity
    }

    @Test
    fun capturedFrameTextReachesTheTranslatorInput() {
        // Granting CAMERA before the camera opens lets the fragment start without asking. The
        // denied test leaves the permission ungranted, so a request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openCamera()
        val camera = AppTestSupport.currentFragment(activity) as CameraFragment
        camera.requireView().findViewById<View>(R.id.camera_capture_button).performClick()
        // lytp becoming visible shows the capture click registered, before any frame has been
        // analyzed.
        assertEquals(View.VISIBLE, camera.requireView().findViewById<View>(R.id.lytp).visibility)

        // The analyzer is built on the fragment directly and given the drawn frame, so the text
        // that reaches the translator comes from that frame.
        CMAnalyzer(camera).analyze(frame("STOP"))
        // Waits up to the 30 000 ms limit for TranslatorFragment to return, then runs the looper
        // once more so the input text is in place.
        AppTestSupport.idleUntil(30_000) { AppTestSupport.currentFragment(activity) is TranslatorFragment }
        AppTestSupport.idle()
        val input = AppTestSupport.currentFragment(activity).requireView().findViewById<EditText>(R.id.editTextToTranslate)
        assertEquals("STOP", input.text.toString())
    }

    @Test
    fun deniedPermissionShowsMessageAndReturns() {
        val activity = openCamera()
        // lastRequestedPermission holds the request the fragment made. Answering it with
        // PERMISSION_DENIED drives the same callback the system would.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        AppTestSupport.idle()
        assertEquals(activity.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast())
        assertTrue(AppTestSupport.currentFragment(activity) is TranslatorFragment)
    }
}
