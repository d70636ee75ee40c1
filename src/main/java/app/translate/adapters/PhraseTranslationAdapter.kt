/*
 * Shows phrase rows whose input and output texts are the phrase's wording in the source and target
 * codes from the app settings, with at most one row expanded at a time. selectedPosition holds the
 * expanded row, or -1 for none. Tapping a card calls toggleSelection, which flips that value and
 * rebinds every row. The expanded row shows its collapsible panel, an up arrow and app_color
 * output text. Its copy, share and speak buttons act on the output text and pass the phrase to the
 * optional callbacks.
 */
package app.translate.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.ui.binding.ItemViewPhrasesTranslationBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhrase

class PhraseTranslationAdapter(
    val context: Context,
) : RecyclerView.Adapter<PhraseTranslationAdapter.PhraseViewHolder>() {

    private val TAG = "PhrasesTranslationAdapter"

    inner class PhraseViewHolder(val binding: ItemViewPhrasesTranslationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                val phrase: SentencePhrase = phrases[position]

                // If a settings code is null, the let is skipped and the text is set to null,
                // leaving the view empty.
                tvInputText.text = AppUtils.getSettings(context).sourceCode
                    ?.let { phrases[position].getSpecificPhrase(it) }

                tvOutputText.text = AppUtils.getSettings(context).targetCode
                    ?.let { phrases[position].getSpecificPhrase(it) }

                val isSelected = position == selectedPosition
                val icon = if (isSelected) R.drawable.new_ic_up_arrow else R.drawable.ic_down_arrow

                tvOutputText.setTextColor(context.resources.getColor(if(isSelected) R.color.app_color else R.color.txt_title_color))

                dropdownMenu.setImageResource(icon)

                cardRoot.setOnClickListener {
                    toggleSelection(position)
                }

                layoutCollapsible.visibility = if (isSelected) View.VISIBLE else View.GONE

                imgCopy.setOnClickListener{
                    AppUtils.copyToClipboard(context, tvOutputText.text.toString())
                    copyListener?.invoke(phrases[position]);
                }

                imgShare.setOnClickListener{
                    AppUtils.shareText(context, tvOutputText.text.toString())
                    saveListener?.invoke(phrases[position]);
                }

                imgSpeak.setOnClickListener{
                    actionListener?.invoke(phrases[position]);
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return phrases.size
    }

    /**
     * Assigning a new list rebinds all rows. Adding to the current list in place does not, because
     * only the setter calls notifyDataSetChanged.
     */
    var phrases = arrayListOf<SentencePhrase>()
        set(value) {
            field = value; notifyDataSetChanged()
        }
    var selectedPosition = -1
    var copyListener: ((SentencePhrase) -> Unit)? = null
    var saveListener: ((SentencePhrase) -> Unit)? = null
    var actionListener: ((SentencePhrase) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val binding = ItemViewPhrasesTranslationBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return PhraseViewHolder(binding)
    }

    fun toggleSelection(position: Int) {
        // Tapping the open row closes it. With selectedPosition 2, toggleSelection(2) gives -1 and
        // toggleSelection(5) gives 5. A full rebind is used because both the old row and the new
        // row change.
        selectedPosition = if (position == selectedPosition) -1 else position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        holder.bind(position)
    }

}
