/*
 * Shows the final order summary for a subscription purchase and starts checkout from it. The user,
 * subscription choices, address and amounts are read from the fragment arguments and the stored
 * user, then rendered; the order total is computed here and written back onto the subscription
 * object. On checkout, a snapshot held by PaymentActivity decides whether the server calls can be
 * skipped; otherwise the learner is updated when country or grade changed, a subscription is
 * created, and only then does it move to the payment screen. A progress bar blocks back navigation
 * while a request is in flight.
 */
package com.garsarel.controllers.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.customViews.GlobalProgressBar
import com.garsarel.controllers.customViews.IrregularImageView
import com.garsarel.controllers.payment.PaymentActivity
import com.garsarel.controllers.payment.options.OnlinePaymentFragment
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.amountWithDecimal
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.show
import com.garsarel.util.extensions.showInstantly
import javax.inject.Inject

/**
 * Needs inject() to have filled repo, imageLoader and spHelper before onViewCreated reads them,
 * and needs both argument keys set by newInstance.
 */
class ConfirmDetailFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Read from the arguments in onViewCreated and mutated afterwards (total, subscriptionId,
     * amount), so any access before onViewCreated throws.
     */
    private lateinit var subscriptionDetail: SubscriptionDetail

    companion object {

        /**
         * Payment option codes compared against optionSelected in goToNextScreen; callers must
         * pass one of these values for navigation to happen.
         */
        private const val PAY_BY_CARD = 0
        private const val PAY_AT_BANK = 1
        private const val MOBILE_MONEY = 5
        private const val MOBILE_MONEY_TRANSFER = 6

        /**
         * Creates an instance of [ConfirmDetailFragment]
         *
         * @param optionSelected selected payment method
         * @param subscription object that contains all the subscribed info
         * @return [ConfirmDetailFragment]
         */
        fun newInstance(
            optionSelected: Int,
            subscription: SubscriptionDetail
        ): ConfirmDetailFragment {
            // These keys must match the ones read back in onViewCreated, or requireArguments()
            // yields a default 0 option and a null subscription.
            val args = Bundle().apply {
                putInt("option_selected", optionSelected)
                putParcelable("subscriptions_details", subscription)
            }
            val fragment = ConfirmDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirm_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when the key is absent, which falls into PAY_BY_CARD; the
        // parcelable read throws instead because of the non-null assertion.
        val optionSelected = requireArguments().getInt("option_selected")
        subscriptionDetail = requireArguments().getParcelable("subscriptions_details")!!

        view.findViewById<CustomBackgroundView>(R.id.cbv_confirm_detail).addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_small_1,
                    42,
                    41,
                    0.0f,
                    0.8f,
                    scaleType = ImageView.ScaleType.FIT_START
                ),
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_big,
                    182,
                    140,
                    0.0f,
                    0.9f,
                    scaleType = ImageView.ScaleType.FIT_START
                )
            )
        )

        view.findViewById<CustomToolbar>(R.id.ctb_confirm_detail).setUp(
            headingText = getString(R.string.confirm_details),
            onBackButtonClickListener = {
                if (!requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).isVisible) {
                    activity?.onBackPressed()
                }
            }
        )

        // The toolbar sits below the status bar, and the scroll view below both, so content starts
        // under the toolbar rather than behind it.
        view.findViewById<CustomToolbar>(R.id.ctb_confirm_detail).setMargin(
            topMargin = requireActivity().getStatusBarHeight()
        )

        view.findViewById<NestedScrollView>(R.id.nsv_confirm_detail).setMargin(
            topMargin = requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight()
        )
        view.findViewById<NestedScrollView>(R.id.nsv_confirm_detail)
            .linkToolbar(
                view.findViewById<CustomToolbar>(R.id.ctb_confirm_detail)
            )


        // Throws if no user is stored; the same user supplies the avatar, name and, later, the ids
        // sent to the server.
        val user = spHelper.user!!

        imageLoader.load(
            url = user.avatar_thumb!!,
            imageView = requireView().findViewById(R.id.iv_profile_icon),
            callback = { success ->
                requireView().findViewById<IrregularImageView>(
                    R.id.iv_profile_icon
                )?.run {
                    // On success the loaded image stays; only a failed load replaces it with the
                    // default avatar resource.
                    if (!success) {
                        this.setImageResource(R.drawable.ic_avatar_1)
                    }
                }
            }
        )
        imageLoader.load(
            url = user.avatar_thumb,
            imageView = requireView().findViewById(R.id.iv_profile_back),
            callback = { success ->
                with(
                    requireView().findViewById<IrregularImageView>(
                        R.id.iv_profile_back
                    )
                ) {
                    this?.run {
                        // The back image always fades in over 50 ms, and it falls back to the
                        // default avatar when loading fails.
                        show(50)
                        if (!success) imageLoader.load(R.drawable.ic_avatar_1, this)
                    }
                }
            }
        )
        view.findViewById<CustomFontTextView>(R.id.tv_profile_name).text =
            getString(
                R.string.two_string_name,
                user.firstname,
                user.lastname
            )

        view.findViewById<CustomFontTextView>(R.id.tv_subjects).text =
            subscriptionDetail.gradesToShow
        view.findViewById<CustomFontTextView>(R.id.tv_country).text =
            subscriptionDetail.country?.name

        // The if-expression's last value becomes the subscription label: streaming-only plans hide
        // the address block, other plans fill it and use the dongle label.
        val subscriptionString = if (subscriptionDetail.streamingOnly) {
            view.findViewById<LinearLayout>(R.id.ll_address).hideInstantly(true)
            getString(
                R.string.subscription_for,
                subscriptionDetail.plan_display_name,
                getString(R.string.streaming_only)
            )
        } else {
            view.findViewById<LinearLayout>(R.id.ll_address).showInstantly()

            view.findViewById<CustomFontTextView>(R.id.tv_address_1).text =
                subscriptionDetail.address?.address_line_1
            // A null address or a null or empty second line all evaluate to false here, hiding the
            // second address line.
            if (subscriptionDetail.address?.address_line_2?.isNotEmpty() == true) {
                view.findViewById<CustomFontTextView>(R.id.tv_address_2).text =
                    subscriptionDetail.address?.address_line_2
            } else {
                view.findViewById<CustomFontTextView>(R.id.tv_address_2).isVisible = false
            }
            // City and state are joined through the comma-space format string, e.g. "Accra" and
            // "Greater Accra" become one line.
            view.findViewById<CustomFontTextView>(R.id.tv_city_state).text =
                getString(
                    R.string.two_string_with_coma_space,
                    subscriptionDetail.cityName,
                    subscriptionDetail.stateName
                )
            view.findViewById<CustomFontTextView>(R.id.tv_country_address).text =
                subscriptionDetail.country?.name

            getString(
                R.string.subscription_for,
                subscriptionDetail.plan_display_name,
                getString(R.string.streaming_dongle)
            )
        }

        view.findViewById<CustomFontTextView>(R.id.tv_subscription).text =
            subscriptionString

        view.findViewById<CustomFontTextView>(R.id.tv_subscription_amount).text =
            (subscriptionDetail.chargeAmount).amountWithDecimal()
        view.findViewById<CustomFontTextView>(R.id.tv_taxes_amount).text =
            (subscriptionDetail.taxes).amountWithDecimal()
        view.findViewById<CustomFontTextView>(R.id.tv_shipping_amount).text =
            (subscriptionDetail.shippingFee).amountWithDecimal()

        // Computed here and stored on the shared object, so the value shown below, the later
        // equality check and the next screen all see it; e.g. charge 10, taxes 1.5, shipping 2
        // gives 13.5.
        subscriptionDetail.total = subscriptionDetail.chargeAmount
            .plus(subscriptionDetail.taxes)
            .plus(subscriptionDetail.shippingFee)

        view.findViewById<CustomFontTextView>(R.id.tv_currency_symbol).text =
            subscriptionDetail.currencySymbol

        view.findViewById<CustomFontTextView>(R.id.tv_order_total_amount).text =
            (subscriptionDetail.total).amountWithDecimal()

        // Returns to the activity's fragment at position 1, while the shipping-address link below
        // only pops one back-stack entry.
        view.findViewById<CustomFontTextView>(R.id.tv_change_country).setClickListener {
            getBackToUnlockAllContent()
        }

        requireView().findViewById<CustomFontTextView>(R.id.tv_change_shipping_address)
            .setClickListener {
                popStackIfPossible()
            }

        view.findViewById<CustomFontButton>(R.id.btn_checkout).setClickListener {

            appAnalytics.trackAdjust(token = "ADJUST_CHECKOUT_EVENT_TOKEN")

            // When the activity's saved snapshot equals the current details, the subscription was
            // already created for them and the screen advances without any server call; a
            // differing or missing snapshot, or a host that is not PaymentActivity, goes through
            // the learner update path.
            getSavedSubscription()?.let {
                if (it == subscriptionDetail) {
                    goToNextScreen(optionSelected)
                } else {
                    updateLearner(optionSelected)
                }
            } ?: run {
                updateLearner(optionSelected)
            }

            // Runs on every tap, right after the request starts and before any result arrives.
            trackSubscriptionZoho()
        }

        view.findViewById<CustomFontTextView>(R.id.tv_cancel).setClickListener {
            // Cancel finishes the whole payment activity, not only this fragment.
            activity?.finish()
        }
    }

    private fun getSavedSubscription(): SubscriptionDetail? = (activity as? PaymentActivity)?.savedSubscriptionDetails

    private fun updateLearner(
        optionSelected: Int
    ) {
        // The progress bar stays on through a successful learner update and is hidden only by
        // createSubscription's callbacks or by this method's error callback.
        showProgressBar()

        val user = spHelper.user!!

        // The learner update is skipped only when country, grade and grade group are all
        // unchanged; any change sends it before creating the subscription.
        if (user.countryNotChanged(subscriptionDetail.country?.id) &&
            user.gradeNotChanged(subscriptionDetail.gradeId) &&
            !user.gradeGroupChanged(subscriptionDetail.gradeGroupId)
        ) {
            createSubscription(optionSelected)
        } else {
            // A changed grade group also clears the stored current grade before the server update.
            if (user.gradeGroupChanged(subscriptionDetail.gradeGroupId)) {
                spHelper.clearCurrentGrade()
            }

            val uuid = spHelper.getUUID()
            val language = getLanguage()
            val appToken = getAppToken()
            val buildNumber = getBuildNumberForApi()
            val authToken = spHelper.authToken
            val userId = spHelper.user!!.id
            val subscriptionObject = subscriptionDetail.gradeId
            // Falls back to the user's current country when the subscription carries none.
            val countryId = subscriptionDetail.country?.id ?: user.country.id

            repo.updateLearner(
                uuid,
                language,
                appToken,
                buildNumber,
                authToken,
                userId,
                subscriptionObject,
                countryId,
                { _, _ ->
                    createSubscription(optionSelected)
                },
                {
                    hideProgressBar()
                    // The error snackbar appears only when handleNoInternetError() returns true.
                    if (handleNoInternetError()) {
                        showErrorSnackbar(it)
                    }
                }
            )
        }
    }

    private fun trackSubscriptionZoho() {
        // When no CHECKOUT entry is stored, an empty string is scheduled instead of skipping the
        // event.
        val eventToZoho = spHelper.appEvents["CHECKOUT"] ?: ""
        WorkUtils.scheduleZohoEvent(requireContext(), eventToZoho)
    }

    private fun createSubscription(optionSelected: Int) {

        val user = spHelper.user!!

        // The request body is built from the subscription details together with the stored user's
        // id.
        val subscriptionObject = subscriptionDetail.getJsonObject(user.id)

        val appToken = getAppToken()
        val uuid = spHelper.getUUID()
        val language = getLanguage()
        val buildNumber = getBuildNumberForApi()
        val authToken = spHelper.authToken

        repo.createSubscription(
            appToken,
            uuid,
            language,
            buildNumber,
            authToken,
            subscriptionObject,
            {
                hideProgressBar()
                // The id is stored before the snapshot is taken, so the saved copy carries the
                // server id; the non-null assertion throws on an empty response.
                subscriptionDetail.subscriptionId = it!!.subscription.id
                savedSubscription()
                subscriptionDetail.amount = it!!.subscription.total
                goToNextScreen(optionSelected)
            },
            {
                hideProgressBar()

                if (handleNoInternetError()) {
                    showErrorSnackbar(it)
                }
            }
        )
    }

    private fun savedSubscription() {
        (activity as? PaymentActivity)?.savedSubscriptionDetails = subscriptionDetail.copy()
    }

    private fun goToNextScreen(optionSelected: Int) {
        // Only PAY_BY_CARD opens a further screen; the other listed codes and any unlisted value
        // leave the user here.
        when (optionSelected) {
            PAY_BY_CARD -> addFragment(
                fragment = OnlinePaymentFragment.newInstance(subscriptionDetail),
                true
            )
            PAY_AT_BANK, MOBILE_MONEY, MOBILE_MONEY_TRANSFER -> { }
        }
    }

    private fun getBackToConfirmProfile() = popUptoFragment(2)
    /**
     * Positions are interpreted by PaymentActivity.popUpToFragment; nothing happens when the host
     * is another activity.
     */
    private fun getBackToUnlockAllContent() = popUptoFragment(1)

    private fun popUptoFragment(fragmentPosition: Int) {
        (activity as? PaymentActivity)?.popUpToFragment(fragmentPosition)
    }

    /**
     * Reports true while the progress bar is visible, the same check the toolbar back button uses
     * before going back.
     */
    override fun onBackPressed(): Boolean = this.requireView()
        .findViewById<GlobalProgressBar>(R.id.gpb_progress_bar)
        .isVisible

    override fun resetAllTexts() { }

    /**
     * Paired with hideProgressBar: the back button is disabled for the same span the progress bar
     * runs, and every request path here calls hideProgressBar on completion.
     */
    private fun showProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = false
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).start()
    }

    private fun hideProgressBar() {
        requireView().findViewById<AppCompatImageButton>(R.id.ib_back_button).isEnabled = true
        requireView().findViewById<GlobalProgressBar>(R.id.gpb_progress_bar).stop()
    }
}
