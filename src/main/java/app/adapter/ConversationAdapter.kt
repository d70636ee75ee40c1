/*
 * Shows a two-sided voice conversation in a RecyclerView. setData turns each
 * VoiceConversationEntity into a right-side or left-side item based on isRightMic, and the item's
 * view type decides which layout and holder onCreateViewHolder builds. On bind, the item casts the
 * holder and fills it with texts, language names and country flags read from the shared messages
 * list at the same position, so items and messages must stay index-aligned. Copy, share and
 * speaker buttons act on the entity the item was built with, and share stops the shared
 * TextSpeaker before it runs.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.common.AssetLoader
import app.common.TextSpeaker
import app.data.VoiceConversationEntity
import app.ui.binding.ItemViewLeftConBinding
import app.ui.binding.ItemViewRightConBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.VoiceConversationActivity

class ConversationAdapter(val context: Context, private val viewModel: TextSpeaker) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = "ConversationAdapter"
    /**
     * Kept beside items in the same order. Holders read their texts from here by position, which
     * works because setData adds exactly one item per message.
     */
    private var messages: List<VoiceConversationEntity>? = null
    /**
     * One wrapper per message. It decides the view type and which holder's bind runs.
     */
    private val items: MutableList<ConversationItem> = mutableListOf()

    init {
        Log.e("ConversationAdapter", "ConversationAdapter ")
    }

    /**
     * Ties a message to its view type. bind casts the holder, so the holder must have been built
     * by onCreateViewHolder for that same type.
     */
    abstract inner class ConversationItem {
        abstract val viewType: Int
        abstract fun bind(holder: RecyclerView.ViewHolder, position: Int)
    }


    /**
     * View type 0, built for messages recorded on the right mic.
     */
    inner class RightMessageItem(private val message: VoiceConversationEntity) : ConversationItem() {
        override val viewType: Int
            get() = 0

        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val rightMessageHolder = holder as RightMessageHolder
            rightMessageHolder.bind(message, position)
        }
    }


    /**
     * View type 1, used for every message that is not from the right mic.
     */
    inner class LeftMessageItem(private val message: VoiceConversationEntity) : ConversationItem() {
        override val viewType: Int
            get() = 1

        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val leftMessageHolder = holder as LeftMessageHolder
            leftMessageHolder.bind(message, position)
        }
    }


    // Returns the first language whose base code matches, or null
    fun getLanguageByCode(code: String?): LngModel? {
        Log.d(tag, "getSpecificLanguageCode: ${AssetLoader.getLanguages().size}")

        // The argument is compared as given, while each language's code is first passed through
        // AppUtils.baseLanguageCode, so callers must pass the code in that base form.
        return AssetLoader.getLanguages().firstOrNull { AppUtils.baseLanguageCode(it.code) == code }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<VoiceConversationEntity>) {
        // The shared TextSpeaker is reset before the old rows are dropped and the new list is
        // stored.
        viewModel.reset()
        items.clear()
        this.messages = data

        Log.e("TAG", "onBindViewHolder: setData ${data.size} ")
        // Each message adds exactly one item, in input order. An empty list leaves no rows.
        for (message in data) {
            if (message.isRightMic) {
                Log.e("TAG", "onBindViewHolder: setData isRightMic${data.size} ")
                items.add(RightMessageItem(message = message))
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "onBindViewHolder: setData isLeftMic${data.size} ")
                items.add(LeftMessageItem(message = message))
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        if (items.isEmpty()) {
            return 0
        } else {
            return items.size
        }
    }

    /**
     * Passes 0 and 1 through unchanged. Any other value becomes 2, which onCreateViewHolder treats
     * like the left layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].viewType) {
            0 -> 0
            1 -> 1

            else -> {
                2
            }
        }
    }

    /**
     * Only stops speech; the rows are not rebuilt.
     */
    fun reload() {
        viewModel.stopSpeaking()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.e("TAG", "fffffffff ")
        // Items are matched by class. Any other subclass would bind nothing and keep the recycled
        // holder's old content.
        val item = items[position]

        if (item is RightMessageItem) {
            item.bind(holder, position)
        } else if (item is LeftMessageItem) {
            item.bind(holder, position)
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        Log.e("TAG", "onCreateViewHolder ")
        // Type 0 gets the right layout and holder. Types 1, 2 and any other value get the left
        // ones.
        return when (viewType) {

            0 -> {
                val binding = ItemViewRightConBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RightMessageHolder(this, binding, context)
            }

            else -> {
                // Left message layout for any other view type
                val binding = ItemViewLeftConBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeftMessageHolder(this, binding)
            }
        }
    }


    inner class LeftMessageHolder(

        val adapter: ConversationAdapter,
        private val binding: ItemViewLeftConBinding,

        ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables", "SuspiciousIndentation")

        fun bind(
            message: VoiceConversationEntity, position: Int
        ) {

            // Texts come from messages at this position, not from the message argument. Both refer
            // to the same entity while the two lists stay aligned.
            binding.tvInputText.text = messages?.get(position)?.textInput

            binding.txtLngInput.text = messages?.get(position)?.lngNameInput


            val result = getLanguageByCode(messages?.get(position)?.lngCodeInput)?.country?.replace(" ", "_")

            // The flag drawable name is the country with spaces turned into underscores, for
            // example "New Zealand" becomes "New_Zealand". When no drawable is found, the image
            // is cleared.
            val id = AppUtils.getDrawableId(context, result)
            if (id != null) {
                binding.ivFlagInput.setImageResource(id)
            } else {
                binding.ivFlagInput.setImageDrawable(null)
            }

            // Line breaks in the translation are shown as spaces, so "a\nb" appears as "a b".
            binding.tvTextOutput.text = messages?.get(position)?.textOutput?.replace("\n", " ")

            binding.txtLngOutput.text = messages?.get(position)?.lngNameOutput


            val result2 = getLanguageByCode(messages?.get(position)?.lngCodeOutput)?.country?.replace(" ", "_")


            val id2 = AppUtils.getDrawableId(context, result2)
            if (id2 != null) {
                binding.ivFlagOutput.setImageResource(id2)
            } else {
                binding.ivFlagOutput.setImageDrawable(null)
            }

            binding.ivCopyOutput.setOnClickListener {
                AppUtils.copyToClipboard(adapter.context, message.textOutput)
            }
            // Speech is stopped before the share sheet opens, while copy leaves it running.
            binding.ivShareOutput.setOnClickListener {
                viewModel.stopSpeaking()
                AppUtils.shareText(adapter.context, message.textOutput)
            }

            // Speaks the translation in the output language through the hosting activity's
            // speaker, so context must be a VoiceConversationActivity or the cast throws. The
            // completion callback does nothing.
            binding.ivSpeakerOutput.setOnClickListener {
                Log.e("VOICE_CODE", message.lngCodeOutput)
                (context as VoiceConversationActivity).textSpeaker.speak2(
                    message.textOutput,
                    message.lngCodeOutput
                ) {

                }

            }

        }
    }


    inner class RightMessageHolder(
        val adapter: ConversationAdapter,
        private val binding: ItemViewRightConBinding,
        context: Context

    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            message: VoiceConversationEntity, position: Int
        ) {
            binding.tvInputText.text = messages?.get(position)?.textInput

            // On this side the labels are swapped: the input text is labelled with the output
            // language's name and flag, and the translation with the input language's.
            binding.txtLngInput.text = messages?.get(position)?.lngNameOutput


            val result = adapter.getLanguageByCode(messages?.get(position)?.lngCodeOutput)?.country?.replace(" ", "_")

            // Uses the same flag lookup as the left holder: the country with spaces turned into
            // underscores, and the image cleared when no drawable is found.
            val id = AppUtils.getDrawableId(adapter.context, result)
            if (id != null) {
                binding.ivFlagInput.setImageResource(id)
            } else {
                binding.ivFlagInput.setImageDrawable(null)
            }

            binding.tvTextOutput.text = messages?.get(position)?.textOutput?.replace("\n", " ")

            binding.txtLngOutput.text = messages?.get(position)?.lngNameInput

            val result2 = adapter.getLanguageByCode(messages?.get(position)?.lngCodeInput)?.country?.replace(" ", "_")


            val id2 = AppUtils.getDrawableId(adapter.context, result2)
            if (id2 != null) {
                binding.ivFlagOutput.setImageResource(id2)
            } else {
                binding.ivFlagOutput.setImageDrawable(null)
            }

            binding.ivCopyOutput.setOnClickListener {
                AppUtils.copyToClipboard(adapter.context, message.textOutput)
            }
            binding.ivShareOutput.setOnClickListener {
                adapter.viewModel.stopSpeaking()
                AppUtils.shareText(adapter.context, message.textOutput)
            }

            binding.ivSpeakerOutput.setOnClickListener {
                // Uses the adapter's own speaker with the input language code, which matches the
                // label shown beside the translation on this side. The callback is empty.
                adapter.viewModel.speak2(
                    message.textOutput,
                    message.lngCodeInput
                ) {
                }
            }
        }


    }

}
