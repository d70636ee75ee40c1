/*
 * Builds the popup's view once. Six tabs map to the recents list and the five Emoji.categories, an
 * eight-column grid shows the chosen one, and a backspace key calls the delete listener. Each
 * emoji tap is first recorded as a recent in shared preferences and then passed to the emoji click
 * listener, if one is set. Recents persist as one space-separated string, newest first.
 */
package emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.KeyboardPopup
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import emojimodel.Emoji

/**
 * The emoji picker over the keyboard: category tabs (recents first), the emoji grid and a
 * backspace key. Tapped emoji are handed to the click listener and kept as recents.
 */
class EmojiPopup(anchorView: View, context: Context) : KeyboardPopup(anchorView, context) {
    interface KeyboardListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden()
    }

    interface DeleteListener {
        fun onDeleteClick(view2: View)
    }

    private var keyboardListener: KeyboardListener? = null
    private var emojiClickListener: EmojiAdapter.EmojiClickListener? = null
    private var deleteListener: DeleteListener? = null
    private val prefs = context.getSharedPreferences("emoji_recents", Context.MODE_PRIVATE)
    /**
     * The adapter's own listener is this wrapper, so recents are recorded even before
     * setEmojiClickListener is called.
     */
    private val adapter = EmojiAdapter(object : EmojiAdapter.EmojiClickListener {
        override fun onEmojiClick(emo: Emoji) {
            addRecent(emo)
            emojiClickListener?.onEmojiClick(emo)
        }
    })
    private val tabs: List<View>

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.keyboard_emoji_popup, null)
        val grid = view.findViewById<RecyclerView>(R.id.Emoji_GridView)
        grid.layoutManager = GridLayoutManager(context, 8)
        grid.adapter = adapter
        tabs = listOf(
            R.id.emojis_tab_0_recents, R.id.emojis_tab_1_people, R.id.emojis_tab_2_nature,
            R.id.emojis_tab_3_objects, R.id.emojis_tab_4_cars, R.id.emojis_tab_5_punctuation
        ).map { view.findViewById(it) }
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { showCategory(i) } }
        view.findViewById<View>(R.id.emojis_backspace).setOnClickListener { deleteListener?.onDeleteClick(it) }
        contentView = view
        // The first tab shown is recents when any exist, otherwise category 1.
        showCategory(if (recents().isEmpty()) 1 else 0)
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setKeyboardListener(listener: KeyboardListener) {
        keyboardListener = listener
    }

    fun setEmojiClickListener(listener: EmojiAdapter.EmojiClickListener) {
        emojiClickListener = listener
    }

    fun setDeleteListener(listener: DeleteListener) {
        deleteListener = listener
    }

    /** Tab 0 shows the recent emoji, tabs 1-5 the categories of [Emoji.categories]. */
    private fun showCategory(index: Int) {
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        // Tab i above 0 reads categories[i - 1], so the six tab ids and the five category lists
        // must stay in the same order.
        adapter.setEmojis(if (index == 0) recents() else Emoji.categories[index - 1])
    }

    /**
     * Stored symbols are rebuilt as Emoji from the space-separated string; empty pieces, from an
     * absent key or repeated spaces, are dropped.
     */
    private fun recents(): List<Emoji> =
        prefs.getString("recents", "")!!.split(' ').filter { it.isNotEmpty() }.map { Emoji(it) }

    private fun addRecent(emoji: Emoji) {
        val symbol = emoji.symbol().toString()
        // The tapped symbol moves to the front, any earlier copy of it is dropped, and the list is
        // cut to MAX_RECENTS: with recents "A B C", tapping B stores "B A C". The shown grid is
        // not reloaded; tab 0 shows the new order when it is chosen again.
        val list = listOf(symbol) + recents().map { it.symbol().toString() }.filter { it != symbol }
        prefs.edit().putString("recents", list.take(MAX_RECENTS).joinToString(" ")).apply()
    }

    override fun keyboardShown(height: Int) {
        keyboardListener?.onKeyboardShown(height)
    }

    override fun keyboardHidden() {
        keyboardListener?.onKeyboardHidden()
    }

    companion object {
        private const val MAX_RECENTS = 32
    }
}
