/*
 * Shows the outcome of a mobile money transfer from a transfer-details object and an amount string
 * that callers pass through newInstance, which stores them in the arguments bundle for lazy
 * properties to read back. onViewCreated draws decorative background images, points the toolbar
 * back arrow and the bottom button at the same exit path, then fills the text fields. Exiting
 * starts the dashboard with a cleared back stack and finishes the current activity. The fragment
 * must carry these arguments before its view is created, or the first lazy read throws.
 */
package com.garsarel.controllers.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.garsarel.R
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.data.api.response.MobileMoneyTransferDetails
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.setClickListener

class MobileMoneyTransferStatusFragment : BaseFragment() {

    /**
     * Read on first use in bindTransactionDetails; requireArguments throws if the fragment was
     * built without arguments, while a missing key just gives null.
     */
    private val amount by lazy { requireArguments().getString("amount") }
    private val paymentResponse: MobileMoneyTransferDetails by lazy {
        // The cast to a non-null type makes a missing "payment_response" entry throw on first
        // access instead of yielding null.
        requireArguments().getParcelable<MobileMoneyTransferDetails>("payment_response") as MobileMoneyTransferDetails
    }

    companion object {
        fun newInstance(
            mobileMoneyTransactionDetails: MobileMoneyTransferDetails,
            amount: String
        ) = MobileMoneyTransferStatusFragment().apply {
            // These keys must match the ones read by the lazy properties above; a rename on one
            // side alone breaks the screen at bind time.
            arguments = bundleOf(
                "payment_response" to mobileMoneyTransactionDetails,
                "amount" to amount
            )
        }
    }

    /**
     * No dependencies are injected here.
     */
    override fun inject() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mobile_money_transfer_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<CustomBackgroundView>(R.id.mobile_money_transfer_details_background).addBackgroundComponents(
            listOfBGComponents = listOf(
                BackgroundComponent(
                    R.drawable.bg_recently_watched_topics_small_1,
                    42,
                    41,
                    frPositionX = 0F,
                    frPositionY = 0.8F,
                    scaleType = ImageView.ScaleType.FIT_START
                ),
                BackgroundComponent(R.drawable.bg_recently_watched_topics_big,
                    182,
                    140,
                    frPositionX = 0F,
                    frPositionY = 0.9F,
                    scaleType = ImageView.ScaleType.FIT_START)
            )
        )

        // Back arrow and the button below both route to onBackPressed, so every exit from this
        // screen leaves the payment flow.
        view.findViewById<CustomToolbar>(R.id.ctb_status).setUp(
            headingText = getString(R.string.mobile_money),
            onBackButtonClickListener = {
                onBackPressed()
            })

        view.findViewById<CustomFontButton>(R.id.btn_back_to_learning).setClickListener {
            onBackPressed()
        }

        bindTransactionDetails()
    }

    private fun bindTransactionDetails(){
        // Runs from onViewCreated, so requireView is already valid; each field is formatted
        // through a string resource except the reference, which is shown raw.
        requireView().findViewById<CustomFontTextView>(R.id.customFontTextView3).text = getString(R.string.mobile_money_amount, amount)
        requireView().findViewById<CustomFontTextView>(R.id.customFontTextView5).text = getString(R.string.mobile_money_name, paymentResponse.account_name)
        requireView().findViewById<CustomFontTextView>(R.id.customFontTextView6).text = getString(R.string.mobile_money_provider, paymentResponse.provider)
        requireView().findViewById<CustomFontTextView>(R.id.customFontTextView9).text = getString(R.string.mobile_money_number2, paymentResponse.account_number)
        requireView().findViewById<CustomFontTextView>(R.id.customFontTextView8).text = paymentResponse.reference
        // The reference hint is formatted with the account number, not the reference.
        requireView().findViewById<CustomFontTextView>(R.id.use_the_reference).text = getString(R.string.use_the_reference, paymentResponse.account_number)
    }

    // Leaves the payment flow and returns to a fresh dashboard
    override fun onBackPressed(): Boolean {
        // Starts the dashboard before finishing this activity; if the fragment is detached,
        // activity is null and both calls do nothing.
        activity?.let { it.clearBackStackAndStartActivity(DashboardActivity::class.java) }
        activity?.finish()
        return true
    }

    /**
     * Nothing to reset, as the texts are set only once in bindTransactionDetails.
     */
    override fun resetAllTexts() {
    }
}
