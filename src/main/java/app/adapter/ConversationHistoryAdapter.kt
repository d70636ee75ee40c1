/*
 * Shows one row per conversation and reports the current rows to onBind after each change.
 * submitList replaces the rows and redraws them all. A row's delete button asks the view model to
 * delete that conversation, drops the row here and reports again. The tap handler is read at click
 * time, so one set after binding still applies.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ResultsListener
import app.data.VoiceConversationEntity
import app.ui.binding.ConversationHistoryItemBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.view_model.VoiceConversationViewModel

/**
 * History's conversation list: one row a conversation (its first stored turn). A tap hands the row
 * on; the bin deletes every turn of that conversation. onBind hears the rows after every change.
 */
class ConversationHistoryAdapter(
    activity: Context?,
    private val viewModel: VoiceConversationViewModel,
    private val onBind: ResultsListener<VoiceConversationEntity>
) : RecyclerView.Adapter<ConversationHistoryAdapter.RowHolder>() {

    private var rows = ArrayList<VoiceConversationEntity>()
    private var onItemClick: ((VoiceConversationEntity) -> Unit)? = null

    fun setOnItemClick(click: (VoiceConversationEntity) -> Unit) {
        onItemClick = click
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: ArrayList<VoiceConversationEntity>) {
        // Keeps the first entry for each conversationId in list order: A1, A2, B1 gives rows A1,
        // B1. The result is a new list, so deletes never trim the caller's list.
        rows = ArrayList(list.distinctBy { it.conversationId })
        notifyDataSetChanged()
        onBind.onResults(rows)
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        ConversationHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) = holder.bind(rows[position])

    inner class RowHolder(private val binding: ConversationHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(row: VoiceConversationEntity) {
            binding.tvInputText.text = row.textInput
            binding.tvTextOutput.text = row.textOutput
            binding.root.setOnClickListener { onItemClick?.invoke(row) }
            binding.ivDelete.setOnClickListener {
                viewModel.deleteTranslation(row.conversationId)
                // Looked up at click time because earlier deletes shift positions; a row not found
                // (-1) only triggers the report.
                val index = rows.indexOf(row)
                if (index >= 0) {
                    rows.removeAt(index)
                    notifyItemRemoved(index)
                }
                // onBind gets the adapter's own list, which later deletes change in place until
                // submitList replaces it.
                onBind.onResults(rows)
            }
        }
    }
}
