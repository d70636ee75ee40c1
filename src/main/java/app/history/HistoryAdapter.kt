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
 * Binds TranslationEntity rows and places date headings. Which row gets a heading depends on the
 * order rows are bound, which follows scrolling, not list order.
 */
class HistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<HistoryAdapter.ItemViewHolder>() {
    private var loading: Boolean = false

    // Each date heading is shown only once, on the first item bound for that date group
    private var todayShown = false
    /**
     * These flags are private and never set back to false in this class, so each heading appears
     * at most once per adapter instance.
     */
    private var yesterdayShown = false
    private var olderShown = false
    private val logTag = "HistoryAdapter123"
    /**
     * updateItems replaces this reference with the caller's list.
     */
    private var items: ArrayList<TranslationEntity> = ArrayList()
    private var listener: ItemListener? = null


    override fun getItemCount() = items.size

    fun getContext() = context

    inner class ItemViewHolder(val adapter: HistoryAdapter, private val binding: HistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(position: Int) {
            binding.apply {
                txtLngInput.text = adapter.items[position].lngNameInput
                txtLngOutput.text = adapter.items[position].lngNameOutput
                tvInputText.text = adapter.items[position].textInput
                tvTextOutput.text = adapter.items[position].textOutput

                Log.d(adapter.logTag, "onBindItems: time stamp " + adapter.items[position].timestamp)
                // isFav is nullable, and null is drawn as not a favourite.
                if (adapter.items[position].isFav == true) {
                    ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_fill_fav))
                } else {
                    ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_unfill_fav))
                }
                // While loading, the delete button is hidden and no heading is set.
                if (adapter.isLoading()) {
                    AppUtils.hide(ivDelete)
                } else {
                    AppUtils.show(ivDelete)
                    val headerDate = adapter.formatDate(adapter.items[position].timestamp)
                    Log.d(
                        adapter.logTag,
                        "onBindItems: ${adapter.todayShown}, ${adapter.yesterdayShown} ," +
                                "${adapter.olderShown}"
                    )
                    // Labels are matched by their localized text. The first row bound with a given
                    // label takes the heading, and later rows with that label hide it.
                    when {
                        headerDate == getContext().getString(R.string.today) && !adapter.todayShown -> {
                            AppUtils.show(tvHeading)
                            tvHeading.text = headerDate
                            adapter.todayShown = true
                        }

                        headerDate == getContext().getString(R.string.yesterday) && !adapter.yesterdayShown -> {
                            AppUtils.show(tvHeading)
                            tvHeading.text = headerDate
                            adapter.yesterdayShown = true
                        }

                        headerDate == getContext().getString(R.string.older) && !adapter.olderShown -> {
                            AppUtils.show(tvHeading)
                            tvHeading.text = headerDate
                            adapter.olderShown = true
                        }

                        else -> AppUtils.hide(tvHeading)
                    }
                }
                // Each handler captures the position from bind time and reads the item only when
                // clicked. With no listener set, the click does nothing.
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
                    // Toggles a nullable flag: null becomes true, true becomes false, false
                    // becomes true.
                    adapter.items[position].isFav = adapter.items[position].isFav != true
                    Log.e("TAG", "onClick: it ==> " + adapter.items[position].isFav + " | " + adapter.items[position].textInput)
                    // Update the favorite icon
                    if (adapter.items[position].isFav == true) {
                        ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_fill_fav))
                    } else {
                        ivFav.setImageDrawable(getContext().getDrawable(R.drawable.new_ic_unfill_fav))
                    }
                    // The listener runs after the item and icon have already changed locally.
                    adapter.listener?.onOpened(adapter.items[position])
                }
            }
        }
    }

    /**
     * Stores the given list as is, without copying it, and rebinds every visible row.
     */
    fun updateItems(newItems: ArrayList<TranslationEntity>, isLoading: Boolean) {
        this.loading = isLoading
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * Uses the device's default time zone. Same calendar day gives the today label. Same year and
     * month with a day difference of exactly 1 (day 14 against day 15) gives yesterday. Across a
     * month boundary, such as the last day of one month against the first of the next, it falls
     * through to the numeric date.
     */
    fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
        val currentDate = Calendar.getInstance()
        return when {
            currentDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    currentDate.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    currentDate.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) -> {
                Log.d(logTag, "getFormattedDate: today")
                context.getString(R.string.today)
            }

            currentDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    currentDate.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    currentDate.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH) == 1 -> {
                Log.d(logTag, "getFormattedDate: yesterday")
                context.getString(R.string.yesterday)
            }

            currentDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) -> {
                Log.d(logTag, "getFormattedDate: older")


                // Formats as a two-digit day, two-digit month and four-digit year. java.sql.Date
                // is a java.util.Date, so the formatter accepts it.
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(timestamp))
            }

            else -> {
                Log.d(logTag, "getFormattedDate: today ...")
                context.getString(R.string.today)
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

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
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
