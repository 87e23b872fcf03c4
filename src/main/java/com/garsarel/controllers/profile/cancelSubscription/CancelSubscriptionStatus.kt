/*
 * Shows the result screen after the monthly subscription cancellation succeeds, with one rock
 * graphic layered onto its background view. The binding is inflated in onCreateView and wired in
 * onViewCreated. The Close button and the back action share onBackPressed, which calls
 * clearBackStackAndStartActivity with DashboardActivity and then finishes the hosting activity.
 */
package com.garsarel.controllers.profile.cancelSubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.databinding.FragmentMonthlySubscriptionCancelledBinding
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toDrawableUri

class CancelSubscriptionStatus : BaseFragment() {

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * Null until onCreateView runs, so onViewCreated wires views only once it is set.
     */
    var binding: FragmentMonthlySubscriptionCancelledBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMonthlySubscriptionCancelledBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.cbvCancellationStatus.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_comp_dashboard_big_rock_one.toDrawableUri(this),
                        223,
                        430,
                        1.0f,
                        .339f
                    )
                )
            )

            it.btnClose.setClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Returns true after leaving. A null activity skips both the dashboard start and the finish.
     */
    override fun onBackPressed(): Boolean {
        activity?.clearBackStackAndStartActivity(DashboardActivity::class.java)
        activity?.finish()
        return true
    }
}
