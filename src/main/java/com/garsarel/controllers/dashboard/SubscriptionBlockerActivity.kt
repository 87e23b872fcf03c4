/*
 * Adds an initial screen, then turns effects emitted by the activity-scoped view model into
 * navigation. Each effect either finishes the activity or adds a payment fragment built from that
 * effect's data. Effects are collected only while the activity is at least started, and the
 * collector is launched in onCreate before the first fragment is added.
 */
package com.garsarel.controllers.dashboard

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garsarel.R
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment
import com.garsarel.core.ui.BaseActivity
import com.garsarel.core.ui.extension.FragmentTransactionType
import com.garsarel.subscriptions.ui.view.SubscriptionBlockerActivityViewModel
import com.garsarel.subscriptions.ui.view.SubscriptionBlockerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Effect
import unnamed.showFragment

@AndroidEntryPoint
class SubscriptionBlockerActivity : BaseActivity() {

    /**
     * The viewModels delegate ties the view model to this activity, so it and its effect flow
     * survive configuration changes.
     */
    private val viewModel by viewModels<SubscriptionBlockerActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_bocker)

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarted on the
            // next start, so effects are not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collectLatest { effect ->
                        when (effect) {
                            // Dismiss ends the whole activity.
                            Effect.Dismiss -> {
                                finish()
                            }

                            is Effect.ShowScreen -> {
                                // Both values carried by ShowScreen are passed to the new fragment
                                // in this order.
                                showFragment(
                                    ChooseOptionFragment.newInstance(effect.first, effect.second),
                                    FragmentTransactionType.ADD
                                )
                            }

                            is Effect.ShowPaywall -> {
                                showFragment(
                                    ScratchCardPinFragment.newInstance(effect.paywallId),
                                    FragmentTransactionType.ADD
                                )
                            }
                        }
                    }
            }
        }

        // Runs on the first onCreate only, after the collector is set up; effect-driven screens are added
        // over this one.
        if (savedInstanceState == null) {
            showFragment(SubscriptionBlockerFragment(), FragmentTransactionType.ADD)
        }
    }

    companion object
}
