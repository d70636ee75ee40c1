/*
 * Shows a list of languages with a flag and a name, held in an AsyncListDiffer. Submitting a new
 * list computes row changes off the main thread and updates only the affected rows. Each row's
 * check mark compares its dialect with DialectHelper.firstDialect when dialect mode is on, and
 * with secondDialect otherwise. Tapping a row passes its model to listener, which is read at tap
 * time.
 */
package app.translate.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.ui.binding.ItemViewLanguageListBinding
import com.bumptech.glide.Glide
import com.lanmefen.aivoicetranslator.aitranslateapp.model.SentencePhraseLanguageModel

class SentenceLanguageAdapter(
    val context: Context,
) : RecyclerView.Adapter<SentenceLanguageAdapter.SentenceLanguageViewHolder>() {


    /**
     * Two entries are the same item only when the models are equal. Their contents count as
     * unchanged when the dialects match, which decides whether a row is rebound.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<SentencePhraseLanguageModel>() {
        override fun areItemsTheSame(
            oldItem: SentencePhraseLanguageModel,
            newItem: SentencePhraseLanguageModel,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SentencePhraseLanguageModel,
            newItem: SentencePhraseLanguageModel,
        ): Boolean {
            return oldItem.dialect == newItem.dialect
        }
    }

    /**
     * currentList feeds getItemCount and every bind. New lists must be given through
     * differ.submitList so the diff runs and rows update.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    inner class SentenceLanguageViewHolder(val binding: ItemViewLanguageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                tvCountry.text = differ.currentList[position].language
                val id = AppUtils.getDrawableId(context, differ.currentList[position].flag)
                Log.e("HDDDDDDDDDDDDD", "null==>"+position)
                // When getDrawableId yields null, Glide clears the flag view, so a recycled row
                // does not keep an earlier row's flag.
                id?.let {
                    Glide.with(context).load(it).into(countryFlag)
                } ?: Glide.with(context).clear(countryFlag)


                if (DialectHelper.isDialectMode()) {
                    if (differ.currentList[position].dialect == DialectHelper.firstDialect()) {
                        AppUtils.show(checkedItem)
                    } else {
                        AppUtils.makeInvisible(checkedItem)
                    }
                } else {
                    if (differ.currentList[position].dialect == DialectHelper.secondDialect()) {
                        AppUtils.show(checkedItem)
                    } else {
                        AppUtils.makeInvisible(checkedItem)
                    }
                }

                // The listener can be set after binding. If it is still null when a row is tapped,
                // the !! throws, the catch drops the exception, and the tap does nothing.
                root.setOnClickListener {
                    try {
                        val callback = listener
                        Log.e("SSSSSSSS", "==>"+differ.currentList.size)
                        Log.e("SSSSSSSS", "==>"+position)
                        callback!!(differ.currentList[position])
                    } catch (e: Exception) {

                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    var listener: ((SentencePhraseLanguageModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentenceLanguageViewHolder {
        val binding = ItemViewLanguageListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SentenceLanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SentenceLanguageViewHolder, position: Int) {
        holder.bind(position)


    }


}
