/*
 * Shows the cancel-auto-renewal screen for a subscription whose expiry date arrives through
 * newInstance, asks for confirmation in a dialog, then asks the repository to cancel. On success
 * it adds CancelSubscriptionStatus on top, and on failure it shows an error snackbar. The expiry
 * date feeds both the explanatory text and the dialog. The progress bar's visibility doubles as
 * the busy flag that gates the toolbar back button. Leaving by back or by the back-to-learning
 * button goes to DashboardActivity through clearBackStackAndStartActivity, then finishes the
 * activity.
 */
package com.garsarel.controllers.profile.cancelSubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.profile.ProfileConstant.EXPIRY_DATE
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.FragmentCancelAutoRenewBinding
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject

class CancelSubscriptionFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Read on first access from the arguments that newInstance sets. The cast requires the key to
     * hold a non-null string.
     */
    private val expiryDate: String by lazy { requireArguments().getString(EXPIRY_DATE) as String }

    companion object {
        fun newInstance(expiryDate: String): CancelSubscriptionFragment {
            val fragment = CancelSubscriptionFragment()
            fragment.arguments = bundleOf(EXPIRY_DATE to expiryDate)
            return fragment
        }
    }

    /**
     * Set in onCreateView, and the let block in onViewCreated does nothing while it is null.
     */
    var binding: FragmentCancelAutoRenewBinding? = null

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCancelAutoRenewBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Does not return to the previous screen. It calls clearBackStackAndStartActivity with
     * DashboardActivity and finishes the hosting activity, and a null activity skips both steps.
     */
    override fun onBackPressed(): Boolean {
        activity?.clearBackStackAndStartActivity(DashboardActivity::class.java)
        activity?.finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block the name view refers to the binding, not to the View parameter.
        binding?.let { view ->
            view.cbvCancelAutoRenew.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_comp_dashboard_rocks.toDrawableUri(this),
                        100,
                        100,
                        0f,
                        1f
                    )
                )
            )
            view.ctbCancelAutoRenew.setUp(
                getString(R.string.cancel_renewal), onBackButtonClickListener =  {
                    clearCurrentFocus()
                    if (view.autoRenewGpbProgressBar.visibility != View.VISIBLE) {
                        onBackPressed()
                    }
                }
            )
            // The expiry date fills the format argument of the string resource.
            view.yourSubscriptionWillRenew.text = getString(R.string.your_monthly_subscription_will_be_renewed, expiryDate)
             view.btnBackToLearning.setClickListener {
                 onBackPressed()
             }

            view.cancelAutoRenewal.setClickListener {
                // Only a status of 0 starts the cancellation request. Any other value leaves the
                // screen unchanged.
                val dialog = ConfirmCancellationDialog(requireContext(), expiryDate) { status ->
                    if (status == 0) {
                        view.autoRenewGpbProgressBar.visibility = View.VISIBLE
                        // The tokens, UUID, language and build number come from
                        // ContextExtensionUtils and spHelper. The first lambda runs on success and
                        // the second receives the error, and both hide the progress bar before
                        // acting.
                        repo.cancelMonthlySubscription(
                            ContextExtensionUtils.getAppToken(),
                            ContextExtensionUtils.getUUID(spHelper),
                            ContextExtensionUtils.getLanguage(),
                            getBuildNumberForApi(),
                            spHelper.authToken,
                            spHelper.getSubscriptionToken(),
                            {
                                view.autoRenewGpbProgressBar.visibility = View.GONE
                                addFragment(CancelSubscriptionStatus(), true)
                            },
                            { errorSubscription ->
                                view.autoRenewGpbProgressBar.visibility = View.GONE
                                showErrorSnackbar(errorSubscription)
                            }
                        )
                    }
                }
                // With both settings off, neither back nor an outside tap dismisses the dialog, so
                // the choice must be made inside it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // Runs after show() so the window already exists. It stretches the dialog to full
                // width, with its height fitted to its content.
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
