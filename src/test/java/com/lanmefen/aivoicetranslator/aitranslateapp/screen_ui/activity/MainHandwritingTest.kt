package com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.adapter.LanguageListAdapter3
import app.common.AppUtils
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J9: words written on Main's drawing pad go into the input at its cursor, in the order they are written. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainHandwritingTest {
    private fun until(done: () -> Boolean) = untilDone(1200, done)

    @Test
    fun writtenWordsAreInsertedAtTheCursorInOrder() {
        val main = startMain()
        // 500 ms after start Main makes the recognizer of the source language and asks for its model
        // (the stand-in's one worker fetches it before it reads any ink)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val holder = main.binding.recyclerviewTranslate.findViewHolderForAdapterPosition(0) as LanguageListAdapter3.ItemViewHolder
        val input = holder.binding.editInputText as EditText
        input.setText("Say  there")
        input.setSelection(4)
        main.binding.imgDrawing.performClick()

        write(main, "hello")
        until { input.text.toString() != "Say  there" }
        assertEquals("Say hello there", input.text.toString())

        main.findViewById<View>(R.id.ivDrawingSpace).performClick()
        write(main, "water")
        until { input.text.toString() != "Say hello  there" }
        assertEquals("Say hello water there", input.text.toString())
    }

    /** A swap or a picked source language gives the pad a recognizer of the new source, which fetches its model. */
    @Test
    fun theRecognizerFollowsASwapAndAPickedSourceLanguage() {
        val main = startMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        main.binding.imgSwipe.performClick()
        untilDone(100) { "es" in inkModels() }

        main.binding.lltInputLng.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // what the picker stores when its French row is tapped
        AppUtils.getSettings(main).setSourceLanguage("fr-FR")
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        untilDone(100) { "fr" in inkModels() }
    }

    private fun inkModels(): List<String> {
        val task = RemoteModelManager.getInstance().getDownloadedModels(DigitalInkRecognitionModel::class.java)
        until { task.isComplete }
        return task.result.map { it.modelIdentifier.languageTag }
    }

    /** The finger traces the outline of the printed word on the newest pad, one stroke a contour. */
    private fun write(main: MainTranslateActivity, word: String) {
        val pad = main.binding.llDrawingPad.getChildAt(main.binding.llDrawingPad.childCount - 1)
        val glyphs = Path()
        Paint().apply { textSize = 120f }.getTextPath(word, 0, word.length, 10f, 130f, glyphs)
        val contour = PathMeasure(glyphs, false)
        val point = FloatArray(2)
        do {
            val time = SystemClock.uptimeMillis()
            var d = 0f
            while (d <= contour.length) {
                contour.getPosTan(d, point, null)
                val action = if (d == 0f) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
                pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, point[0], point[1], 0))
                d += 4f
            }
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, point[0], point[1], 0))
        } while (contour.nextContour())
    }
}
