/*
 * Shows subscription plans in a RecyclerView and keeps track of the one selected plan. Each row
 * uses one of two layouts, chosen by whether the plan has a strike-through price. Both view
 * holders bind the same name, duration, amount and selection styling, tinted with a color that
 * cycles by position. The shared planSelectedPosition is set by setList to the first best-value
 * plan and by row clicks. Each change invokes onClickListener and rebinds every row so that only
 * one row looks selected. onClickListener has to be assigned before setList for the preselection
 * to be reported.
 */
package com.garsarel.controllers.payment.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.databinding.ListItemPlanOldBinding
import com.garsarel.databinding.ListItemPlanOldStrikeThroughBinding
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.amountWithOutDecimal
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.showInstantly
import javax.inject.Inject

/**
 * plans should be replaced through setList, which also resets the selection and refreshes the
 * rows.
 */
class PlanAdapter(
    private var plans: List<GarsaRelPlans>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Injected in the init block during construction, so it is set before onCreateViewHolder
     * passes it to either holder.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the plan, its chargeAmount and its adapter position. While null, selection changes
     * are applied to the rows but not reported.
     */
    var onClickListener: ((planData: GarsaRelPlans, amount: Double, position: Int) -> Unit)? =
        null
    /**
     * Holds the adapter position of the selected row, or -1 for none. Each bind compares its own
     * position against it.
     */
    var planSelectedPosition = -1

    private val backColor = listOf(
        R.color.orange_EA7052,
        R.color.purple_7B7FDA,
        R.color.path_color_biology
    )

    /**
     * Has four entries while the color lists have three, so the two indices cycle separately.
     * Position 3, for example, gets color index 0 and border index 3.
     */
    private val selectedBackground = listOf(
        R.drawable.bg_orange_rounded_border,
        R.drawable.bg_purple_rounded_border,
        R.drawable.bg_green_rounded_border,
        R.drawable.bg_orange_rounded_border
    )

    private val selectedBackColor = listOf(
        R.color.orange_EA7052,
        R.color.purple_7B7FDA,
        R.color.path_color_biology
    )

    init {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Replaces the data, recomputes the selection from scratch and reports it, in that order. The
     * listener sees the new position before the rows rebind.
     */
    fun setList(list: List<GarsaRelPlans>) {
        this.plans = list
        // Preselect the best-value plan and report it to the listener
        val data = this.plans.firstOrNull { it.isBestValue }
        // When no plan is best value, data is null and indexOf returns -1. No row is then selected
        // and the listener is not called.
        planSelectedPosition = this.plans.indexOf(data)
        data?.let {
            onClickListener?.invoke(
                data,
                data.chargeAmount,
                planSelectedPosition
            )
        }
        // The item count may change, so all rows are refreshed.
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, so only the two companion constants are expected. Any
     * other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PLAN_STRIKE_THROUGH -> PlanStrikeThroughVH(
                ListItemPlanOldStrikeThroughBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                imageLoader
            )
            PLAN_VIEW_TYPE -> PlanAdapterVH(
                ListItemPlanOldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), imageLoader
            )
            else -> error("Unknown viewType: $parent")
        }
    }

    override fun getItemCount() = plans.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Cycles the three colors by position. Position 4, for example, gives 4 % 3 = 1, the
        // purple entry.
        val backgroundColorPos = position % backColor.size
        when (holder) {
            is PlanAdapterVH -> holder.bindView(
                plans[position],
                selectedBackColor[backgroundColorPos],
                position,
                onClickListener
            )
            is PlanStrikeThroughVH -> holder.bindView(
                plans[position],
                selectedBackColor[backgroundColorPos],
                position,
                onClickListener
            )
            else -> throw IllegalArgumentException("Unknown viewHolder")
        }
    }

    /**
     * A non-null strikeThroughPrice picks the strike-through layout. Otherwise the plain layout is
     * used.
     */
    override fun getItemViewType(position: Int): Int {
        return when (plans[position].strikeThroughPrice != null) {
            true -> PLAN_STRIKE_THROUGH
            false -> PLAN_VIEW_TYPE
        }
    }

    companion object {
        /**
         * The two constants must stay distinct, because getItemViewType and onCreateViewHolder map
         * between them.
         */
        const val PLAN_VIEW_TYPE = 1
        const val PLAN_STRIKE_THROUGH = 2
    }

    inner class PlanAdapterVH(
        val binding: ListItemPlanOldBinding,
        val imageLoader: ImageLoader
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            planData: GarsaRelPlans,
            selectedBackColor: Int,
            position: Int,
            onClickListener: ((planData: GarsaRelPlans, amount: Double, position: Int) -> Unit)?
        ) {
            // Position 5, for example, gives 5 % 4 = 1, the purple rounded border.
            val backgroundPosition = position % selectedBackground.size
            binding.apply {
                tvPlanAmount.setTextColor(ContextCompat.getColor(itemView.context, selectedBackColor))
                tvPlanDiscount.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        selectedBackColor
                    )
                )

                // The discount label is shown only when discountSaved is non-null, and its text is
                // that value.
                tvPlanDiscount.visibility =
                    if (planData.discountSaved != null) View.VISIBLE else View.GONE
                tvPlanDiscount.text = planData.discountSaved

                tvPlanDiscount.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        itemView.context,
                        selectedBackColor
                    )
                )


                // The amount is centered vertically in clRoot when there is no discount. When
                // there is one, it aligns to the top of tvPlanDuration with no bottom constraint,
                // where -1 clears it. Both branches set both constraints because recycled rows
                // keep the previous values.
                val params = tvPlanAmount.layoutParams as ConstraintLayout.LayoutParams
                if (planData.discountSaved == null) {
                    params.topToTop = binding.clRoot.id
                    params.bottomToBottom = binding.clRoot.id
                } else {
                    params.topToTop = binding.tvPlanDuration.id
                    params.bottomToBottom = -1
                }

                // Every selection property is set in both branches, so a recycled view never keeps
                // the highlight from another position.
                if (planSelectedPosition == position) {
                    radioPlan.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            selectedBackColor
                        )
                    )
                    checkPlan.isVisible = true
                    clRoot.setBackgroundResource(selectedBackground[backgroundPosition])
                } else {
                    radioPlan.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_EDEDEE
                        )
                    )
                    checkPlan.isVisible = false
                    clRoot.background = null
                }

                tvPlanName.text = planData.displayName
                // Plans coded "biennial" and "lifetime" get fixed labels. Every other plan shows
                // its validity built from durationInDays.
                tvPlanDuration.text = when (planData.code) {
                    "biennial" -> itemView.context.getString(R.string.device_plus_learning_plan)
                    "lifetime" -> itemView.context.getString(R.string.lifetime_learning_plan)
                    else -> itemView.context.getString(
                        R.string.validity,
                        planData.durationInDays
                    )
                }

                // The amount is hidden for the biennial plan, but its text is still set below.
                if (planData.code == "biennial") {
                    tvPlanAmount.hideInstantly()
                } else tvPlanAmount.showInstantly()

                tvPlanAmount.text = itemView.context.getString(
                    planData.currencyResId,
                    planData.chargeAmount.amountWithOutDecimal()
                )
                // Uses the position captured at bind time. A full rebind follows each change, so
                // the captured value is refreshed.
                clPlan.setClickListener {
                    planSelectedPosition = position
                    onClickListener?.invoke(
                        planData,
                        planData.chargeAmount,
                        position
                    )
                    // Rebinds every row, so the previously selected row loses its border and check
                    // mark.
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class PlanStrikeThroughVH(
        val binding: ListItemPlanOldStrikeThroughBinding,
        val imageLoader: ImageLoader
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            planData: GarsaRelPlans,
            selectedBackColor: Int,
            position: Int,
            onClickListener: ((planData: GarsaRelPlans, amount: Double, position: Int) -> Unit)?
        ) {
            val backgroundPosition = position % selectedBackground.size
            binding.apply {
                tvPlanAmount.setTextColor(ContextCompat.getColor(itemView.context, selectedBackColor))
                // The null branch hides the old price and bottom-aligns the amount to
                // tvPlanDuration. This covers a plan bound here without a strike-through price.
                if (planData.strikeThroughPrice == null) {
                    tvStrikeThroughPlanAmount.hideInstantly()
                    (tvPlanAmount.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom =
                        binding.tvPlanDuration.id
                } else {
                    tvStrikeThroughPlanAmount.showInstantly()
                    // Formats the old price with the same currency string and decimal-free
                    // formatting as the charged amount. The bottom constraint is then cleared so
                    // the amount can sit above it.
                    tvStrikeThroughPlanAmount.text = itemView.context.getString(
                        planData.currencyResId,
                        planData.strikeThroughPrice!!.amountWithOutDecimal()
                    )
                    (tvPlanAmount.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = -1
                }

                // Uses the same selection styling as PlanAdapterVH, with both branches setting all
                // three properties.
                if (planSelectedPosition == position) {
                    radioPlan.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            selectedBackColor
                        )
                    )
                    checkPlan.isVisible = true
                    clRoot.setBackgroundResource(selectedBackground[backgroundPosition])
                } else {
                    radioPlan.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_EDEDEE
                        )
                    )
                    checkPlan.isVisible = false
                    clRoot.background = null
                }

                tvPlanName.text = planData.displayName
                tvPlanDuration.text = when (planData.code) {
                    "biennial" -> itemView.context.getString(R.string.device_plus_learning_plan)
                    "lifetime" -> itemView.context.getString(R.string.lifetime_learning_plan)
                    else -> itemView.context.getString(
                        R.string.validity,
                        planData.durationInDays
                    )
                }

                if (planData.code == "biennial") {
                    tvPlanAmount.hideInstantly()
                } else tvPlanAmount.showInstantly()

                tvPlanAmount.text = itemView.context.getString(
                    planData.currencyResId,
                    planData.chargeAmount.amountWithOutDecimal()
                )

                // Records this row as selected, reports it, then rebinds all rows, the same
                // sequence as in PlanAdapterVH.
                clPlan.setClickListener {
                    planSelectedPosition = position
                    onClickListener?.invoke(
                        planData,
                        planData.chargeAmount,
                        position
                    )
                    notifyDataSetChanged()
                }
            }
        }
    }


}
