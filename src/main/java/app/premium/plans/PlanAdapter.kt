/*
 * Shows a list of premium plans in a RecyclerView and tracks which plan the user has picked.
 * setPlans replaces the rows and redraws them. Each holder puts its plan into the binding's
 * viewModel. It also shows or hides the offer views and sets a fixed discount label on rows 0 and
 * 2. A tap clears the first plan already flagged selected, reports the choice to the hosting
 * PremiumActivity, and then flags the tapped plan.
 */
package app.premium.plans

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPlanBinding
import com.lanmefen.aivoicetranslator.aitranslateapp.R
import com.lanmefen.aivoicetranslator.aitranslateapp.screen_ui.activity.premium.PremiumActivity

class PlanAdapter(val activity: PremiumActivity) :
    RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {

    /**
     * The adapter owns this list, and setPlans copies the caller's items into it, so later edits
     * to the caller's list do not change the rows.
     */
    private val plans = ArrayList<PremiumPlanModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = ItemPlanBinding.inflate(

            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(plans[position])
    }

    override fun getItemCount(): Int = plans.size

    fun setPlans(plans: List<PremiumPlanModel>) {
        this.plans.clear()
        this.plans.addAll(plans)
        // No per-item diff is worked out, so every row is redrawn.
        notifyDataSetChanged()
    }


    inner class PlanViewHolder(private val binding: ItemPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, and the position is read at click time because
            // holders are reused for other rows.
            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }

        private fun onItemClick(it: View?) {
            val position = adapterPosition
            // The NO_POSITION guard ignores clicks on a holder whose row was removed or is not yet
            // laid out.
            if (position != RecyclerView.NO_POSITION) {
                // The old selection is cleared and its row refreshed so that its selected look is
                // dropped.
                val selectedPosition = plans.indexOfFirst { it.selected }
                if (selectedPosition != -1) {
                    plans[selectedPosition].selected = false
                    notifyItemChanged(selectedPosition)
                }

                // The index sent is the row position minus one, so tapping row 0 sends -1 and
                // tapping row 2 sends 1.
                activity.setSelectedPlanIndex(
                    position - 1
                )
                if (position == 0)
                    activity.setUseDefaultPlan(true)
                else
                    activity.setUseDefaultPlan(false)

                plans[position].selected = true
                // A full refresh rebinds every row so that the new selection state is drawn.
                notifyDataSetChanged()
            }
        }

        fun bind(plan: PremiumPlanModel) {
            Log.e("TAG ", "bind: " + plan)
            binding.viewModel = plan
            try {
                // The action label and badge are visible only when offerAvailable is true, and
                // gone otherwise.
                if (plan.offerAvailable) {
                    binding.textAction.visibility = View.VISIBLE
                    binding.textBadge.visibility = View.VISIBLE
                    binding.textAction.visibility = View.VISIBLE


                } else {
                    binding.textAction.visibility = View.GONE
                    binding.textBadge.visibility = View.GONE
                    binding.textAction.visibility = View.GONE
                }


                // The discount text depends on the row: row 0 shows 30% followed by the off
                // string, row 2 shows 20%, and other rows keep whatever text the binding set.
                if (adapterPosition == 0)
                    binding.textAction.text = "30%" + activity.getString(R.string.off)
                if (adapterPosition == 2)
                    binding.textAction.text = "20%" + activity.getString(R.string.off)
            } catch (err: Exception) {
                binding.textBadge.visibility = View.GONE
                binding.textAction.visibility = View.GONE
            }
            // Applies the pending viewModel binding now so the row is drawn complete before it is
            // laid out.
            binding.executePendingBindings()
        }
    }
}
