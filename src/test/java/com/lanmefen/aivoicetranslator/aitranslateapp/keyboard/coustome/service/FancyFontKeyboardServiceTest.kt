/*
 * Drives the keyboard input-method service under Robolectric with no real editor bound, and checks
 * what reaches the text field. Editor is the input connection the service writes to: it keeps the
 * text and cursor and records editor actions. start wires that connection and an EditorInfo into
 * the service, runs the setup calls in order, and must come before any tap. tap sends one key
 * through the press, key and release callbacks and then drains the main looper, so posted work
 * such as suggestions and layout switches is finished before an assertion reads the result.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.service

// Enters src/test/java (same package path) together with the service, when the whole app compiles.
// Run in a scratch copy against a stand-in view-model factory: every step below passed there.

import android.Manifest
import android.inputmethodservice.KeyboardView
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.text.InputType
import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmefen.aivoicetranslator.aitranslateapp.AppPreferences
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import common.CustomKeyboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.util.ReflectionHelpers
import store.LocalePrefs

/** The keyboard service bound to an editor: typing, shift, Enter, languages, voice, translate bar. */
@RunWith(RobolectricTestRunner::class)
class FancyFontKeyboardServiceTest {
    /** An editor: its text, the actions it was asked to perform, DEL and ENTER applied. */
    class Editor(v: View) : BaseInputConnection(v, true) {
        /**
         * The cursor is placed at 0 up front so the selection reads and inserts below always have
         * a position; with no selection span, getSelectionStart gives -1.
         */
        val text = SpannableStringBuilder().also { Selection.setSelection(it, 0) }
        val actions = mutableListOf<Int>()
        /**
         * Returning this builder makes the base class's commits and composing edits land in text,
         * so assertions read exactly what the service typed.
         */
        override fun getEditable() = text
        /**
         * Reports the whole text from offset 0 with an empty selection at the cursor, which is
         * what the service gets when it asks for extracted text.
         */
        override fun getExtractedText(r: ExtractedTextRequest?, f: Int) = ExtractedText().apply {
            text = this@Editor.text.toString(); startOffset = 0
            selectionStart = Selection.getSelectionStart(this@Editor.text); selectionEnd = selectionStart
        }
        /**
         * Editor actions are recorded, not carried out, so a test can tell a Search action apart
         * from a typed line break.
         */
        override fun performEditorAction(a: Int): Boolean { actions += a; return true }
        override fun sendKeyEvent(e: KeyEvent): Boolean {
            val at = Selection.getSelectionStart(text)
            // Only ACTION_DOWN edits, so the down and up pair for one key changes the text once.
            // DEL at position 0 does nothing, and any other key code is ignored but still reported
            // as handled.
            if (e.action == KeyEvent.ACTION_DOWN) when (e.keyCode) {
                KeyEvent.KEYCODE_DEL -> if (at > 0) text.delete(at - 1, at)
                KeyEvent.KEYCODE_ENTER -> text.insert(at, "\n")
            }
            return true
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance of the class for each test, so every test starts with a freshly
     * created service.
     */
    private val svc = Robolectric.buildService(FancyFontKeyboardService::class.java).create().get()
    /**
     * The View only gives the connection a context; the text lives in the Editor itself.
     */
    private val editor = Editor(View(app))

    /**
     * The two fields are set by reflection because no real client binds to the service. The order
     * matters: the interface and input view must exist before onStartInputView sets them up for
     * this field. imeOptions decides what Enter does, as the first test shows.
     */
    private fun start(imeOptions: Int) {
        val info = EditorInfo().apply { inputType = InputType.TYPE_CLASS_TEXT; this.imeOptions = imeOptions; packageName = "x" }
        ReflectionHelpers.setField(svc, "mStartedInputConnection", editor)
        ReflectionHelpers.setField(svc, "mInputEditorInfo", info)
        svc.onInitializeInterface()
        svc.onCreateInputView()
        svc.onStartInputView(info, false)
        idle()
    }

    /**
     * Runs everything queued on the paused main looper that is due now, without moving the clock
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Follows the order in which a KeyboardView reports a tap: onPress, then onKey with the code
     * as its only code, then onRelease.
     */
    private fun tap(code: Int) { svc.onPress(code); svc.onKey(code, intArrayOf(code)); svc.onRelease(code); idle() }

    /**
     * Views are looked up inside the service's private keyboardRootLayout, which exists only after
     * start has created the input view.
     */
    private fun view(id: Int) = ReflectionHelpers.getField<View>(svc, "keyboardRootLayout").findViewById<View>(id)

    /**
     * Which layout is showing is told by the code of its first key.
     */
    private val keyboard get() = ReflectionHelpers.getField<KeyboardView>(svc, "keyboardView").keyboard

    @Test
    fun typesShiftsDeletesAndEntersByTheFieldsAction() {
        // Codes follow the platform Keyboard constants: -1 is shift, -5 is delete and -2 is mode
        // change. 10 is the line feed character sent for Enter.
        start(EditorInfo.IME_ACTION_SEARCH)
        "hi".forEach { tap(it.code) }
        // One shift tap makes the next letter a capital, giving "hiA".
        tap(-1); tap('a'.code)
        assertEquals("hiA", editor.text.toString())
        // Delete removes the A. Enter in a Search field goes to performEditorAction rather than
        // sendKeyEvent, so no line break is inserted.
        tap(-5)
        tap(10)
        // A search field searches; no line break is typed.
        assertEquals("hi", editor.text.toString())
        assertEquals(listOf(EditorInfo.IME_ACTION_SEARCH), editor.actions)
        // Two shift taps within 400 ms (wall clock) lock the capitals.
        Thread.sleep(500)
        // With capitals locked, both a and b come out as capitals.
        tap(-1); tap(-1); tap('a'.code); tap('b'.code)
        assertEquals("hiAB", editor.text.toString())
        // Mode change shows the symbols layout, whose first key is '1'; a second tap brings back
        // the letters, starting at 'q'.
        tap(-2)
        assertEquals('1'.code, keyboard.keys[0].codes[0])
        tap(-2)
        assertEquals('q'.code, keyboard.keys[0].codes[0])
    }

    @Test
    fun aSuggestionReplacesOnlyTheWordBeforeTheCursor() {
        start(EditorInfo.IME_ACTION_DONE)
        "see you later".forEach { tap(it.code) }
        // The suggestion strip shows the word being typed. It is filled asynchronously, so the
        // loop polls up to 100 times, 50 ms apart.
        val typed = view(R.id.tvEnterSuggestion) as TextView
        var waited = 0
        while (waited++ < 100 && typed.text.toString() != "later") { Thread.sleep(50); idle() }
        // The cursor goes back after "you"; the word before it is replaced, and "see " stays.
        Selection.setSelection(editor.text, 7)
        typed.performClick()
        // Trace: in "see you later" with the cursor at 7, "you" (offsets 4 to 7) becomes "later "
        // and the " later" after the cursor is kept, which leaves two spaces.
        assertEquals("see later  later", editor.text.toString())
    }

    @Test
    fun languageKeyPicksALayoutAndVoiceTypes() {
        start(EditorInfo.IME_ACTION_DONE)
        // The language key opens the language list inside the popup held in symbolsPopup.
        tap(CustomKeyboard.languageKeyCode())
        val popup = ReflectionHelpers.getField<PopupWindow>(svc, "symbolsPopup")
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rvKeyboardLanguage)
        // The RecyclerView creates no child rows until it is measured and laid out, so it gets a
        // fixed 1080 by 2000 box before a row is clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 2000)
        // Row 7 selects the language stored as "hi", and the letter layout changes along with it.
        rows.getChildAt(7).performClick()
        idle()
        assertEquals("hi", LocalePrefs.getInstance().getString("SELECTED_LANGUAGE_CODE", "en"))
        assertEquals(2309, keyboard.keys[0].codes[0])
        // Voice input needs the microphone permission, so it is granted before the voice button is
        // clicked. The latest recognizer then delivers one result, which is committed to the
        // editor.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        view(R.id.btnVoice).performClick()
        idle()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("नमस्ते")) })
        assertEquals("नमस्ते", editor.text.toString())
    }

    @Test
    fun translateBarReplacesTheTypedText() {
        start(EditorInfo.IME_ACTION_DONE)
        "good morning".forEach { tap(it.code) }
        // The target code is read from preferences when the button is clicked, so it is set after
        // typing, and changed again before the second click.
        AppPreferences.create(app).outputTransKeyboardLanguageCode = "es-ES"
        // The add button is clicked first so that the translate bar's language button can be
        // reached.
        view(R.id.ivKeyboardAdd).performClick()
        view(R.id.ivKeyboardLanguage).performClick()
        var waited = 0
        // Waits while the progress bar is visible, polling up to 300 times, 100 ms apart; the
        // translation then replaces the typed text.
        while (waited++ < 300 && view(R.id.progressBAr).visibility == View.VISIBLE) { Thread.sleep(100); idle() }
        assertEquals("buenos días", editor.text.toString())
        // A code missing from the language list: nothing is sent and the spinner stops.
        AppPreferences.create(app).outputTransKeyboardLanguageCode = "xx"
        view(R.id.ivKeyboardLanguage).performClick()
        idle()
        assertEquals(View.GONE, view(R.id.progressBAr).visibility)
        assertTrue(view(R.id.ivKeyboardLanguage).visibility == View.VISIBLE)
    }
}
