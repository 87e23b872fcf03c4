/*
 * Shows the premium plan picker for one subscription and then routes to the payment step. The
 * fragment's arguments hold a SubscriptionDetail and a plan list, so create it with newInstance.
 * setPlans fills in the detail's currency from its country. It then lists only the plans that
 * match the detail's grade group, shortest first. Tapping a plan writes that plan's fields into
 * the same SubscriptionDetail object. The continue button logs analytics and passes that changed
 * object to either the scratch-card PIN screen or the option chooser. Back navigation is ignored
 * while the progress bar is visible.
 */
package com.garsarel.controllers.payment.fragments.getulesson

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
import com.garsarel.controllers.payment.adapters.PlanAdapter
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentGetGarsarelBinding
import com.garsarel.util.RecyclerInsetsDecoration
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toFullDateFormat
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

class GetGarsaRelFragment : BaseFragment() {
    /**
     * Read once and then shared, so the plan click handler and the continue button both change
     * this same object. The cast throws if the argument is missing.
     */
    private val subscriptionDetail by lazy {
        requireArguments().getParcelable<SubscriptionDetail>("subscriptions_details") as SubscriptionDetail
    }

    /**
     * Assigned in onCreateView. Every later access uses safe calls.
     */
    var binding: FragmentGetGarsarelBinding? = null

    /**
     * Holds the plans for every grade group. setViews narrows it to the detail's grade group.
     */
    private val plans by lazy {

        requireArguments().getParcelableArrayList<GarsaRelPlans>(
            "plans"
        ) as ArrayList<GarsaRelPlans>

    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Created empty before any view exists. setViews supplies the real list once the RecyclerView
     * has this adapter.
     */
    private val planAdapter = PlanAdapter(emptyList())


    /**
     * Returns true only when the binding exists and the progress bar is visible. It returns false
     * when the binding is null.
     */
    override fun onBackPressed(): Boolean {
        return (binding?.gpbProgressBar != null && binding?.gpbProgressBar?.visibility == View.VISIBLE)
    }
    companion object {
        /**
         * The bundle keys must match the ones the lazy properties read, "subscriptions_details"
         * and "plans".
         */
        fun newInstance( subscriptionDetail: SubscriptionDetail,
                         plans: ArrayList<GarsaRelPlans>): GetGarsaRelFragment {
            val args = bundleOf(
                "subscriptions_details" to subscriptionDetail,
                "plans" to plans
            )
            val fragment = GetGarsaRelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inject() {
        // Fills the @Inject fields, including spHelper, which trackSubscriptionZoho reads.
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's view is attached by the fragment manager,
        // not here.
        return FragmentGetGarsarelBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Adds two decorative background images. The numbers are passed to BackgroundComponent
            // as given.
            cbvGetGarsarel.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_recently_watched_topics_small_1.toDrawableUri(
                            this@GetGarsaRelFragment
                        ),
                        42, 41, 0f, 0.8f,
                        scaleType = ImageView.ScaleType.FIT_START.ordinal
                    ),
                    BackgroundComponent(
                        R.drawable.bg_recently_watched_topics_big.toDrawableUri(
                            this@GetGarsaRelFragment
                        ),
                        182, 140, 0f, 0.9f,
                        scaleType = ImageView.ScaleType.FIT_START.ordinal
                    )
                )
            )
            // The toolbar back button uses the same progress-bar guard as onBackPressed, so
            // neither path can leave during work in progress.
            ctbGetGarsarel.setUp(
                headingText = getString(R.string.get_garsarel_premium),
                onBackButtonClickListener = {
                    if (gpbProgressBar.visibility != View.VISIBLE) {
                        popStackIfPossible()
                    }
                }
            )
            // Wires the adapter and fills the list before the continue listener exists.
            // btnContinue is enabled in this file only by a plan click.
            setPlans()
            btnContinue.setClickListener {
                // Nullable name and currency fall back to an empty string before going into the
                // analytics bundle.
                appAnalytics.logEventAll(
                    key = "ul_subscription_select_plan",
                    attributes = bundleOf(
                        "subscription_plan_type" to (subscriptionDetail.plan_display_name
                            ?: ""),
                        "subscription_plan_amount" to subscriptionDetail.chargeAmount,
                        "subscription_plan_currency" to (subscriptionDetail.currency
                            ?: ""),
                        "grade" to subscriptionDetail.gradeDisplayName
                    )
                )

                trackEvent("Choose_Plan",
                    propertyKey = "planType",
                    propertyValue = subscriptionDetail.plan_display_name)

                // Only planCode "biennial" takes the scratch-card path, which fixes the payment
                // mode and notes and turns off auto-renew before pushing the PIN screen. Any other
                // code, including a null planCode when no plan was tapped, goes to
                // ChooseOptionFragment.
                if (subscriptionDetail.planCode == "biennial") {
                    subscriptionDetail.paymentMode = "scratch_card"
                    subscriptionDetail.notes = "scratch_card"
                    subscriptionDetail.autoRenew = false
                    addFragment(
                        ScratchCardPinFragment.newInstance(subscriptionDetail),
                        true
                    )
                } else {
                    addFragment(
                        ChooseOptionFragment.newInstance(subscriptionDetail),
                        true
                    )
                }
            }
        }
    }

    private fun setPlans() {
        // Order matters: the adapter and its click handler are attached before setViews pushes the
        // list.
        setPlanAdapter()
        setViews()
    }

    private fun setPlanAdapter() {

        // Leaves the currency as passed in when the country is null. Otherwise the country code is
        // compared with string resources. For example, a code equal to R.string.ghana_country_code
        // sets "GHS" with the cedi symbol. Any code with no match falls to USD.
        if (subscriptionDetail.country != null) {
            when (subscriptionDetail.country?.country_code) {
                getString(R.string.nigeria_country_code) -> {
                    subscriptionDetail.currency = "NGN"
                    subscriptionDetail.currencySymbol = getString(R.string.naira_symbol)
                }
                getString(R.string.ghana_country_code) -> {
                    subscriptionDetail.currency = "GHS"
                    subscriptionDetail.currencySymbol = getString(R.string.cedi_symbol)
                }
                getString(R.string.sierra_leone_country_code) -> {
                    subscriptionDetail.currency = "SLL"
                    subscriptionDetail.currencySymbol = getString(R.string.leone_symbol)
                }
                getString(R.string.kenya_country_code) -> {
                    subscriptionDetail.currency = "KES"
                    subscriptionDetail.currencySymbol = getString(R.string.kenyan_shilling_symbol)
                }
                getString(R.string.britain_country_code) -> {
                    subscriptionDetail.currency = "GBP"
                    subscriptionDetail.currencySymbol = getString(R.string.pounds_symbol)
                }
                getString(R.string.uganda_country_code) -> {
                    subscriptionDetail.currency = "UGX"
                    subscriptionDetail.currencySymbol = getString(R.string.ugandan_shilling_symbol)
                }
                getString(R.string.south_africa_country_code) -> {
                    subscriptionDetail.currency = "ZAR"
                    subscriptionDetail.currencySymbol = getString(R.string.rand_symbol)
                }
                else -> {
                    subscriptionDetail.currency = "USD"
                    subscriptionDetail.currencySymbol = getString(R.string.dollar_symbol)
                }
            }
        }

        // Each tap overwrites the plan fields on the shared detail, so the last tap wins.
        // expirationDate holds endDate reformatted from ISO, while planValidity keeps the raw
        // endDate.
        planAdapter.onClickListener = { plan, _, _ ->
            subscriptionDetail.plan_id = plan.planId
            subscriptionDetail.grade_group_plan_id = plan.id
            subscriptionDetail.plan_display_name = plan.displayName
            subscriptionDetail.expirationDate = plan.endDate.fromISOFormat().toFullDateFormat()
            subscriptionDetail.streamingOnly = plan.streamingOnly
            subscriptionDetail.planValidity = plan.endDate
            subscriptionDetail.instalmentId = plan.instalmentId

           subscriptionDetail.amount = plan.originalAmount
                subscriptionDetail.chargeAmount = plan.chargeAmount

            subscriptionDetail.planCode = plan.code
            binding?.btnContinue?.isEnabled = true

            subscriptionDetail.googlePayProductId = plan.googlePayProductId
           plan.isBundlePlan

           appAnalytics.trackAdjust("y3pavc")

           trackSubscriptionZoho()
        }

        binding?.rvNgnPlanList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Adds the inset decoration only when none is present, so running this again on the
            // same RecyclerView does not double the spacing.
            if (itemDecorationCount == 0) {
                // Half the dimension, truncated to a whole number. For example, 25px gives 12.5,
                // which becomes 12px on each side.
                val inset = (resources.getDimension(R.dimen.renew_horizontal_inset) / 2).toInt()
                addItemDecoration(
                    RecyclerInsetsDecoration(
                        inset,
                        inset
                    )
                )
            }
        }

        binding?.rvNgnPlanList?.adapter = planAdapter
        binding?.rvNgnPlanList?.itemAnimator = SlideInUpAnimator()

    }

    private fun setViews() {
        val gradeGroupId = subscriptionDetail.gradeGroupId
        // Keeps only plans with the same gradeGroupId and sorts them by ascending duration. For
        // example, durations 365, 30 and 90 are shown as 30, 90, 365. If nothing matches, the list
        // is empty but still made visible.
        val plansList = plans.filter { it.gradeGroupId == gradeGroupId }.sortedBy { it.durationInDays }

        planAdapter.setList(plansList)

        binding?.rvNgnPlanList?.show()
    }

    /**
     * Schedules a Zoho event for the plan stored in the app events
     */
    private fun trackSubscriptionZoho() {
        // A missing "PLAN" entry in app events is sent as an empty string.
        val plan = spHelper.appEvents["PLAN"] ?: ""
        WorkUtils.scheduleZohoEvent(requireContext(), plan)
    }
}
