/*
 * Lists offline translation languages. For each row it highlights the search match, shows a flag,
 * and puts the row in one of three states: download icon, `clDownloading` panel (shown while a
 * download runs, where a tap offers deletion), or a check mark for the selected source or target
 * language. A row counts as downloaded when some model in `downloadedLanguages` has a language
 * equal to the row code's part before the first "-". Downloads and deletions go through ML Kit's
 * RemoteModelManager. A per-language settings flag records a pending download so that rebinding
 * the row restarts it, and `downloadCallback` runs on success. Taps on a plain row hand its code
 * to `onLanguageClick`. Taps on the download icon are checked against premium status and a
 * download confirmation.
 */
package app.adapter

import android.app.Activity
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.dialog.ConfirmDialog
import app.dialog.DownloadConfirmDialog
import app.dialog.OfflineWarningDialog
import premium.PremiumManager
import app.ui.binding.ItemViewLanguageListBinding
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import java.util.Locale

class LanguageListAdapter2(
    private val activity: Activity
) : RecyclerView.Adapter<LanguageListAdapter2.LanguageViewHolder>() {

    private val tag = "LanguageListAdapter"
    /**
     * Receives the code of a tapped row that shows neither the download icon nor the downloading
     * panel.
     */
    var onLanguageClick: ((String) -> Unit)? = null
    /**
     * This single flag is shared by all rows, so a delete on one row silences the next download
     * failure from any row.
     */
    var downloading: Boolean = false
    /**
     * Null and empty both mean no row counts as downloaded; the two cases are only logged
     * differently.
     */
    var downloadedLanguages: MutableSet<TranslateRemoteModel>? = null
    var query = ""
        set(q) {
            // The setter lowercases with the default locale. `bind` lowercases again with
            // `Locale.US` before matching.
            field = q.lowercase()
        }

    /**
     * Invoked after a download succeeds, once the pending flag has been cleared.
     */
    var downloadCallback: (() -> Unit)? = null

    inner class LanguageViewHolder(private val binding: ItemViewLanguageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Holders are reused, so the three state views are reset before this row's state is
            // applied.
            AppUtils.makeInvisible(binding.ivDownloading)
            AppUtils.makeInvisible(binding.checkedItem)
            binding.clDownloading.visibility = View.INVISIBLE

            val model = differ.currentList[position]
            binding.tvCountry.text = model.name


            if (query.isNotEmpty()) {
                // Example: name "English" and query "gl" give `startIndex` 2 and `endIndex` 4, so
                // "gl" is styled. The end assumes lowercasing kept the query's length.
                val startIndex = model.name.lowercase(Locale.US).indexOf(query.lowercase(Locale.US))
                val endIndex = startIndex + query.length

                if (startIndex != -1) {

                    val spannableString = SpannableString(model.name)
                    val colorStateList =
                        ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.BLUE))
                    val textAppearanceSpan =
                        TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null)
                    spannableString.setSpan(
                        textAppearanceSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCountry.text = spannableString
                } else {
                    binding.tvCountry.text = model.name
                }
            } else {
                binding.tvCountry.text = model.name
            }

            model.country.let {
                Log.e("HDDDDDDDDDDDDD", "pos ==> $adapterPosition")
                // Spaces become underscores to form a resource name, e.g. "United States" becomes
                // "United_States". If no drawable is found, Glide clears the view so a recycled
                // flag is not left behind.
                val drawableId = AppUtils.getDrawableId(activity, it?.replace(" ", "_"))
                drawableId?.let { it1 ->
                    Glide.with(activity).load(it1).into(binding.countryFlag)
                } ?: Glide.with(activity).clear(binding.countryFlag)
            }

            val isModelAlreadyDownloaded: Boolean =
                downloadedLanguages?.let {
                    if (it.isEmpty()) {
                        Log.e("downloadedLanguagesModels", "  empty ==> ")
                        false
                    } else {
                        Log.e("downloadedLanguagesModels", " not empty ==> ")
                        // Every entry is checked and logged, so there is no early exit
                        it.count { downloadedLang ->

                            val language: String? = downloadedLang.language

                            val code: String? = model.code

                            Log.e("HDDDDDD", "  language ==> ${language}")
                            Log.e("HDDDDDD", "  code ==> ${code}")

                            // Example: code "zh-CN" gives prefix "zh", which matches a downloaded
                            // model whose language is "zh".
                            if (language == code?.let { getLanguagePrefix(it) }) {
                                Log.e("downloadedLanguagesModels", "  if ==> $adapterPosition")
                                return@count true
                            } else {
                                Log.e("downloadedLanguagesModels", "  else ==> $adapterPosition")
                                return@count false
                            }
                        } > 0
                    }
                } ?: false.also {
                    Log.e("downloadedLanguagesModels", "  Null ==> ")
                }
            model.code?.let { lang ->
                try {
                    Log.e("check", " bool ==> $isModelAlreadyDownloaded")
                } catch (e: Exception) {
                }
                if (isModelAlreadyDownloaded) {
                    try {
                        Log.e("SSSSSSSSSSSSS", " asadsada ==> ")
                    } catch (e: Exception) {
                    }
                    // The settings flag "<lang>IsDownloading" marks a download as pending.
                    // Once the model is present, the flag is cleared.
                    AppUtils.getSettings(activity).setDownloading(lang, false)
                    binding.ivDownloading.visibility = View.GONE
                    // The check mark appears only on the row matching the language currently
                    // chosen for whichever side, target or source, is being picked.
                    if (TranslateLocaleHelper.isTargetSelection()) {
                        if (lang == TranslateLocaleHelper.getTargetLanguage()) {
                            binding.checkedItem.visibility = View.VISIBLE
                        } else {
                            binding.checkedItem.visibility = View.INVISIBLE
                        }
                    } else {
                        if (lang == TranslateLocaleHelper.getSourceLanguage()) {
                            binding.checkedItem.visibility = View.VISIBLE
                        } else {
                            binding.checkedItem.visibility = View.INVISIBLE
                        }
                    }
                } else if (AppUtils.getSettings(activity).isDownloading(lang, false)) {
                    downloadModel(lang)
                } else {
                    // Neither downloaded nor pending, so only the download icon is shown.
                    binding.ivDownloading.visibility = View.VISIBLE
                    binding.checkedItem.visibility = View.INVISIBLE
                    binding.clDownloading.visibility = View.GONE
                }
            }

            itemView.setOnClickListener {
                MyApplication.getInstance().clickCount++
                handleClick(this, this@LanguageListAdapter2, position, model, it)
            }

            // The download icon has its own listener; a tap on the rest of the row goes through
            // handleClick, which makes the same premium check.
            binding.ivDownloading.setOnClickListener(ModelClickListener(position, model))

            // A tap on the downloading panel asks for confirmation before the language model is
            // deleted.
            binding.clDownloading.setOnClickListener {
                MyApplication.getInstance().clickCount++
                val title = activity.getString(R.string.delete_language)
                val desc = activity.getString(R.string.delete_language_des)

                ConfirmDialog(activity, title, desc) { confirm ->
                    if (confirm) {
                        model.code?.let { deleteModel(it) }
                    }
                }
            }
        }

        fun handleClick(
            holder: LanguageViewHolder,
            adapter: LanguageListAdapter2,
            position: Int,
            model: LngOfflineModel,
            clickedView: View
        ) {
            // The action depends on which view is visible. The download icon leads to the premium
            // and confirmation checks. The panel leads to a delete confirmation. Otherwise the
            // language is selected.
            if (holder.binding.ivDownloading.visibility == View.VISIBLE) {
                if (!PremiumManager.getInstance().isPurchased()) {
                    OfflineWarningDialog(adapter.activity) { }
                } else if (AppUtils.getSettings(adapter.activity).isDownloadConfirmed()) {
                    // The size check skips the download if the list has shrunk below the position
                    // captured at bind time.
                    if (adapter.differ.currentList.size > position) {
                        model.code?.let { holder.downloadModel(it) }
                    }
                } else {
                    DownloadConfirmDialog(adapter.activity) { value ->
                        if (value) {
                            if (adapter.differ.currentList.size > position) {
                                model.code?.let { holder.downloadModel(it) }
                            }
                        }
                    }
                }
            } else if (holder.binding.clDownloading.visibility == View.VISIBLE) {
                val title = adapter.activity.getString(R.string.delete_language)
                val desc = adapter.activity.getString(R.string.delete_language_des)

                ConfirmDialog(adapter.activity, title, desc) { confirm ->
                    if (confirm) {
                        model.code?.let { holder.deleteModel(it) }
                    }
                }
            } else if (adapter.differ.currentList.size > position) {
                val langCode = model.code
                langCode?.let { adapter.onLanguageClick?.invoke(it) }
                // Every row is redrawn, so the check mark can move to the newly selected language.
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * The row switches to the downloading panel and the pending flag is set before the task
         * starts. If the row is rebound while the download runs, `bind` calls this method again
         * for the same language. The empty `DownloadConditions` put no network or charging
         * requirement on the download.
         */
        fun downloadModel(lang: String) {
            Log.d(tag, "downloadLanguageModel: downloading model $lang")

            val modelDownloader = RemoteModelManager.getInstance()
            val model = TranslateRemoteModel.Builder(
                lang
            ).build()
            val conditions = DownloadConditions.Builder().build()

            binding.clDownloading.visibility = View.VISIBLE
            AppUtils.hide(binding.checkedItem)
            AppUtils.hide(binding.ivDownloading)
            AppUtils.getSettings(activity).setDownloading(lang, true)

            val task = modelDownloader.download(model, conditions)

            // On success this clears the pending flag and runs `downloadCallback`. It does not
            // change the row's views itself.
            val completionLambda: (Void?) -> Unit =
                { _: Void? ->
                    Log.e("DOWNLOD", "invoke")
                    AppUtils.getSettings(activity).setDownloading(lang, false)
                    downloadCallback?.let {
                        Log.e("DOWNLOD", "function0")
                        it()
                    }
                }

            task.addOnSuccessListener(
                object : OnSuccessListener<Void> {
                    override fun onSuccess(p0: Void?) {
                        Log.e("DOWNLOD", "addOnSuccessListener")
                        invokeCallback(completionLambda, p0)
                    }
                })
                .addOnFailureListener(
                    object : OnFailureListener {
                        override fun onFailure(p0: Exception) {
                            Log.e("DOWNLOD", "addOnFailureListener")
                            AppUtils.getSettings(activity).setDownloading(lang, false)
                            // The holder may have been rebound to another language meanwhile, so
                            // its views are reset only if it still shows `lang`.
                            if (differ.currentList.getOrNull(adapterPosition)?.code == lang) {
                                binding.clDownloading.visibility = View.GONE
                                AppUtils.hide(binding.checkedItem)
                                AppUtils.show2(binding.ivDownloading)
                            }

                            // deleteModel sets downloading to true, which stops the next failure
                            // toast from showing.
                            if (downloading) {
                                downloading = false
                                return
                            }
                            AppUtils.showShortToast(activity, "something went wrong")
                        }

                    })
        }

        /**
         * The row returns to the download icon at once and the pending flag is cleared. The result
         * of the delete task is not observed here.
         */
        fun deleteModel(lang: String) {
            Log.d(tag, "downloadLanguageModel: downloading model $lang")

            val modelDownloader = RemoteModelManager.getInstance()
            val model = TranslateRemoteModel.Builder(
                lang
            ).build()
            binding.clDownloading.visibility = View.GONE
            AppUtils.hide(binding.checkedItem)
            AppUtils.show2(binding.ivDownloading)
            AppUtils.getSettings(activity).setDownloading(lang, false)
            downloading = true
            modelDownloader.deleteDownloadedModel(model)
        }

        /**
         * This only applies `l` to `obj`.
         */
        fun invokeCallback(l: (Void?) -> Unit, obj: Void?) {
            l(obj)
        }

        /**
         * Holds the position and model captured at bind time for the download-icon tap.
         */
        private inner class ModelClickListener(
            private val position: Int,
            private val model: LngOfflineModel
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                MyApplication.getInstance().clickCount++

                Log.e("isPurchased", "- > " + PremiumManager.getInstance().isPurchased())
                if (!PremiumManager.getInstance()
                        .isPurchased()
                ) {
                    OfflineWarningDialog(activity, NoOpCallback())
                } else {
                    // With the download already confirmed in settings, the dialog is skipped and
                    // the download starts directly.
                    if (AppUtils.getSettings(activity).isDownloadConfirmed()) {
                        if (differ.currentList.size > position) {
                            model.code?.let { downloadModel(it) }
                        }
                    } else {
                        DownloadConfirmDialog(activity, DownloadConfirmCallback())
                    }
                }
            }

            /**
             * Ignores the result of the offline warning dialog.
             */
            private inner class NoOpCallback : (Boolean) -> Unit {
                override fun invoke(value: Boolean) {}
            }

            /**
             * Starts the download only when the dialog was accepted and the captured position is
             * still inside the list.
             */
            private inner class DownloadConfirmCallback : (Boolean) -> Unit {
                override fun invoke(value: Boolean) {
                    if (value) {
                        if (differ.currentList.size > position) {
                            model.code?.let { downloadModel(it) }
                        }
                    }
                }
            }
        }

        /**
         * Splitting always yields at least one part, so this returns the text before the first
         * "-", or the whole input when there is no hyphen.
         */
        private fun getLanguagePrefix(input: String): String? {
            val parts = input.split("-")
            return parts.getOrElse(0) { "" }
        }
    }

    private val diffCallback = object : DiffUtil.ItemCallback<LngOfflineModel>() {

        override fun areContentsTheSame(old: LngOfflineModel, new: LngOfflineModel): Boolean {
            return old == new
        }

        override fun areItemsTheSame(old: LngOfflineModel, new: LngOfflineModel): Boolean {
            // Items are identified by name, so two entries with the same name are treated as the
            // same item.
            return old.name == new.name
        }
    }

    /**
     * Holds the current language list. Counting, binding, and the stale-position checks in the
     * click paths all read it.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            ItemViewLanguageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // All binding work is done by the holder's `bind`.
        holder.bind(position)
    }

}
