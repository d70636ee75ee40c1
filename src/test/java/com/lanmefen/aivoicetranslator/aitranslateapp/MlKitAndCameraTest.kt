/*
 * Exercises the ML Kit and CameraX calls under Robolectric with native graphics. It downloads and
 * uses translation models, recognizes printed text drawn on a bitmap, and recognizes handwriting
 * from strokes traced along glyph outlines. It also binds a camera to a lifecycle that feeds an
 * analyzer and saves a JPEG. initMlKit registers the common, vision, translate and digital-ink
 * components before each test. Two helpers wait on asynchronous work: await polls a Task and then
 * drains the main looper once, while until drains the looper on every round and fails the test
 * after 30 seconds.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import camerastandin.FakeCamera
import camerastandin.FakeCameraConfigProvider
import com.google.mlkit.vision.common.internal.ImageConvertUtils
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.MlKitException
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.mlkit.nl.translate.internal.TranslateRegistrar
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.mlkit.vision.digitalink.DigitalInkRecognition
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier
import com.google.mlkit.vision.digitalink.DigitalInkRecognizerOptions
import com.google.mlkit.vision.digitalink.Ink
import com.google.mlkit.vision.digitalink.internal.DigitalInkRegistrar
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The offline ML Kit and CameraX calls the screens make: translation models, text recognition, handwriting, camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MlKitAndCameraTest {
    @Before
    fun initMlKit() {
        // initializeIfNeeded sets the context up only the first time, so running it before every
        // test in one process does no harm.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication(), listOf(CommonComponentRegistrar(),
            VisionCommonRegistrar(), TranslateRegistrar(), DigitalInkRegistrar()))
    }

    /**
     * await never fails on its own: after 60 seconds it returns the task unfinished, and the
     * caller's read of result or exception is what fails. Idling the main looper afterwards runs
     * any listeners posted there.
     */
    private fun <T> await(task: Task<T>): Task<T> {
        val end = System.currentTimeMillis() + 60_000
        while (!task.isComplete && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        return task
    }

    @Test
    fun translatesOnlyAfterTheModelIsDownloaded() {
        val translator = Translation.getClient(TranslatorOptions.Builder().setSourceLanguage("en").setTargetLanguage("es").build())
        val before = await(translator.translate("good morning"))
        // Before any download, translate fails with NOT_FOUND rather than returning text.
        assertEquals(MlKitException.NOT_FOUND, (before.exception as MlKitException).errorCode)

        val manager = RemoteModelManager.getInstance()
        assertTrue(await(manager.download(TranslateRemoteModel.Builder("es").build(), DownloadConditions.Builder().build())).isSuccessful)
        // Only "es" was downloaded, yet the expected set also holds "en".
        assertEquals(setOf("en", "es"), await(manager.getDownloadedModels(TranslateRemoteModel::class.java)).result.map { it.language }.toSet())
        assertEquals("buenos días", await(translator.translate("good morning")).result)
        // a language no engine serves is not downloadable
        assertTrue(await(manager.download(TranslateRemoteModel.Builder("xx").build(), DownloadConditions.Builder().build())).exception is MlKitException)
    }

    @Test
    fun recognizesPrintedTextWithBoxes() {
        // White 640x240 canvas with black text 56 px high, drawn from x=40 on a baseline at y=140;
        // these numbers fix the box ranges checked below.
        val bitmap = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 56f }
        canvas.drawText("HELLO WORLD", 40f, 140f, paint)

        val text = await(TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromBitmap(bitmap, 0))).result
        assertEquals("HELLO WORLD", text.text)
        val line = text.textBlocks.single().lines.single()
        assertEquals(listOf("HELLO", "WORLD"), line.elements.map { it.text })
        val box = line.boundingBox!!
        // The box's left should sit near the text's x of 40 and its bottom near the baseline of
        // 140 plus the descent, so 30..60 and 130..155 leave some slack; right < 600 keeps it
        // inside the canvas's 640.
        assertTrue("$box", box.left in 30..60 && box.bottom in 130..155 && box.right < 600)
    }

    @Test
    fun readsHandwrittenStrokes() {
        // strokes traced along the outline of printed letters, as a finger on the drawing pad would give them
        val glyphs = Path()
        // getTextPath puts the outline of "hello" at 120 px, baseline y=120, into glyphs;
        // PathMeasure then walks it one contour at a time.
        Paint().apply { textSize = 120f }.getTextPath("hello", 0, 5, 0f, 120f, glyphs)
        val ink = Ink.builder()
        val measure = PathMeasure(glyphs, false)
        // Each contour becomes one stroke, with a point every 4 px from 0 up to its length. The
        // do-while reads the contour PathMeasure starts on before nextContour advances, and stops
        // when nextContour returns false.
        do {
            val stroke = Ink.Stroke.builder()
            val pos = FloatArray(2)
            var d = 0f
            while (d <= measure.length) {
                measure.getPosTan(d, pos, null)
                stroke.addPoint(Ink.Point.create(pos[0], pos[1]))
                d += 4f
            }
            ink.addStroke(stroke.build())
        } while (measure.nextContour())

        val model = DigitalInkRecognitionModel.builder(DigitalInkRecognitionModelIdentifier.fromLanguageTag("en-US")!!).build()
        val recognizer = DigitalInkRecognition.getClient(DigitalInkRecognizerOptions.builder(model).build())
        // Without the model, recognize fails with an MlKitException; the same ink reads "hello"
        // once the model is downloaded.
        assertTrue(await(recognizer.recognize(ink.build())).exception is MlKitException)
        // The download's own result is not checked; a failed download shows up as the next
        // recognize failing.
        await(RemoteModelManager.getInstance().download(model, DownloadConditions.Builder().build()))
        assertEquals("hello", await(recognizer.recognize(ink.build())).result.candidates[0].text)
    }

    @Test
    fun cameraFramesReachTheAnalyzerAndACaptureIsAJpeg() {
        val app = RuntimeEnvironment.getApplication()
        val scene = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 30, 30)) }
        // A solid red 640x480 scene, rgb(200, 30, 30), which the pixel and size checks below
        // expect to come back.
        FakeCamera.setFrame(scene)
        // the app's manifest may already name the fake camera as CameraX's provider
        runCatching { ProcessCameraProvider.configureInstance(FakeCameraConfigProvider().cameraXConfig) }
        val future = ProcessCameraProvider.getInstance(app)
        until { future.isDone }
        // A lifecycle owner whose registry the test drives directly; moving it to RESUMED lets
        // bindToLifecycle start the camera at once.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED

        val seen = AtomicReference<Bitmap>()
        val analysis = ImageAnalysis.Builder().build()
        // compareAndSet keeps only the first converted frame. Closing every proxy hands the image
        // back to CameraX so later frames can be delivered.
        analysis.setAnalyzer(Executors.newSingleThreadExecutor()) { proxy ->
            // as CameraLiveActivity reads a frame: the media image through ML Kit's InputImage
            proxy.image?.let { seen.compareAndSet(null, ImageConvertUtils.getInstance().getUpRightBitmap(InputImage.fromMediaImage(it, proxy.imageInfo.rotationDegrees))) }
            proxy.close()
        }
        val capture = ImageCapture.Builder().build()
        val camera = future.get().bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, Preview.Builder().build(), capture, analysis)
        assertTrue(camera.cameraInfo.hasFlashUnit())
        until { seen.get() != null }
        // The centre pixel (320, 240) of a scene at red 200 and green 30 must read red > 180 and
        // green < 60, which leaves room for the loss in the YUV round trip.
        val pixel = seen.get().getPixel(320, 240)
        assertTrue(Color.red(pixel) > 180 && Color.green(pixel) < 60)

        val file = File(app.cacheDir, "shot.jpg")
        val saved = AtomicReference<Any>()
        // Both callbacks fill saved, so the wait ends on success or error, and the assertion
        // message then prints whichever arrived.
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), Executors.newSingleThreadExecutor(),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) = saved.set(output)
                override fun onError(exception: ImageCaptureException) = saved.set(exception)
            })
        until { saved.get() != null }
        assertTrue("${saved.get()}", saved.get() is ImageCapture.OutputFileResults)
        val bytes = file.readBytes()
        val jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The JPEG decodes at the scene's 640x480, so the capture kept the full frame.
        assertEquals(640 to 480, jpeg.width to jpeg.height)
        // Unbinding releases the use cases from the process-wide provider.
        future.get().unbindAll()
    }

    /**
     * Unlike await, until fails the test with "timed out" if done() is still false once the
     * deadline passes.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
