package com.lanmefen.aivoicetranslator.aitranslateapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanmefen.aivoicetranslator.aitranslateapp.onbording.LanguageActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.SettingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start for a person (not a test; run it with `mvn -B test -Dtest=ShowApp`): the app starts from
 * the manifest's launcher with its own application class, walks a first run (Splash, app language,
 * intro slides) to the main screen, then opens each screen that the main screen's menu and icons
 * reach, and from Settings looks "happy" up in the dictionary. It prints the screen it is on and saves a
 * screenshot of each in target/screenshots. Start both loopback servers first (tools/servers.sh start).
 * `-Dshow.language=Français` (a name from the app-language list) picks that display language on the first run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ShowApp {
    private val out = File("target/screenshots").apply { mkdirs() }
    private var shots = 0

    @Test
    fun walkTheApp() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var main: MainTranslateActivity? = null
        // First run: Splash -> app language -> slides -> (premium or) main.
        for (step in 0 until 8) {
            val next = intent ?: break
            val activity = open(next)
            if (activity is MainTranslateActivity) { main = activity; break }
            intent = goOn(activity)
        }
        val hub = checkNotNull(main) { "the first run did not reach the main screen" }
        // Each menu entry and icon of the main screen, by the action number it dispatches on.
        for (action in 1..10) {
            hub.pendingAction = action
            hub.navigateByMode()
            val started = shadowOf(hub).nextStartedActivity ?: continue
            val screen = open(started)
            if (screen is SettingActivity) lookUp(screen, "happy")
            screen.finish()
            idle(1)
        }
        println("screenshots: ${out.absolutePath} ($shots)")
    }

    /** Starts the screen the intent names, lets it settle, prints its name and saves its picture. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle(2)
        println("screen: ${type.simpleName}")
        save(activity, type.simpleName)
        return activity
    }

    /** Settings -> Dictionary: types the word, presses search and opens the result screen once the
     * dictionary server has answered (in real time: the lookup runs on its own thread). */
    private fun lookUp(settings: Activity, word: String) {
        (fieldOf(fieldOf(settings, "binding")!!, "rltDisctionary") as View).performClick()
        val dictionary = open(shadowOf(settings).nextStartedActivity ?: return)
        val binding = fieldOf(dictionary, "binding")!!
        (fieldOf(binding, "editText") as TextView).text = word
        (fieldOf(binding, "ivSearch") as View).performClick()
        println("  looked up \"$word\"")
        val deadline = System.currentTimeMillis() + 20_000
        var result: Intent? = null
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle(1)
            result = shadowOf(dictionary).nextStartedActivity
        }
        if (result == null) println("  no answer") else {
            val shown = open(result)
            val rows = { texts(shown.findViewById(R.id.rc_definitions)) }
            val until = System.currentTimeMillis() + 10_000
            while (rows().isEmpty() && System.currentTimeMillis() < until) { Thread.sleep(50); idle(1); layOut(shown) }
            save(shown, "HDDictionaryResultActivity")
            rows().forEach { println("    $it") }
            shown.finish()
        }
        dictionary.finish()
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets a first-run screen go on: its timers run out, or its Done / Next / Close control (or a
     * dialog's No thanks) is pressed. */
    private fun goOn(activity: Activity): Intent? {
        val language = System.getProperty("show.language")
        if (activity is LanguageActivity && !language.isNullOrBlank()) {
            activity.findViewById<TextView>(R.id.etSearchLanguage).text = language
            idle(1)
            val list = activity.binding.languageList
            list.measure(0, 0); list.layout(0, 0, 720, 1520)
            list.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            println("  picked $language")
        }
        for (tap in 0 until 8) {
            idle(20)
            shadowOf(activity).nextStartedActivity?.let { return it }
            controls(activity).firstOrNull()?.let { println("  tap ${activity.resources.getResourceEntryName(it.id)}"); it.performClick() }
        }
        return null
    }

    /** The controls of a dialog on show, of the screen's binding, or of the binding of its page on show. */
    private fun controls(activity: Activity): List<View> {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val holders = mutableListOf(fieldOf(activity, "binding"))
        if (dialog != null && dialog.isShowing) holders.add(0, fieldOf(dialog, "binding"))
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isResumed && it.isVisible && it.view?.getGlobalVisibleRect(android.graphics.Rect()) == true }
            ?.forEach { fragment -> holders += fieldOf(fragment, "binding") }
        return holders.filterNotNull().flatMap { holder ->
            listOf("tvNoThanks", "doneButton", "nextButton", "closeButton").mapNotNull { fieldOf(holder, it) as? View }
        }.filter { it.visibility == View.VISIBLE }
    }

    private fun fieldOf(owner: Any, name: String): Any? {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(owner) }
            type = type.superclass
        }
        return null
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun layOut(activity: Activity) {
        val view = activity.window.decorView
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1520)
    }

    private fun save(activity: Activity, name: String) {
        layOut(activity)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(720, 1520, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "%02d-%s.png".format(++shots, name)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
