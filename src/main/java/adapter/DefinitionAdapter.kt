/*
 * Shows string pairs as rows, the first string abbreviated as a part of speech in one text view
 * and the second in the other. Every row comes from differ's current list. AsyncListDiffer diffs
 * each submitted list off the main thread, then reports the row changes to this adapter.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.dictionary.StringPair
import app.ui.binding.DictionaryDefinitionRowBinding

/**
 * Dictionary result rows of (part of speech, text): the part of speech abbreviated ("noun.",
 * "adj.", ...) beside the definition. The screen submits its list through differ.
 */
open class DefinitionAdapter(val context: Context) :
    RecyclerView.Adapter<DefinitionAdapter.RowViewHolder>() {

    /**
     * A pair is the same item only when both strings match. So an edited definition counts as one
     * row removed and one added, not a changed row.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<StringPair>() {
        override fun areItemsTheSame(oldItem: StringPair, newItem: StringPair): Boolean =
            oldItem.first == newItem.first && oldItem.second == newItem.second

        override fun areContentsTheSame(oldItem: StringPair, newItem: StringPair): Boolean =
            areItemsTheSame(oldItem, newItem)
    })

    class RowViewHolder(val binding: DictionaryDefinitionRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(DictionaryDefinitionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val row = differ.currentList[position]
        // A null part of speech is passed on as an empty string.
        holder.binding.tvCategoryName.text = AppUtils.abbreviatePartOfSpeech(row.first ?: "")
        holder.binding.tvDefinitions.text = row.second
    }

    /**
     * Must read the same list that onBindViewHolder indexes, or positions would point past its
     * end.
     */
    override fun getItemCount(): Int = differ.currentList.size
}
