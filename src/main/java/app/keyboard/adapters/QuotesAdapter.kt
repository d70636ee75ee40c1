/*
 * Lists quote strings one per row and hands the tapped row's string to the listener. The adapter
 * keeps no selection or other state beyond the list passed in.
 */
package app.keyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.util.ArrayList

class QuotesAdapter(
    private val context: Context,
    private val quotes: ArrayList<String>,
    private val listener: QuoteClickListener
) :
    RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder>() {

    class QuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val quoteText: TextView = itemView.findViewById(R.id.tvQuote)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.keyboard_item_quotes, parent, false)
        return QuoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
        bind(holder, position)
    }

    override fun getItemCount(): Int {
        return quotes.size
    }

    /**
     * The click listener is set again on each bind, so a recycled row reports the quote for the
     * position it was last bound to.
     */
    fun bind(holder: QuoteViewHolder, position: Int) {
        holder.quoteText.text = quotes[position]
        holder.itemView.setOnClickListener {
            listener.onQuoteClick(quotes[position])
        }
    }

}
