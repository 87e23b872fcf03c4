package com.garsarel.controllers.payment.options.callUs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.payment.options.RequestHomeVisitFragment
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentCallUsStatusBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject

/**
 * A fragment class for managing and displaying the status of a call interaction.
 * This fragment inherits from [BaseFragment], providing additional functionality tailored for call status management.
 *
 * Note: This class is deprecated because [CallUsFragment] is deprecated.
 */
@Deprecated("Because CallUsFragment is deprecated")
class CallUsStatusFragment : BaseFragment() {
    @Inject
    lateinit var spHelper: SPHelper

    var binding: FragmentCallUsStatusBinding? = null
    var isStatus = false
    private lateinit var subscriptionDetail: SubscriptionDetail

    companion object {
        private const val EXTRA_IS_STATUS = "is_status"

        /**
         * Creates a new instance of [CallUsStatusFragment].
         *
         * @param isStatus The status parameter that indicates a specific state.
         * @param subscriptionDetail The [SubscriptionDetail] object related to the subscription.
         * @return A new instance of [CallUsStatusFragment].
         */
        fun newInstance(isStatus: Boolean, subscriptionDetail: SubscriptionDetail): CallUsStatusFragment {
            val fragment = CallUsStatusFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_IS_STATUS, isStatus)
            args.putParcelable("subscriptions_details", subscriptionDetail)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called to handle the back button press event. It checks the
     * current status of the `isStatus` flag. If `isStatus` is true,
     * it finishes the activity and returns true to indicate the back press
     * has been handled. If `isStatus` is false, it attempts to pop the
     * fragment from the stack if possible.
     *
     * @return Boolean True if the back press was handled, false otherwise.
     */
    override fun onBackPressed(): Boolean {
        // The success state closes the whole activity, while the failure state only pops this
        // fragment.
        return if (isStatus) {
            activity?.finish()
            true
        } else popStackIfPossible()
    }


    /**
     * spHelper is used in onViewCreated and callNow, so this injection must have run before
     * either.
     */
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this@CallUsStatusFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallUsStatusBinding.inflate(inflater)
        // The binding was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments this falls back to false, which shows the failure state.
        isStatus = arguments?.getBoolean(EXTRA_IS_STATUS) ?: false

        // The cast throws if the "subscriptions_details" argument is missing, so this fragment
        // must be created through newInstance. The key must match the one written there.
        subscriptionDetail = arguments?.getParcelable<SubscriptionDetail>("subscriptions_details") as SubscriptionDetail

        binding?.let { callUsStatusBinding ->
            // Setup view background
            callUsStatusBinding.cbvCallUsStatus.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_payment_activity.toDrawableUri(this),
                        286,
                        344,
                        1f,
                        0f,
                        scaleType = ImageView.ScaleType.FIT_END.ordinal
                    )
                )
            )

            // Template customizations
            callUsStatusBinding.ctbCallUsStatus.setUp(
                headingText = getString(R.string.call_us),
                onBackButtonClickListener = {
                    activity?.finish()
                }
            )
            // Setup layout for notch screen phone
            callUsStatusBinding.ctbCallUsStatus.setMargin(
                topMargin = getStatusBarHeight(requireActivity())
            )

            // The icon sits below the status bar and toolbar plus 132dp. For example, at density 2
            // with a 48px status bar and a 112px toolbar, the margin is 48 + 112 + 264 = 424px.
            callUsStatusBinding.icCallUsStatusIcon.setMargin(
                topMargin = getStatusBarHeight(requireActivity()) + ContextExtensionUtils.getToolBarHeight(requireActivity()) + ContextExtensionUtils.dpToPixel(
                    requireActivity(),
                    132
                )
            )

            // Both strings are filled by whichever branch runs and applied together after the
            // listeners are set.
            var title = ""
            var subtitle = ""
            if (isStatus) {
                callUsStatusBinding.icCallUsStatusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_payment_success
                    )
                )

                callUsStatusBinding.tvRequestAVisit.visibility = View.VISIBLE
                title = getString(R.string.thank_you)
                subtitle = getString(R.string.call_us_success_msg)

            } else {
                callUsStatusBinding.icCallUsStatusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_payment_failed
                    )
                )
                callUsStatusBinding.tvNumber.visibility = View.VISIBLE
                callUsStatusBinding.tvNumber.text = spHelper.getNigeriaCustomerCareNumber()
                title = getString(R.string.calling_failed)
                subtitle = getString(R.string.call_us_fail_msg)
            }

            // Both listeners are attached in either state. Each branch above only sets its own
            // view to VISIBLE: the visit link on success, the number on failure.
            callUsStatusBinding.tvRequestAVisit.setClickListener {
                addFragment(RequestHomeVisitFragment.newInstance(subscriptionDetail), true)
            }

            callUsStatusBinding.tvNumber.setClickListener {
                callNow()
            }

            callUsStatusBinding.tvCallUsStatusTitle?.text = title
            callUsStatusBinding.tvCallUsStatusMsg?.text = subtitle
            callUsStatusBinding.btnClose.setClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Opens the dialer with the Nigeria Customer Care number.
     *
     * This function creates an intent with the action 'ACTION_DIAL',
     * which opens the phone's dialer with the specified phone number
     * pre-filled.
     *
     * The phone number is retrieved from the Shared Preferences helper
     * by calling [spHelper.getNigeriaCustomerCareNumber].
     *
     * This function should be called to connect the user to the customer
     * care service directly.
     */
    private fun callNow() {
        // ACTION_DIAL only pre-fills the dialer and never places the call, so no call permission
        // is involved.
        val intent = Intent(Intent.ACTION_DIAL)
        // The number is read from preferences again at tap time rather than taken from the text of
        // tvNumber.
        intent.data = Uri.parse("tel:${spHelper.getNigeriaCustomerCareNumber()}")
        startActivity(intent)
    }
}
