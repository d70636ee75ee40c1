/*
 * Shows a list of phrase categories in a RecyclerView, each row with a name in the user's saved
 * language and an icon. Tapping a row requests a native ad and then opens the category screen. The
 * list lives in an AsyncListDiffer, so callers submit new lists through `differ`, and counting and
 * binding both read `differ.currentList`. A click stores the row's category id and displayed name
 * in two fields, which `openCategory` then passes as the extras "position" and "category". The
 * context is cast to Activity for the ad request and for starting the screen, so the adapter must
 * be built with an Activity.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adcallback.AdListener2
import ads.AdManager
import admodel.NativeAd
import app.common.AppUtils
import app.common.SlideshowPrefs
import app.ui.binding.ItemViewPhraseCategoryBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lanmefen.aivoicetranslator.aitranslateapp.MyApplication
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.model.Category
import com.lanmefen.aivoicetranslator.aitranslateapp.sence_phrases.activity.SentencePhraseCategoryAct

class CategoryAdapter(private val context: Context) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ItemViewPhraseCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These hold the last tapped row's id and shown text until `openCategory` reads them. They
     * stay 0 and "0" until a row is tapped.
     */
    private var selectedCategoryId = 0
    private var selectedCategoryName = "0"

    /**
     * Two rows are the same item when their `category_id` matches, and their contents are the same
     * when `equals` reports them equal.
     */
    class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.category_id == newItem.category_id
        }

    }

    /**
     * Submitted lists are diffed off the main thread and the changes are sent to this adapter.
     * `currentList` is the list that counting and binding read.
     */
    val differ = AsyncListDiffer(this, CategoryDiffCallback())

    fun bindCategory(holder: CategoryViewHolder, position: Int) {
        // The label comes from `getSpecificCategory` with the saved language. If `getLanguage`
        // returns null, the `let` is skipped and the text is set to null.
        holder.binding.tvCountry.text =
            AppUtils.getSettings(context).getLanguage()
                ?.let { differ.currentList[position].getSpecificCategory(it) }
        Log.d("TAGTAG", "onBindViewHolder: " + differ.currentList[position].en_US)

        // The icon field is resolved to a drawable id by `AppUtils.getDrawableId`, and Glide loads
        // that id into the flag view.
        val drawableId = AppUtils.getDrawableId(context, differ.currentList[position].icon)
        Glide.with(context).load(drawableId).into(holder.binding.countryFlag)

        // `position` is captured when the row is bound and is read again when the click happens.
        holder.itemView.setOnClickListener {
            selectedCategoryId = differ.currentList[position].category_id
            // The name is read back from the TextView, so the extra carries exactly the text
            // shown, in the chosen language.
            selectedCategoryName = holder.binding.tvCountry.text.toString()
            openCategory()
        }
    }

    /**
     * No request is made when the "native_phrases" preference equals "0", ignoring case; it
     * defaults to "1". Otherwise the loaded ad is published to `phrasesNativeAd`, and both load
     * and show failures reset it to null.
     */
    private fun loadNativeAd() {
        if (!SlideshowPrefs.getInstance(context).getString(("native_phrases"), "1")
                .equals("0", true)
        ) {
            AdManager.getInstance().requestNativeAd(
                (context as Activity),
                (context as Activity).getString(R.string.native_phrases_id),
                R.layout.native_medium,
                object : AdListener2() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        // A click on the ad starts a fresh request for a replacement.
                        loadNativeAd()
                    }

                    override fun onAdFailedToLoad(e: LoadAdError) {
                        super.onAdFailedToLoad(e)
                        MyApplication.getInstance().phrasesNativeAd.value = null
                    }

                    override fun onAdFailedToShow(e: AdError) {
                        super.onAdFailedToShow(e)
                        MyApplication.getInstance().phrasesNativeAd.value = null
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        MyApplication.getInstance().phrasesNativeAd.value = nativeAd

                    }
                })
        } else {
            // With ads turned off, the shared value is still reset to null.
            MyApplication.getInstance().phrasesNativeAd.value = null
        }
    }

    private fun openCategory() {
        // The ad request is only started here. Its result arrives later through the listener, not
        // before `startActivity` runs.
        loadNativeAd()
        val intent = Intent(context, SentencePhraseCategoryAct::class.java)
        intent.putExtra("position", selectedCategoryId)
        intent.putExtra("category", selectedCategoryName)
        (context as Activity).startActivity(intent)
    }

    /**
     * The item count always follows the differ's current list.
     */
    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            ItemViewPhraseCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        bindCategory(holder, position)
    }

}
