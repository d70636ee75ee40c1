/*
 * Runs the camera screen's photo translation under Robolectric with native graphics, so bitmaps
 * drawn here hold real pixels that the text reader can see. printed makes the test images:
 * FakeCamera is given one as the live frame, and the gallery test saves one as a file. Each screen
 * is reached by taking the intent its predecessor started and building the next activity from it.
 * started waits for that intent, and preview and translate follow the chain from the camera
 * through the preview to the result screen.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.common.AppUtils
import camerastandin.FakeCamera
import com.canhub.cropper.CropImageView
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The camera jobs from the camera screen: live text drawn over the picture, a captured photo read and translated
 *  into the result screen, and a gallery picture cropped before it is read and translated. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPhotoTranslationTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Black print on white, one line of text every 200 px from the top. */
    private fun printed(vararg lines: String) = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).also {
        // Trace: the baselines fall at y = 140 and y = 340. In a picture 480 px tall, the first
        // line therefore sits in the top half and the second in the bottom half.
        val canvas = Canvas(it).apply { drawColor(Color.WHITE) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 56f }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 140f + 200f * i, paint) }
    }

    /**
     * Every wait in this class goes through untilDone with the same bound.
     */
    private fun until(done: () -> Boolean) = untilDone(1800, done)

    private fun started(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop stops at the first launch
        // not yet taken, and a later call sees the next one.
        until { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    private fun cameraScreen(): CameraLiveActivity {
        // Both permissions are granted up front so the camera and gallery open without a request;
        // the input language is set before the activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        AppUtils.getSettings(app).setInputLang("en")
        return Robolectric.buildActivity(CameraLiveActivity::class.java).setup().get()
    }

    private fun preview(intent: Intent): ImagePreviewAct {
        // Fails early, naming the class, if the camera started something other than the preview.
        assertEquals(ImagePreviewAct::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ImagePreviewAct::class.java, intent).setup().get()
    }

    /** Translate on the preview opens the result screen with the text read and its translation. */
    private fun translate(preview: ImagePreviewAct, read: String, translation: String) {
        preview.findViewById<View>(R.id.ll_translate).performClick()
        val next = started(preview)
        assertEquals(FinalCameraTranslationResultActivity::class.java.name, next.component!!.className)
        // inputText carries the text read from the picture.
        assertEquals(read, next.getStringExtra("inputText"))
        val result = Robolectric.buildActivity(FinalCameraTranslationResultActivity::class.java, next).setup().get()
        // Lowercased so that only the words are compared, not their capitals.
        assertEquals(translation, result.findViewById<TextView>(R.id.tv_textOutput).text.toString().lowercase())
    }

    @Test
    fun liveTextIsDrawnAndACaptureIsTranslatedOnline() {
        // The frame is set before the camera screen is built, so the first frames already carry
        // the printed line.
        FakeCamera.setFrame(printed("GOOD MORNING"))
        AppUtils.getSettings(app).setOutputTransLanguageCode("es-ES")
        val camera = cameraScreen()
        val overlay = camera.findViewById<FrameLayout>(R.id.frame_text_view)
        // Live text is drawn as child views over the picture; the first child appearing shows that
        // a frame was read.
        until { overlay.childCount > 0 }

        // with ads off ("inter_all_new" unset) the photo goes straight to the preview
        camera.findViewById<View>(R.id.img_capture).performClick()
        translate(preview(started(camera)), "GOOD MORNING", "buenos días")
    }

    @Test
    fun aGalleryPictureIsCroppedAndOnlyTheCropIsTranslatedOffline() {
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { printed("GOOD MORNING", "HELLO WORLD").compress(Bitmap.CompressFormat.PNG, 100, it) }
        // With no active network, translation takes the offline path, and the output is given as
        // the short code "es".
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppUtils.getSettings(app).setOutputLang("es")
        val camera = cameraScreen()

        camera.findViewById<View>(R.id.iv_gallery).performClick()
        val pick = started(camera)
        // The gallery button asks for content; receiveResult answers as a picker would, with the
        // saved file's Uri.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val preview = preview(started(camera))

        preview.findViewById<View>(R.id.ll_crop).performClick()
        val cropping = started(preview)
        val crop = Robolectric.buildActivity(CropingImageAct::class.java, cropping).setup().get()
        val cropView = crop.findViewById<CropImageView>(R.id.cropImageView)
        // The crop view has a rectangle only once the picture has loaded.
        until { cropView.cropRect != null }
        cropView.cropRect = Rect(0, 240, 640, 480) // the lower line only
        crop.findViewById<View>(R.id.tv_done).performClick()
        // Done finishes the crop screen with a result, which is then handed to the preview the way
        // the system would deliver it.
        assertTrue(crop.isFinishing)
        shadowOf(preview).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // Only the lower line reaches the reader, so "GOOD MORNING" is no longer part of the text.
        translate(preview, "HELLO WORLD", "hola mundo")
    }
}
