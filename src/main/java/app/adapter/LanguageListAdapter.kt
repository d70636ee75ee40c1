/*
 * Lists languages taken from an AsyncListDiffer's current list. Each row shows the language name,
 * a flag drawable looked up from the country name, and a checkmark on the preferred language code,
 * or on the default code when no preference exists. When searchQuery is set, the first match
 * inside the name is shown in bold blue. A click counts itself on the application singleton, hands
 * the row's code to listener and rebinds every row so the checkmark moves.
 */
package app.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import app.diff.LanguageDiffCallback
import app.ui.binding.ItemViewLanguageListBinding
import app.common.AppUtils

import com.bumptech.glide.Glide
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel

import java.util.Locale

class LanguageListAdapter(val context: Context) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {
    /**
     * Receives the code of the clicked language. While this is null, clicks are only counted.
     */
    var listener: ((String) -> Unit)? = null
    private val TAG = "LanguageListAdapter"

    /**
     * Stored in lowercase with Locale.ROOT, whatever case the caller passes.
     */
    var searchQuery: String = ""
        set(value) {
            field = value.lowercase(Locale.ROOT)
        }
    private val diffCallback = LanguageDiffCallback()

    /**
     * Holds the list shown. Lists given to differ.submitList are diffed with LanguageDiffCallback
     * before the adapter is notified.
     */
    val differ = AsyncListDiffer(this, diffCallback)


    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemViewLanguageListBinding.inflate(LayoutInflater.from(group.context), group, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bindLanguage(position)
    }


    inner class LanguageViewHolder(private val binding: ItemViewLanguageListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLanguage(position: Int) {

            try {
                binding.tvCountry.text = differ.currentList[position].name
            } catch (e: Exception) {
            }
            // Spaces become underscores before the drawable lookup, so "United States" is looked
            // up as "United_States".
            var country = differ.currentList[position].country?.replace(" ", "_")

            var flagId=AppUtils.getDrawableId(context,country)

            // A null id clears both Glide's request and the image, so a recycled row never keeps
            // the previous language's flag.
            if (flagId != null) {
                Glide.with(context).load(flagId).into(binding.countryFlag)
            } else {
                Glide.with(context).clear(binding.countryFlag)
                binding.countryFlag.setImageDrawable(null)
            }

            // INVISIBLE keeps the checkmark's space, so names line up whether or not a row is
            // checked.
            if (LanguagePrefs.hasPreferredLanguage()) {
                if (differ.currentList[position].code == LanguagePrefs.preferredLanguageCode()) {
                    binding.checkedItem.visibility = View.VISIBLE
                } else {
                    binding.checkedItem.visibility = View.INVISIBLE
                }
            } else {
                if (differ.currentList[position].code == LanguagePrefs.defaultLanguageCode()) {
                    binding.checkedItem.visibility = View.VISIBLE
                } else {
                    binding.checkedItem.visibility = View.INVISIBLE
                }
            }

            // Logs the app-wide languageLogValue and this row's lowercased name at error level on
            // every bind.
            Log.e("EEEEEE","e ==> "+MyApplication.getInstance().languageLogValue)
            Log.e("EEEEEE","a ==> "+differ.currentList[position].name.lowercase())

            val text = differ.currentList[position].name // The full text you want to display

            if (searchQuery.isNotEmpty()) {
                // Convert both the search query and item text to lowercase for case-insensitive matching
                val startIndex = text.lowercase(Locale.US).indexOf(searchQuery.lowercase(Locale.US))
                val endIndex = startIndex + searchQuery.length

                if (startIndex != -1) { // Check if the query is found in the text
                    // Create a SpannableString to highlight part of the text
                    var spannable = SpannableString(text)

                    // Apply bold and blue to the matched portion
                    val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.BLUE))
                    // A null family and a size of -1 keep the TextView's font and size. The empty
                    // state array applies blue in every state.
                    val textAppearanceSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null)
                    spannable.setSpan(textAppearanceSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Set the formatted text to the TextView
                    binding.tvCountry.text = spannable
                } else {
                    // No match found, just set the original text
                    binding.tvCountry.text = text
                }
            } else {
                // If search query is empty, display the original text without highlighting
                binding.tvCountry.text = text
            }

            // adapterPosition is read at click time rather than using the bound position, because
            // the list may have changed since this bind. The bounds check skips clicks on rows
            // being removed.
            itemView.setOnClickListener(object  : View.OnClickListener {
                override fun onClick(view: View?) {
                    MyApplication.getInstance().languageClickCount++
                    if (adapterPosition != RecyclerView.NO_POSITION && differ.currentList.size > adapterPosition) {

                        listener?.let { result ->
                            differ.currentList[adapterPosition].code?.let { it1 ->
                                result(
                                    it1
                                )
                            }
                        }
                        // Rebinds all rows so each one runs the checkmark test again.
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }
}
