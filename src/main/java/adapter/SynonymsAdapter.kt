package adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.dictionary.TitledList
import app.ui.binding.RowViewSynonymsBinding

/**
 * Dictionary result rows of (part of speech, words): the part of speech abbreviated, then one tag a
 * word in the row's chip group. The screen submits its list through differ.
 */
open class SynonymsAdapter(val context: Context) :
    RecyclerView.Adapter<SynonymsAdapter.RowViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<TitledList>() {
        override fun areItemsTheSame(oldItem: TitledList, newItem: TitledList): Boolean =
            oldItem.title == newItem.title && oldItem.items == newItem.items

        override fun areContentsTheSame(oldItem: TitledList, newItem: TitledList): Boolean =
            areItemsTheSame(oldItem, newItem)
    })

    class RowViewHolder(val binding: RowViewSynonymsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(RowViewSynonymsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val row = differ.currentList[position]
        holder.binding.tvCategoryName.text = AppUtils.abbreviatePartOfSpeech(row.title ?: "")
        // Rebuilt on every bind, as holders are recycled between rows
        holder.binding.chipGroup.removeAllViews()
        for (word in row.items ?: emptyList<Any>()) {
            val tag = TextView(holder.binding.chipGroup.context)
            tag.text = word.toString()
            val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, tag.resources.displayMetrics).toInt()
            tag.setPadding(pad, pad / 2, pad, pad / 2)
            holder.binding.chipGroup.addView(tag)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
