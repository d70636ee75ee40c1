/*
 * Builds the keyboard's emoji and quote popups against the test application and drives them with
 * clicks, recording what each listener receives. laidOut forces a fixed 720 by 800 layout so the
 * RecyclerViews bind rows. It is called again after every tab or category switch, so the new rows
 * exist before row reads them. The emoji test also checks that taps are kept as recents across
 * popups. The quote tests cover choosing a quote and the case where assets cannot be read.
 */
package emoji

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.quotes.QuotePopupWindow
import emojimodel.Emoji
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

/** The emoji and quotes popups of the keyboard: what a tap hands to the keyboard service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardPopupsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Exact specs make measure ignore the view's own size requests. Without this layout pass a
     * RecyclerView has no child views, and getChildAt would give null.
     */
    private fun laidOut(view: View): View {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 800)
        return view
    }

    /**
     * Assumes each grid or list row is itself a TextView; any other row view fails the cast.
     */
    private fun RecyclerView.row(i: Int): TextView = getChildAt(i) as TextView

    @Test
    fun emojiTapIsCommittedAndKeptAsRecentBackspaceDeletes() {
        val popup = EmojiPopup(View(context), context)
        val typed = ArrayList<String>()
        var deletes = 0
        popup.setEmojiClickListener(object : EmojiAdapter.EmojiClickListener {
            override fun onEmojiClick(emo: Emoji) { typed.add(emo.symbol().toString()) }
        })
        popup.setDeleteListener(object : EmojiPopup.DeleteListener {
            override fun onDeleteClick(view2: View) { deletes++ }
        })
        val root = laidOut(popup.contentView)
        val grid = root.findViewById<RecyclerView>(R.id.Emoji_GridView)

        // no recents yet: the people page shows first
        assertEquals(Emoji.categories[0].size, grid.adapter!!.itemCount)
        root.findViewById<View>(R.id.emojis_tab_4_cars).performClick()
        laidOut(root)
        assertEquals("\uD83C\uDDE8\uD83C\uDDF3", grid.row(0).text.toString()) // flag pair 1f1e8_1f1f3
        grid.row(0).performClick()
        root.findViewById<View>(R.id.emojis_tab_5_punctuation).performClick()
        laidOut(root)
        assertEquals("#\uFE0F\u20E3", grid.row(0).text.toString())
        grid.row(0).performClick()
        // One backspace tap reaches the delete listener once and adds nothing to typed.
        root.findViewById<View>(R.id.emojis_backspace).performClick()
        // typed keeps taps in order, so the flag pair, tapped first, comes first.
        assertEquals(listOf("\uD83C\uDDE8\uD83C\uDDF3", "#\uFE0F\u20E3"), typed)
        assertEquals(1, deletes)

        // recents: newest first, and a new popup opens on them
        val again = laidOut(EmojiPopup(View(context), context).contentView)
        val recents = again.findViewById<RecyclerView>(R.id.Emoji_GridView)
        // Two taps gave two recents; row 0 is the one tapped last.
        assertEquals(2, recents.adapter!!.itemCount)
        assertEquals("#\uFE0F\u20E3", recents.row(0).text.toString())
    }

    @Test
    fun quoteOfTheChosenCategoryIsCommitted() {
        val chosen = ArrayList<String>()
        val popup = QuotePopupWindow(View(context), context, object : QuotePopupWindow.QuoteSelectionListener {
            override fun onQuoteSelected(quote: String) { chosen.add(quote) }
        })
        val root = laidOut(popup.contentView)
        val categories = root.findViewById<LinearLayout>(R.id.llQuotesCategory)
        // Six category views are built, and the try-again button stays hidden while the quotes
        // load normally.
        assertEquals(6, categories.childCount)
        assertEquals("Good Night", (categories.getChildAt(1) as TextView).text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnQuoteTryAgain).visibility)
        categories.getChildAt(1).performClick()
        laidOut(root)
        // The category click fills rvQuotes. Laying the root out again binds its first row, whose
        // click hands that quote to the listener.
        root.findViewById<RecyclerView>(R.id.rvQuotes).row(0).performClick()
        assertEquals(listOf("Good night, sleep well and dream big."), chosen)
    }

    @Test
    fun unreadableQuotesShowOnlyTryAgain() {
        val broken = object : ContextWrapper(context) {
            // Every asset read through this context throws, so the popup's quote load fails while
            // it is being built.
            override fun getAssets(): AssetManager = throw IOException("no quotes")
        }
        val popup = QuotePopupWindow(View(context), broken, object : QuotePopupWindow.QuoteSelectionListener {
            override fun onQuoteSelected(quote: String) {}
        })
        // No layout pass is needed here, because the failure state is already set when the
        // constructor returns.
        val root = popup.contentView as ViewGroup
        assertEquals(0, root.findViewById<LinearLayout>(R.id.llQuotesCategory).childCount)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnQuoteTryAgain).visibility)
    }
}
