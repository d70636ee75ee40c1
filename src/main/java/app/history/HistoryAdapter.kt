/*
 * Shows translation history rows in a RecyclerView. updateItems swaps in a whole list and a
 * loading flag, then redraws every row. Each bind reads its entity by position from that list. The
 * loading flag decides whether the delete button and date headings are handled, and the headings
 * come from formatDate applied to a row and to the row above it. Button taps go to the
 * ItemListener set through setListener, and a favourite tap also flips isFav on the entity before
 * reporting it.
 */
package app.history

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.common.ItemListener
import app.data.TranslationEntity
import app.ui.binding.HistoryItemBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Binds TranslationEntity rows and places date headings: a row takes the heading of its date when
 * the row above has another date (the list comes newest first).
 */
class HistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<HistoryAdapter.ItemViewHolder>() {
    /**
     * Set only by updateItems. While true, bind hides the delete button and does not touch
     * tvHeading, so a recycled row keeps whatever heading visibility and text it had.
     */
    private var loading: Boolean = false

    private val logTag = "HistoryAdapter123"
    /**
     * updateItems replaces this list rather than copying it, so the adapter holds the caller's own
     * list and later changes to it are seen by the next bind.
     */
    private var items: ArrayList<TranslationEntity> = ArrayList()
    private var listener: ItemListener? = null


    override fun getItemCount() = items.size

    fun getContext() = context

    inner class ItemViewHolder(val adapter: HistoryAdapter, private val binding: HistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The click lambdas capture the position from this bind and read the item at that index
         * again when tapped, so they see the list as it is at tap time.
         */
        fun bind(position: Int) {
            binding.apply {
                txtLngInput.text = adapter.items[position].lngNameInput
                txtLngOutput.text = adapter.items[position].lngNameOutput
                tvInputText.text = adapter.items[position].textInput
                tvTextOutput.text = adapter.items[position].textOutput

                Log.d(adapter.logTag, "onBindItems: time stamp " + adapter.items[position].timestamp)
                if (adapter.items[position].isFav == true) {
                    ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_fill_fav))
                } else {
                    ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_unfill_fav))
                }
                if (adapter.isLoading()) {
                    AppUtils.hide(ivDelete)
                } else {
                    AppUtils.show(ivDelete)
                    // For a newest-first list labelled today, today, yesterday, the heading shows
                    // on rows 0 and 2, and then on the first row of each older numeric date.
                    // formatDate runs twice per bind, once for this row and once for the row
                    // above.
                    val headerDate = adapter.formatDate(adapter.items[position].timestamp)
                    // Labels are compared as text: the first row of each label takes the heading.
                    if (position == 0 || adapter.formatDate(adapter.items[position - 1].timestamp) != headerDate) {
                        AppUtils.show(tvHeading)
                        tvHeading.text = headerDate
                    } else {
                        AppUtils.hide(tvHeading)
                    }
                }
                // Buttons map to listener callbacks by this block, not by callback name: copy goes
                // to onSaved, share to onClosed, play to onDeleted, and delete to onProgress with
                // the index instead of the entity.
                imgCopy.setOnClickListener {
                    adapter.listener?.onSaved(adapter.items[position])
                }
                imgShare.setOnClickListener {
                    adapter.listener?.onClosed(adapter.items[position])
                }
                ivPlay.setOnClickListener {
                    adapter.listener?.onDeleted(adapter.items[position])
                }
                ivDelete.setOnClickListener {
                    adapter.listener?.onProgress(position)
                }
                ivFav.setOnClickListener {
                    // A null isFav counts as not favourite, so the first tap sets it to true. The
                    // icon is redrawn here directly with no notify call, and onOpened receives the
                    // entity already toggled.
                    adapter.items[position].isFav = adapter.items[position].isFav != true
                    Log.e("TAG", "onClick: it ==> " + adapter.items[position].isFav + " | " + adapter.items[position].textInput)
                    // Update the favorite icon
                    if (adapter.items[position].isFav == true) {
                        ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_fill_fav))
                    } else {
                        ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_unfill_fav))
                    }
                    adapter.listener?.onOpened(adapter.items[position])
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the new loading flag applies to all of
     * them at once.
     */
    fun updateItems(newItems: ArrayList<TranslationEntity>, isLoading: Boolean) {
        this.loading = isLoading
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * Uses the device's default time zone. Same calendar day gives the today label, the calendar
     * day before (across month and year ends too) the yesterday label, any other day the numeric
     * date.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
        val currentDate = Calendar.getInstance()
        // Today and yesterday are read from the clock on each call, so a label computed just
        // before midnight can differ from one computed just after.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            currentDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    currentDate.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    currentDate.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) -> {
                Log.d(logTag, "getFormattedDate: today")
                context.getString(R.string.today)
            }

            yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    yesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) -> {
                Log.d(logTag, "getFormattedDate: yesterday")
                context.getString(R.string.yesterday)
            }

            else -> {
                Log.d(logTag, "getFormattedDate: older")


                // java.sql.Date extends java.util.Date, so SimpleDateFormat accepts it. The
                // pattern gives a two-digit day and month and a four-digit year, joined by
                // slashes.
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(timestamp))
            }
        }
    }

    fun isLoading(): Boolean {
        return loading
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            this, HistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
