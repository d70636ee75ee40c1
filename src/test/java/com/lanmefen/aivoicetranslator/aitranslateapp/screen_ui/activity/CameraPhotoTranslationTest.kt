package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.common.AppUtils
import app.common.AssetLoader
import camerastandin.FakeCamera
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The camera jobs on the app's own screens: live text drawn over the picture, a capture opening the preview,
 *  and a photo read and translated on the device into the result screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPhotoTranslationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun printed(text: String) = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888).also {
        Canvas(it).apply { drawColor(Color.WHITE) }.drawText(text, 40f, 140f,
            Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 56f })
    }

    // Robolectric's clock is fake (idleFor moves it), so the wait is bounded by rounds of real sleep (>= 90 s).
    private fun until(done: () -> Boolean) {
        repeat(1800) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun liveTextIsDrawnAndACaptureOpensThePreview() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppUtils.getSettings(app).setInputLang("en")
        FakeCamera.setFrame(printed("HELLO WORLD"))
        val camera = Robolectric.buildActivity(CameraLiveActivity::class.java).setup().get()
        val overlay = camera.findViewById<FrameLayout>(R.id.frame_text_view)
        until { overlay.childCount > 0 }

        // with ads off ("inter_all_new" unset) the photo still goes to the preview
        camera.findViewById<View>(R.id.img_capture).performClick()
        var next: Intent? = null
        until { next = shadowOf(camera).nextStartedActivity; next != null }
        assertEquals(ImagePreviewAct::class.java.name, next!!.component!!.className)
        assertNotNull(next!!.getStringExtra("URI"))
    }

    @Test
    fun photoIsReadAndTranslatedOfflineIntoTheResult() {
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { printed("HELLO WORLD").compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppUtils.getSettings(app).setInputLang("en")
        AppUtils.getSettings(app).setOutputLang("es")
        // the camera screen loads the offline list on start; the preview is opened here directly
        AssetLoader.setOfflineLanguages(AssetLoader.loadOfflineLanguages(Robolectric.buildActivity(android.app.Activity::class.java).get()))

        val intent = Intent(app, ImagePreviewAct::class.java).putExtra("URI", Uri.fromFile(file).toString())
        val preview = Robolectric.buildActivity(ImagePreviewAct::class.java, intent).setup().get()
        preview.findViewById<View>(R.id.ll_translate).performClick()
        var next: Intent? = null
        until { next = shadowOf(preview).nextStartedActivity; next != null }
        assertEquals(FinalCameraTranslationResultActivity::class.java.name, next!!.component!!.className)
        assertEquals("HELLO WORLD", next!!.getStringExtra("inputText"))
        assertEquals("hola mundo", next!!.getStringExtra("translationText")!!.lowercase())

        val result = Robolectric.buildActivity(FinalCameraTranslationResultActivity::class.java, next).setup().get()
        assertEquals("hola mundo", result.findViewById<TextView>(R.id.tv_textOutput).text.toString().lowercase())
    }
}
