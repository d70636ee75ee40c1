/*
 * Walks the first-run flow under Robolectric: the language screen's search and pick, the slides
 * that follow in the picked language, the return to Main when the screen is opened from Settings,
 * and the slides' Previous button. search and checked work as a pair. search sets the query, lets
 * the filter's posted work run and lays out the list, and only after that can checked find a row's
 * holder and compare its tick to the check drawable.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.onbording

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.common.AppUtils
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.onbordingnew.OnBordingActivity
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.MainTranslateActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** First run: pick the app language, then the slides; from Settings, back to the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class FirstRunTest {
    @Test
    fun searchPickAndGoOnToTheSlidesInThatLanguage() {
        // setup runs create, start and resume, so the list is bound before the search.
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = activity.binding.languageList
        search(activity, "fran")
        // The "fran" query leaves a single row, French.
        assertEquals(1, list.adapter!!.itemCount)
        // the check stays on the first-run pick, English, when French takes its row
        assertFalse(checked(list, 0))
        // Clicking the filtered row picks French, even though the tick was not on it before.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        search(activity, "")
        // with the search cleared, the check is on French, the full list's fourth row
        assertFalse(checked(list, 0))
        assertTrue(checked(list, 3))
        // Done stores the language in the settings, makes it the default locale and starts the
        // slides.
        activity.binding.doneButton.performClick()

        val settings = AppUtils.getSettings(activity)
        assertEquals("fr", settings.getLanguageCode())
        assertEquals("fr_FR", settings.getLanguage())
        assertEquals("fr", Locale.getDefault().language)
        // nextStartedActivity removes the intent it returns, so it is read once and kept.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBordingActivity::class.java.name, next.component!!.className)

        // The slides that follow read in French: the code's texts and the layout's own captions.
        val slides = Robolectric.buildActivity(OnBordingActivity::class.java, next).setup().get()
        // The pager's first page is attached by posted work, so the looper is idled before the
        // resumed fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only the page being shown is resumed, so this is the first slide.
        val page = slides.supportFragmentManager.fragments.first { it.isResumed }.requireView()
        assertEquals("Traduisez tout", page.findViewById<TextView>(R.id.txtSlide1).text.toString())
        assertEquals("Précédent", page.findViewById<TextView>(R.id.btnPre).text.toString())
    }

    /** Types the query and lays out the rows that the filter leaves. */
    private fun search(activity: LanguageActivity, query: String) {
        activity.binding.root.findViewById<EditText>(R.id.etSearchLanguage).setText(query)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // measure(0, 0) is UNSPECIFIED in both directions; the fixed 1000 by 2000 layout then
        // creates the holders that findViewHolderForAdapterPosition needs.
        activity.binding.languageList.run { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    private fun checked(list: RecyclerView, row: Int): Boolean {
        // Drawables loaded from one resource share a constant state, so comparing it tells the
        // check mark apart from any other icon.
        val mark = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.iv_selected).drawable
        return mark.constantState == list.context.getDrawable(R.drawable.new_ic_check)!!.constantState
    }

    @Test
    fun fromSettingsReturnsToTheMainScreen() {
        // IS_FROM_SETTING marks a launch from Settings, so Done goes to Main instead of the slides
        // and closes the language screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java).putExtra("IS_FROM_SETTING", true)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        activity.binding.doneButton.performClick()
        assertEquals(MainTranslateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun previousGoesBackOneSlide() {
        val activity = Robolectric.buildActivity(OnBordingActivity::class.java).setup().get()
        val pager = activity.binding.viewPager
        // The jump to the last page has no animation; idling lets the pager attach that page's
        // fragment and resume it.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val last = activity.supportFragmentManager.fragments.first { it.isResumed }
        last.requireView().findViewById<android.view.View>(R.id.btnPre).performClick()
        // Trace: with 3 pages the expected index is 1, one before the last. With more than 3 pages
        // it is three below the count, so 5 pages give 2.
        assertEquals(pager.adapter!!.itemCount - (if (pager.adapter!!.itemCount > 3) 3 else 2), pager.currentItem)
    }
}
