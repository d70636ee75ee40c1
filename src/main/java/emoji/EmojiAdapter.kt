/*
 * Binds a list of emoji to grid cells, one text view per cell showing the emoji's symbol.
 * setEmojis replaces the list wholesale and redraws every cell.
 */
package emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import emojimodel.Emoji

/** The emoji grid of one category; a tap hands the emoji to the listener. */
class EmojiAdapter(private val listener: EmojiClickListener) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {
    interface EmojiClickListener {
        fun onEmojiClick(emo: Emoji)
    }

    private var emojis: List<Emoji> = emptyList()

    fun setEmojis(list: List<Emoji>) {
        // The caller's list is kept as given, not copied.
        emojis = list
        notifyDataSetChanged()
    }

    class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: TextView = itemView.findViewById(R.id.emojicon_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EmojiViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.keyboard_emoji_item, parent, false)
    )

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val emoji = emojis[position]
        holder.icon.text = emoji.symbol()
        // The listener is set again on each bind, so a recycled cell reports the emoji it now
        // shows and not the one it first held.
        holder.itemView.setOnClickListener { listener.onEmojiClick(emoji) }
    }

    override fun getItemCount() = emojis.size
}
