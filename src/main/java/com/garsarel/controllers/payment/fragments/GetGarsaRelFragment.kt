/*
 * Shows the plans for the user's grade group and lets them pick one before choosing a payment
 * option. The arguments bundle carries a SubscriptionDetail and the full plan list. Tapping a plan
 * copies that plan's fields into the shared SubscriptionDetail, enables Continue and fires
 * tracking. Continue then hands that same object to ChooseOptionFragment. setPlans runs
 * setPlanAdapter first, which sets the currency and wires the list, and then setViews, which fills
 * the list.
 */
package com.garsarel.controllers.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.adapters.InstructionAdapter
import com.garsarel.controllers.payment.adapters.PlanAdapter
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment
import com.garsarel.data.db.Instruction
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.RecyclerInsetsDecoration
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.toFullDateFormat
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import kotlinx.android.synthetic.main.fragment_get_garsarel.*
import kotlinx.android.synthetic.main.fragment_get_garsarel.view.*

class GetGarsaRelFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    // Read lazily under the same key newInstance writes, and the !! means access fails if the
    // fragment was built without that argument.
    private val subscriptionDetail: SubscriptionDetail by lazy {
        requireArguments().getParcelable<SubscriptionDetail>(
            "subscriptions_details"
        )!!
    }

    private val plans: ArrayList<GarsaRelPlans> by lazy {
        // EXTRA_PLANS is shared with newInstance, so both sides always agree on the key.
        requireArguments().getParcelableArrayList<GarsaRelPlans>(EXTRA_PLANS)!!
    }

    // Starts empty so it can exist before arguments are read, and setViews supplies the filtered
    // plans later.
    private val planAdapter = PlanAdapter(listOf())

    private val instructionAdapter: InstructionAdapter by lazy {
        val instructions =
            listOf(Instruction(R.drawable.ic_dongle_instructions, getString(R.string.save_more_data_from_dongle)))
        InstructionAdapter(instructions)
    }

    // Back presses are consumed while the progress bar is showing.
    override fun onBackPressed(): Boolean {
        return gpb_progress_bar.visibility == View.VISIBLE
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_get_garsarel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.cbv_get_garsarel.addBackgroundComponents(
            listOf(
                    BackgroundComponent(R.drawable.bg_recently_watched_topics_small_1, 42, 41, 0f, 0.8f, scaleType = ImageView.ScaleType.FIT_START),
                    BackgroundComponent(R.drawable.bg_recently_watched_topics_big, 182, 140, 0f, 0.9f, scaleType = ImageView.ScaleType.FIT_START)
            )
        )

        view.ctb_get_garsarel.setUp(
            headingText = getString(R.string.get_garsarel),
            onBackButtonClickListener = {
                if (gpb_progress_bar.visibility != View.VISIBLE) popStackIfPossible()
            }
        )

        setPlans()

        view.dongle_instructions.layoutManager = LinearLayoutManager(requireContext())
        view.dongle_instructions.adapter = instructionAdapter

        // The decoration is added only when none exists, so running setup again does not stack
        // extra margins.
        if (view.dongle_instructions.itemDecorationCount == 0) {
            val horizontalMargin = view.dongle_instructions.resources.getDimension(R.dimen.renew_horizontal_inset).toInt()
            view.dongle_instructions.addItemDecoration(RecyclerInsetsDecoration(itemMargin = 0, horizontalMargin))
        }

        view.btn_continue.setClickListener {
            // The property value is the display name written by the most recent plan click.
            trackEvent("Choose_Plan", propertyKey = "planType", propertyValue = subscriptionDetail.plan_display_name)
            // ChooseOptionFragment receives the same SubscriptionDetail instance the plan clicks
            // mutated.
            addFragment(ChooseOptionFragment.newInstance(subscriptionDetail), true)
        }
        view.tv_cancel.setClickListener { activity?.finish() }
    }


    private fun setPlans() {
        setPlanAdapter()
        setViews()
    }

    private fun setPlanAdapter() {
        // The country code sets the currency: the Nigeria code gives NGN with the naira symbol,
        // the Ghana code gives GHS with the cedi symbol, and any other code gives USD. When
        // country is null, the currency fields keep whatever the argument carried.
        if (subscriptionDetail.country != null) {
            val country = subscriptionDetail.country!!
            val code = country.country_code
             if (code == getString(R.string.nigeria_country_code)) {
                subscriptionDetail.currency = "NGN"
                subscriptionDetail.currencySymbol = getString(R.string.naira_symbol)
            }else if (code == getString(R.string.ghana_country_code)) {
                subscriptionDetail.currency = "GHS"
                subscriptionDetail.currencySymbol = getString(R.string.cedi_symbol)
            }else {
                 subscriptionDetail.currency = "USD"
                 subscriptionDetail.currencySymbol = getString(R.string.dollar_symbol)
             }
    }
        // Every plan field is overwritten on each click, so choosing a second plan fully replaces
        // the first. The end date is converted from ISO text to full-date text, and durationInDays
        // is stored as a string.
        planAdapter.onClickListener = { plan, _, _ ->
            subscriptionDetail.plan_id = plan.planId
            subscriptionDetail.grade_group_plan_id = plan.id
            subscriptionDetail.plan_display_name = plan.displayName
            subscriptionDetail.expirationDate =
                plan.endDate.fromISOFormat().toFullDateFormat()
            subscriptionDetail.streamingOnly = plan.streamingOnly
            subscriptionDetail.planValidity = plan.durationInDays.toString()
            subscriptionDetail.instalmentId = plan.instalmentId
            subscriptionDetail.amount = plan.originalAmount
            subscriptionDetail.chargeAmount = plan.chargeAmount
            subscriptionDetail.planCode = plan.code
            btn_continue.isEnabled = true
            appAnalytics.trackAdjust("y3pavc")
            trackSubscriptionZoho()

        }
        rv_ngn_plan_list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            if (itemDecorationCount == 0) {
                // Half the renew inset is used for both item and horizontal margin here, whereas
                // the instruction list uses the full inset with zero item margin.
                val horizontalMargin = resources.getDimension(R.dimen.renew_horizontal_inset).toInt() / 2
                addItemDecoration(RecyclerInsetsDecoration(horizontalMargin, horizontalMargin))
            }
            adapter = planAdapter
            itemAnimator = SlideInUpAnimator()
        }
    }

    private fun setViews() {
        // Only plans whose gradeGroupId equals the detail's are kept, and they are ordered
        // alphabetically by displayName.
        planAdapter.setList(
            plans.filter { it.gradeGroupId == subscriptionDetail.gradeGroupId }
                .sortedBy { it.displayName }
        )

        rv_ngn_plan_list.show()
    }

    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    internal fun trackSubscriptionZoho() {
        // The value comes from the stored "PLAN" app event rather than the plan just tapped, with
        // an empty string used when no such event is stored.
        val planCode = spHelper.appEvents["PLAN"] ?: ""
        WorkUtils.scheduleZohoEvent(requireContext(), planCode)
    }

    override fun resetAllTexts() {}

    companion object {

        private const val EXTRA_PLANS = "plans"

        fun newInstance(subscriptionDetail: SubscriptionDetail, plans: ArrayList<GarsaRelPlans>): GetGarsaRelFragment {
            // The detail key must match the literal read by the subscriptionDetail delegate.
            val arguments = bundleOf(
                "subscriptions_details" to subscriptionDetail,
                EXTRA_PLANS to plans
            )
            val fragment = GetGarsaRelFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

}
