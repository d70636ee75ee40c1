/*
 * Loads quote categories from a bundled JSON asset with Gson, builds one clickable tab per
 * category and fills the list with the chosen category's quotes. The constructor runs load once,
 * and the try-again button runs it again. Each run rebuilds the tabs from scratch and opens the
 * first category. A tab's position in the bar equals its category's index in the loaded list, and
 * showCategory relies on that to mark the selected tab. Keyboard shown and hidden events from the
 * base popup are passed on to an optional visibility listener.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.quotes

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.KeyboardPopup
import app.keyboard.adapters.QuoteClickListener
import app.keyboard.adapters.QuotesAdapter
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.R

/**
 * The quotes picker over the keyboard: category tabs and the quotes of the chosen category, read
 * from the bundled asset in QuoteModel's shape. A tapped quote goes to the selection listener.
 * When the quotes cannot be read only the try-again button shows.
 */
class QuotePopupWindow(
    anchorView: View,
    context: Context,
    private val selectionListener: QuoteSelectionListener
) : KeyboardPopup(anchorView, context) {
    interface QuoteSelectionListener {
        fun onQuoteSelected(quote: String)
    }

    interface KeyboardVisibilityListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }

    /**
     * Null until setKeyboardListener is called, so keyboard events that arrive before then are
     * dropped.
     */
    private var visibilityListener: KeyboardVisibilityListener? = null
    private val categoryBar: LinearLayout
    private val quotesList: RecyclerView
    private val tryAgain: View

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.keyboard_quotes_popup, null)
        categoryBar = view.findViewById(R.id.llQuotesCategory)
        quotesList = view.findViewById(R.id.rvQuotes)
        quotesList.layoutManager = LinearLayoutManager(context)
        tryAgain = view.findViewById(R.id.btnQuoteTryAgain)
        tryAgain.setOnClickListener { load() }
        contentView = view
        load()
    }

    fun setDimensions(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setKeyboardListener(listener: KeyboardVisibilityListener) {
        visibilityListener = listener
    }

    private fun load() {
        // Any failure opening, reading or parsing the asset gives null, and orEmpty turns that, a
        // null model or null data into an empty list.
        val categories = try {
            context.assets.open(QUOTES_ASSET).reader().use { Gson().fromJson(it, QuoteModel::class.java) }?.data
        } catch (e: Exception) {
            null
        }.orEmpty()
        tryAgain.visibility = if (categories.isEmpty()) View.VISIBLE else View.GONE
        // Cleared first so that a retry does not add a second set of tabs.
        categoryBar.removeAllViews()
        // This is 10 dp converted to pixels for the current screen, for example 20 px at density
        // 2.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
        categories.forEachIndexed { i, category ->
            val tab = TextView(context)
            tab.text = category.catName
            tab.setPadding(padding, padding, padding, padding)
            tab.setBackgroundResource(R.drawable.keyboard_tab_bg)
            tab.setOnClickListener { showCategory(categories, i) }
            categoryBar.addView(tab)
        }
        // With no categories, the list's adapter is left as it was.
        if (categories.isNotEmpty()) showCategory(categories, 0)
    }

    /** The quote text is the theme's info, or its name when it has none. */
    private fun showCategory(categories: List<QuoteCategory>, index: Int) {
        // Marks only the tab at index as selected; for example, index 2 of 4 leaves tabs 0, 1 and
        // 3 unselected.
        for (i in 0 until categoryBar.childCount) categoryBar.getChildAt(i).isSelected = i == index
        val quotes = ArrayList(categories[index].themes.map { it.themeInfo ?: it.themeName })
        // A new adapter is built on every tab tap.
        quotesList.adapter = QuotesAdapter(context, quotes, object : QuoteClickListener {
            override fun onQuoteClick(quote: String) {
                selectionListener.onQuoteSelected(quote)
            }
        })
    }

    override fun keyboardShown(height: Int) {
        visibilityListener?.onKeyboardShown(height)
    }

    override fun keyboardHidden() {
        visibilityListener?.onKeyboardHidden()
    }

    companion object {
        const val QUOTES_ASSET = "quotes/quotes.json"
    }
}
