/*
 * Shows the outcome of a mobile money payment on a shared status layout. The arguments packed by
 * newInstance pick the status icon, the title and the message. Both the toolbar back button and
 * the close button leave for the dashboard through onBackPressed, which starts DashboardActivity
 * through clearBackStackAndStartActivity and then finishes the host activity.
 */
package com.garsarel.controllers.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.customViews.CustomBackgroundView
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.CustomToolbar
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

class MobileMoneyStatusFragment : BaseFragment() {
    @Inject lateinit var repo: Repo
    @Inject lateinit var spHelper: SPHelper

    /**
     * Read on first use inside onViewCreated. requireArguments throws if the fragment was built
     * without a bundle, so create it through newInstance. A null here, which is the newInstance
     * default, selects the failure branch below.
     */
    private val mobileMoneyAction by lazy { requireArguments().getString("mobile_money_action") }
    /**
     * Null when newInstance got no message; the status text then falls back to the
     * authorize-payment string.
     */
    private val message by lazy { requireArguments().getString("message") }

    override fun inject() {
        // Fills repo and spHelper from the app-wide component; those lateinit fields throw if read
        // before this has run.
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(action: String? = null, paymentStatus: Boolean,
                        mobilePaymentId: Long = 0, message: String? = null) = MobileMoneyStatusFragment().apply {
            // The action and message keys must match the strings read by the lazy properties
            // above, or those reads return null and the failure screen appears.
            arguments = bundleOf("mobile_money_action" to action,
                "payment_status" to paymentStatus, "mobile_payment_id" to mobilePaymentId,
                "message" to message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Views */
        (requireView().findViewById(R.id.cbv_status) as CustomBackgroundView).addBackgroundComponents(listOf(
            BackgroundComponent(R.drawable.bg_payment_activity, 286, 344, 1.0f, 0.0f,
                scaleType = ImageView.ScaleType.FIT_END)))
        (requireView().findViewById(R.id.ctb_status) as CustomToolbar).setUp(getString(R.string.pay_with_mobile_money),
            onBackButtonClickListener = { onBackPressed() })
        // Unknown non-null actions leave the status icon and title untouched
        when (mobileMoneyAction) {
            "pay_offline" -> {
                (requireView().findViewById(R.id.ic_status_icon) as AppCompatImageView).setImageResource(
                    R.drawable.ic_payment_in_progress)
                (requireView().findViewById(R.id.tv_status_title) as CustomFontTextView).text =
                    getString(R.string.payment_initiated)
            }
            "success" -> {
                (requireView().findViewById(R.id.tv_status_title) as CustomFontTextView).text =
                    getString(R.string.payment_in_progress)
            }
            // Reached when no action was passed, e.g. newInstance(paymentStatus = false), and
            // shows the failed icon with the error title. The success branch, by contrast, only
            // swaps the title and keeps the layout's default icon.
            null -> {
                (requireView().findViewById(R.id.ic_status_icon) as AppCompatImageView).setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_failed))
                (requireView().findViewById(R.id.tv_status_title) as CustomFontTextView).text =
                    getString(R.string.error_processing_transaction)
            }
        }
        (requireView().findViewById(R.id.tv_status_msg) as CustomFontTextView).text =
            message ?: getString(R.string.authorize_mobile_money_payment)
        // Closing goes through onBackPressed, so it takes the same exit path as the toolbar back
        // arrow.
        requireView().findViewById<CustomFontButton>(R.id.btn_close).setClickListener { onBackPressed() }
    }

    override fun resetAllTexts() {}

    override fun onBackPressed(): Boolean {
        // Start the dashboard on a cleared back stack, then finish this activity. Both calls are
        // skipped once the fragment is detached, since activity is then null.
        activity?.clearBackStackAndStartActivity(DashboardActivity::class.java)
        activity?.finish()
        return true
    }
}
