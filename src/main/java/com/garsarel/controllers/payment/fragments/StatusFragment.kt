/*
 * Shows the result of a payment in one of three modes, chosen by the arguments that newInstance
 * packs: success, plain failure, or API failure. onViewCreated reads those arguments, sets the
 * icon, the button text and the button style, and in success or API-failure mode starts a token
 * check through the repository while a progress bar runs. Back navigation, from the toolbar, the
 * close button or the system, goes through onBackPressed. On success it waits until the progress
 * bar is hidden, then goes to the dashboard. After an API failure it goes there at once. After a
 * plain failure it pops the back stack.
 */
package com.garsarel.controllers.payment.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentStatusBinding
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri

import javax.inject.Inject

class StatusFragment : BaseFragment() {

    var binding: FragmentStatusBinding? = null
    /**
     * These two flags are set from the arguments in onViewCreated and read later by onBackPressed
     * to pick the navigation path.
     */
    private var isStatus = false
    private var apiFailure = false

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper
    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the heading is missing; newInstance always stores a non-null heading.
        val heading = requireArguments().getString(EXTRA_HEADING) as String
        isStatus = requireArguments().getBoolean(EXTRA_IS_STATUS)
        val statusTitle = requireArguments().getString(EXTRA_STATUS_TITLE)
        val statusMessage = requireArguments().getString(EXTRA_STATUS_MESSAGE)
        apiFailure = requireArguments().getBoolean(EXTRA_API_FAILURE)

        // Only these modes validate the token, and only they start the progress bar that
        // onBackPressed checks.
        if (isStatus || apiFailure) {
            validateToken()
        }

        binding?.apply {

            // background view
            cbvStatus.addBackgroundComponents(listOf(BackgroundComponent(R.drawable.bg_payment_activity.toDrawableUri(this@StatusFragment), 286, 344, 1f, 0f, scaleType = ImageView.ScaleType.FIT_END.ordinal)))

            ctbStatus.setUp(heading,
                onBackButtonClickListener = { onBackPressed() })

            ctbStatus.setMargin(topMargin = requireActivity().getStatusBarHeight())

            // Places the icon below the status bar and toolbar, plus 132 dp.
            icStatusIcon.setMargin(topMargin = requireActivity().run { getStatusBarHeight() + getToolBarHeight() + dpToPixel(132) })
            if (isStatus) {
                icStatusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_payment_success
                    )
                )
                btnClose.text = getString(R.string.back_to_learning)
                TextViewCompat.setTextAppearance(btnClose, R.style.buttonStyle2)
            } else {
                icStatusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_payment_failed
                    )
                )
                // An API failure hides the close button, so the user leaves only through the
                // toolbar or system back, both of which go to the dashboard.
                if (apiFailure) {
                        btnClose.visibility = View.GONE
                } else {
                    btnClose.text = getString(R.string.try_again)
                }
                TextViewCompat.setTextAppearance(btnClose, R.style.buttonStyle1)
            }

            tvStatusTitle?.text = statusTitle
            tvStatusMsg?.text = statusMessage
            // The button reuses the back logic. In success mode it goes to the dashboard, and in
            // plain failure mode "try again" pops the back stack to the previous screen.
            btnClose.setClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Always returns true, so the back press is always consumed here. In success mode the press
     * does nothing while the progress bar is visible, that is, while the token check is still
     * running.
     */
    override fun onBackPressed(): Boolean {
        if (isStatus) {
            // This is also false when binding is null, because null == false is false, so nothing
            // happens after the view is gone.
            if (binding?.gpbProgressBar?.isVisible == false) {
                backToDashBoard()
            }
            return true
        } else if (apiFailure) {
            backToDashBoard()
            return true
        }
        popStackIfPossible()
        return true
    }

    private fun backToDashBoard() {
        // The back stack is cleared before the host activity is finished, so back from the
        // dashboard does not return to the payment flow.
        activity?.clearBackStackAndStartActivity(DashboardActivity::class.java)
        activity?.finish()
    }

    /**
     * Both callbacks only stop the progress bar. Stopping it is what lets onBackPressed continue
     * to the dashboard in success mode, whether the check succeeds or fails.
     */
    private fun validateToken() {
        binding?.gpbProgressBar?.start()
        repo.validateToken(appToken = getAppToken(),
            deviceUuid = spHelper.getUUID(),
            language = getLanguage(),
            buildNumber = getBuildNumberForApi(),
            authToken = spHelper.authToken,
            onlyCheckToken = false,
            onSuccess = { _, _ ->
                binding?.gpbProgressBar?.stop()
            },
            onFailure = {
                binding?.gpbProgressBar?.stop()
            })
    }

    companion object {
        private const val EXTRA_HEADING: String = "heading"
        private const val EXTRA_IS_STATUS: String = "is_status"
        private const val EXTRA_STATUS_TITLE: String = "status_title"
        private const val EXTRA_STATUS_MESSAGE: String = "status_message"
        private const val EXTRA_API_FAILURE: String = "api_failure"

        /**
         * A null apiFailure is stored as false. A null statusMessage is stored as is and leaves
         * the message text empty.
         */
        fun newInstance(
            heading: String,
            isStatus: Boolean,
            statusTitle: String,
            statusMessage: String?,
            apiFailure: Boolean? = null,
        ): StatusFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_HEADING, heading)
            bundle.putBoolean(EXTRA_IS_STATUS, isStatus)
            bundle.putString(EXTRA_STATUS_TITLE, statusTitle)
            bundle.putString(EXTRA_STATUS_MESSAGE, statusMessage)
            bundle.putBoolean(EXTRA_API_FAILURE, apiFailure ?: false)
            val fragment = StatusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
