/*
 * Supplies the comparisons that LanguageListAdapter's AsyncListDiffer uses to match and rebind
 * LngOfflineModel rows after each list update.
 */
package app.languagelist

import androidx.recyclerview.widget.DiffUtil
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel

class LanguageDiffCallback : DiffUtil.ItemCallback<LngOfflineModel>() {


    override fun areItemsTheSame(
        oldItem: LngOfflineModel,
        newItem: LngOfflineModel
    ): Boolean {
        return isSameModel(oldItem, newItem)
    }

    override fun areContentsTheSame(
        oldItem: LngOfflineModel,
        newItem: LngOfflineModel
    ): Boolean {
        return isSameName(oldItem, newItem)
    }

    fun isSameModel(oldItem: LngOfflineModel, newItem: LngOfflineModel): Boolean {
        // A row counts as the same item only when LngOfflineModel's equals holds. Its contents
        // then count as unchanged when the names match.
        return oldItem == newItem
    }

    fun isSameName(oldItem: LngOfflineModel, newItem: LngOfflineModel): Boolean {
        return oldItem.name == newItem.name
    }
}
