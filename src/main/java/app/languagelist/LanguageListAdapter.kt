/*
 * Binds a list of offline translation languages, held by an AsyncListDiffer, to RecyclerView rows
 * and runs their ML Kit model downloads and deletions. Each bind resets the row, sets the name
 * with any search match in bold blue, and loads a flag drawable. It then sets the check mark and
 * download icon from LanguagePrefs, TranslateLocaleHelper, downloadedCodes and the per-code
 * downloaded flag in AppUtils settings. Taps on the download icon pass through premium and warning
 * dialogs to downloadLanguage, and taps on the progress area confirm and then call deleteModel. A
 * row tap reports the chosen codes through languageSelectListener and rebinds every row.
 */
package app.languagelist

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LanguagePrefs
import app.adapter.TranslateLocaleHelper
import app.common.AppUtils
import app.dialog.ConfirmDialog
import app.dialog.DownloadConfirmDialog
import app.dialog.OfflineWarningDialog
import premium.PremiumManager
import app.ui.binding.ItemViewLanguageListBinding
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import java.util.Locale

class LanguageListAdapter(

    val context: Context
) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {


    private val TAG: String = "LanguageListAdapter"


    /**
     * An empty query turns highlighting off. Otherwise the first match in the name, compared after
     * Locale.US lowercasing, is styled.
     */
    var searchQuery: String = ""
    /**
     * Null and an empty set both leave every row unmatched, and they differ only in what bind
     * logs.
     */
    var downloadedCodes: Set<TranslateRemoteModel>? = null

    // Language part of a code, the text before the first "-"
    private fun firstSegment(code: String): String {
        return code.split("-").firstOrNull() ?: ""
    }
    /**
     * Set by deleteModel and cleared by the next failed download, which resets the row without
     * showing the error toast.
     */
    var downloadInProgress: Boolean = false
    /**
     * Called after each successful download, once the settings flag is set. Row views change only
     * on a later rebind.
     */
    var onDownloaded: (() -> Unit)? = null
    /**
     * Receives the tapped row's online_code first, then its code.
     */
    var languageSelectListener: ((String?, String?) -> Unit)? = null
    private val diffCallback = LanguageDiffCallback()
    /**
     * Every bind and click handler reads from this list. LanguageDiffCallback decides which rows
     * change after submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    inner class LanguageViewHolder(val binding: ItemViewLanguageListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Holders are reused, so the icon, check mark and progress area are reset before this
            // row's state is applied.
            AppUtils.makeInvisible(binding.ivDownloading)
            AppUtils.makeInvisible(binding.checkedItem)
            binding.clDownloading.visibility = View.INVISIBLE
            val item = differ.currentList[position]
            try {
                var newItem = differ.currentList[position].name
                binding.tvCountry.text = newItem
            } catch (e: Exception) {

            }

            val iitem = differ.currentList[position].country
            var countryCode = iitem

            // The drawable name is the country with spaces turned into underscores, so "South
            // Africa" looks up "South_Africa". Glide loads it only when an id is found.
            val drawableId =
                AppUtils.getDrawableId(context, countryCode?.replace(" ", "_"))

            if (drawableId != null)
                Glide.with(context).load(drawableId).into(binding.countryFlag)

            var lngOfflineModel: LngOfflineModel = item
            // First pass at the check mark, keyed on online_code. For downloaded rows it is
            // overwritten below (same side, TranslateLocaleHelper codes vs code), so that later check wins.
            if (LanguagePrefs.isCustomLocale()) {
                if (lngOfflineModel.online_code == LanguagePrefs.customLocale()) {
                    binding.checkedItem.visibility = View.VISIBLE
                } else {
                    binding.checkedItem.visibility = View.INVISIBLE
                }
            } else {
                if (lngOfflineModel.online_code == LanguagePrefs.defaultLocale())
                    binding.checkedItem.visibility = View.VISIBLE
                else {
                    binding.checkedItem.visibility = View.INVISIBLE
                }
            }

            val text = differ.currentList[position].name
            if (searchQuery.isNotEmpty()) {
                // Highlight the matched part of the name in bold blue
                val startIndex =
                    text.lowercase(Locale.US).indexOf(searchQuery.lowercase(Locale.US))
                // For example, name "English (US)" with query "us" gives startIndex 9 and endIndex
                // 11, so only "US" is styled. With no match, indexOf gives -1 and the plain name
                // is shown.
                val endIndex = startIndex + searchQuery.length
                if (startIndex != -1) {
                    val spannable = SpannableString(text)
                    val foregroundColor =
                        ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.BLUE))
                    val textAppearanceSpan =
                        TextAppearanceSpan(null, Typeface.BOLD, -1, foregroundColor, null)
                    spannable.setSpan(
                        textAppearanceSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCountry.text = spannable
                } else {
                    binding.tvCountry.text = text
                }
            } else {
                binding.tvCountry.text = text
            }
            // Becomes true when any downloaded model's language equals the first segment of this
            // row's code, so code "pt-BR" matches language "pt". The loop goes on after a match,
            // and a null code never matches.
            var codeDownloadFlag: Boolean = false

            if (downloadedCodes != null) {
                if (downloadedCodes!!.isEmpty()) {
                    Log.e("downloadedLanguagesModels", "  empty ==> ")
                    codeDownloadFlag = false
                } else {
                    Log.e("downloadedLanguagesModels", " not empty ==> ")
                    downloadedCodes!!.forEach {
                        val lan1 = it.language
                        val lan2 = lngOfflineModel.code


                        Log.e("HDDDDDD", "  language ==> " + lan1)
                        Log.e("HDDDDDD", "  code ==> " + lan2)
                        val code2= lngOfflineModel.code?.let { firstSegment(it) }
                        if (lan1 == code2) {
                            Log.e(
                                "downloadedLanguagesModels",
                                "  if ==> " + adapterPosition
                            )

                            codeDownloadFlag = true
                        } else {
                            Log.e(
                                "downloadedLanguagesModels",
                                "  else ==> " + adapterPosition
                            )
                        }
                    }
                }
            } else {
                Log.e("downloadedLanguagesModels", "  Null ==> ")
            }
            val code = lngOfflineModel.code
            if (code != null) {
                if (codeDownloadFlag) {
                    Log.e("downloadedLanguagesModels", "  code2  ==> " + code)
                    // A match also writes the downloaded flag, so settings follow what ML Kit
                    // lists.
                    AppUtils.getSettings(context).setLanguageDownloaded(code, true)
                    binding.ivDownloading.visibility = View.GONE
                    // isOutputMode picks which TranslateLocaleHelper locale the code is compared
                    // with.
                    if (LanguagePrefs.isOutputMode()) {
                        if (code == TranslateLocaleHelper.customLocale()) {
                            binding.checkedItem.visibility = View.VISIBLE
                        } else {
                            binding.checkedItem.visibility = View.INVISIBLE
                        }
                    } else {
                        if (code == TranslateLocaleHelper.defaultLocale())
                            binding.checkedItem.visibility = View.VISIBLE
                        else {
                            binding.checkedItem.visibility = View.INVISIBLE
                        }
                    }

                } else {
                    // The settings still mark the code as downloaded, but ML Kit did not list the
                    // model (this includes null downloadedCodes), so bind starts the download
                    // itself. downloadLanguage sets the flag true again, so later binds start it
                    // again until the model is listed or a failure clears the flag.
                    if (AppUtils.getSettings(context)
                            .isLanguageDownloaded(code, false)
                    ) {
                        downloadLanguage(code)
                    } else {
                        binding.ivDownloading.visibility = View.VISIBLE
                        binding.checkedItem.visibility = View.INVISIBLE
                        binding.clDownloading.visibility = View.GONE

                    }

                }
            }
            val item2 = lngOfflineModel
            // The listener keeps the position and item from this bind, not the holder's later
            // position.
            val listener = DownloadClickListener(position, item2)
            binding.ivDownloading.setOnClickListener(listener)

            binding.clDownloading.setOnClickListener {
                MyApplication.getInstance().clickCount++

                val title = context.getString(R.string.delete_language)
                val description = context.getString(R.string.delete_language_des)
                // The cast needs the adapter to be built with an Activity context, or the tap
                // throws ClassCastException.
                ConfirmDialog(
                    context as Activity, title, description
                ) { isConfirmed ->
                    if (isConfirmed) {
                        lngOfflineModel.code?.let { it1 -> deleteModel(it1) }
                    }
                }

            }



            itemView.setOnClickListener {
                MyApplication.getInstance().clickCount++
                if (adapterPosition != RecyclerView.NO_POSITION && differ.currentList.size > adapterPosition) {
                    // The position is read at tap time, after the guard drops taps while the
                    // holder is detached or when the list has become shorter.
                    languageSelectListener?.invoke(
                        differ.currentList[adapterPosition].online_code,
                        differ.currentList[adapterPosition].code

                    )
                    // Rebinds every row, so each check mark is recomputed from the current prefs.
                    notifyDataSetChanged()


                }


            }
        }

        fun deleteModel(languageCode: String) {

            // The row switches to the not-downloaded look and the settings flag is cleared before
            // the delete runs. The returned task gets no listeners, so its outcome is not observed
            // here and downloadedCodes is left unchanged.
            val modelDownloader: RemoteModelManager = RemoteModelManager.getInstance()
            val model = TranslateRemoteModel.Builder(languageCode).build()
            binding.clDownloading.visibility = View.GONE
            AppUtils.hide(binding.checkedItem)
            AppUtils.show2(binding.ivDownloading)
            AppUtils.getSettings(context).setLanguageDownloaded(languageCode, false)
            // Set before delete starts. The next download failure from any row then skips the toast.
            downloadInProgress = true
            modelDownloader.deleteDownloadedModel(model)
        }

        fun downloadLanguage(languageCode: String) {
            MyApplication.getInstance().logEvent("language_translate_download", Bundle())

            val modelDownloader: RemoteModelManager = RemoteModelManager.getInstance()
            val model = TranslateRemoteModel.Builder(languageCode).build()
            // Built with no requirements set, so the download is not held back by network or
            // charging conditions.
            val conditions: DownloadConditions =
                DownloadConditions.Builder().build()

            binding.clDownloading.visibility = View.VISIBLE

            AppUtils.hide(binding.checkedItem)
            AppUtils.hide(binding.ivDownloading)
            // The flag is set true before the download ends. A rebind in the meantime, with the
            // model not yet listed, therefore calls downloadLanguage again.
            AppUtils.getSettings(context).setLanguageDownloaded(languageCode, true)
            val task: Task<Void> = modelDownloader.download(model, conditions)
            // Success only sets the flag again and calls onDownloaded. The row keeps showing the
            // progress area until it is rebound.
            val callback: (Void?) -> (Unit) = {
                Log.e("DOWNLOD", "invoke")
                Log.e("DOWNLOD", "invoke2")
                AppUtils.getSettings(context).setLanguageDownloaded(languageCode, true)
                if (onDownloaded != null) {
                    Log.e("DOWNLOD", "function0")
                    onDownloaded!!.invoke()
                }
            }
            task.addOnSuccessListener {
                Log.e("DOWNLOD", "addOnSuccessListener")
                callback(it)
            }
                .addOnFailureListener(
                    OnFailureListener {
                        Log.e("DOWNLOD", "addOnFailureListener")
                        // If the row still shows this language, failure restores the not-downloaded
                        // look: download icon shown, progress and check mark hidden.
                        AppUtils.getSettings(context)
                            .setLanguageDownloaded(languageCode, false)
                        // By now the holder may show another language or be detached. getOrNull
                        // gives null for NO_POSITION, so no views change in that case.
                        if (differ.currentList.getOrNull(adapterPosition)?.code == languageCode) {
                            binding.clDownloading.visibility = View.GONE
                            AppUtils.hide(binding.checkedItem)
                            AppUtils.show2(binding.ivDownloading)
                        }
                        if (downloadInProgress) {
                            downloadInProgress = false
                            return@OnFailureListener
                        } else {
                            AppUtils.showShortToast(context, "something went wrong")
                        }
                    })
        }

        inner class DownloadClickListener(
            private var position: Int,
            lngOfflineModel: LngOfflineModel
        ) : View.OnClickListener {
            val model: LngOfflineModel = lngOfflineModel

            override fun onClick(v: View) {
                MyApplication.getInstance().logEvent("lgt_click_download", Bundle())
                MyApplication.getInstance().clickCount++
                if (!PremiumManager.getInstance().isPremium) {
                    OfflineWarningDialog(
                        context as Activity,
                        EmptyResultCallback()::onResult
                    )
                } else {
                    // When the offline warning is marked hidden, the download starts at once.
                    // Otherwise DownloadConfirmDialog must be confirmed first.
                    if (AppUtils.getSettings(context).isOfflineWarningHidden()) {
                        // This check only needs the list to still reach position. The code
                        // downloaded is the captured model's, whatever row now sits there.
                        if (differ.currentList.size > position) {
                            model.code?.let { downloadLanguage(it) }
                        }
                    } else {
                        DownloadConfirmDialog(
                            context as Activity,
                            ConfirmDownloadCallback()::onResult
                        )
                    }
                }
            }

            private inner class EmptyResultCallback() {
                /**
                 * Discards the dialog result.
                 */
                fun onResult(data: Boolean) {}
            }

            inner class ConfirmDownloadCallback {
                fun onResult(data: Boolean) {
                    onConfirmed(data)
                }

                fun onConfirmed(isConfirmed: Boolean) {
                    if (isConfirmed) {
                        // A false result from the dialog leaves everything unchanged.
                        if (differ.currentList.size > position) {
                            model.code?.let { downloadLanguage(it) }
                        }
                    }
                }
            }
        }


    }

    fun bindHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding: ItemViewLanguageListBinding =
            ItemViewLanguageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)

    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        bindHolder(holder, position)
    }


}
