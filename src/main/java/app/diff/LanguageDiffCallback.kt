package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel

/**
 * The online picker's twin of app.languagelist.LanguageDiffCallback: same row when equal, same
 * contents when the name is the same.
 */
class LanguageDiffCallback : DiffUtil.ItemCallback<LngModel>() {
    override fun areItemsTheSame(oldItem: LngModel, newItem: LngModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: LngModel, newItem: LngModel): Boolean =
        oldItem.name == newItem.name
}
