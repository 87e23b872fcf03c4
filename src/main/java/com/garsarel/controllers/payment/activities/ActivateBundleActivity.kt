/*
 * Starts a scratch-card payment for the stored user. The view model fetches the plan for the
 * user's grade group, and the observer then fills a SubscriptionDetail from that plan and opens
 * ScratchCardPinFragment. The detail object is built lazily from the saved user and changed inside
 * the repo callback before it is passed to the fragment. While loading, the activity shows
 * progress. On success it first resolves the grade group id through the repo. On error it shows a
 * snackbar and closes one second later.
 */
package com.garsarel.controllers.payment.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.PaymentUtils
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getLanguage
import com.garsarel.util.extensions.getUUID
import com.garsarel.util.extensions.toFullDateFormat
import javax.inject.Inject

class ActivateBundleActivity : BaseFragmentActivity() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    private val viewModel: ActivateBundleViewModel by viewModels {
        viewModelFactory
    }

    private val subscriptionDetail by lazy {
        // The not-null assertion throws if no user is stored; this lazy block first runs when
        // onCreate builds the fetchPlans arguments.
        val mUser = spHelper.getUser()!!
        SubscriptionDetail().apply {
            this.country = mUser.country
            this.gradeId = mUser.grade.id
            this.gradeGroupId = mUser.grade_group_id
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        // After recreation, a retained view model that already holds a plan result is not asked
        // again; its LiveData replays that result to the new observer instead.
        if (savedInstanceState == null || viewModel.plan.value == null) {
            viewModel.fetchPlans(
                spHelper.authToken,
                getUUID(spHelper),
                getLanguage(),
                getBuildNumberForApi(this),
                getAppToken(),
                subscriptionDetail.gradeGroupId
            )
        }
    }

    private fun observeViewModel() {
        viewModel.plan.observe(this) {
            when (it.state) {
                ResponseState.LOADING -> showLoading()
                ResponseState.SUCCESS -> {
                    hideLoading()
                    // A SUCCESS result is assumed to carry data, and this value holds the fields
                    // of a single plan.
                    val plans = it.data!!
                    PaymentUtils.setupSubscriptionCurrency(this, subscriptionDetail)
                    // The stored user must have a country, because its id is asserted non-null
                    // here.
                    repo.getGradeGroupId(
                        subscriptionDetail.gradeId,
                        subscriptionDetail.country!!.id,
                        onSuccess = { gradeGroupId ->
                            subscriptionDetail.apply {
                                // A null id from the repo keeps the one copied from the stored
                                // user: with 4 stored and null returned, the value stays 4.
                                this.gradeGroupId = gradeGroupId ?: this.gradeGroupId
                                plan_id = plans.planId
                                grade_group_plan_id = plans.id
                                plan_display_name = plans.displayName
                                // The end date is converted for display here, while planValidity
                                // keeps the raw ISO string.
                                expirationDate =
                                    plans.endDate.fromISOFormat().toFullDateFormat()
                                streamingOnly = plans.streamingOnly
                                planValidity = plans.endDate
                                instalmentId = plans.instalmentId
                                amount = plans.originalAmount
                                chargeAmount = plans.chargeAmount
                                planCode = plans.code
                                autoRenew = false
                                paymentMode = "scratch_card"
                                notes = "scratch_card"
                            }
                            if (supportFragmentManager.fragments.none { f -> f is ScratchCardPinFragment }) {
                                fragmentTransaction(
                                    activity = this,
                                    fragment = ScratchCardPinFragment.newInstance(subscriptionDetail),
                                    type = FragmentTransactionType.ADD,
                                    id = android.R.id.content,
                                    addToBackStack = true
                                )
                            }
                        },
                        onFailure = { errorMessage ->
                            showErrorSnackbar(errorMessage)
                        }
                    )
                }
                ResponseState.ERROR -> {
                    hideLoading()
                    showErrorSnackbar(it.description)
                    // finish is posted one second later on the main thread, so the error snackbar
                    // stays visible briefly before the activity closes.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        finish()
                    }, 1000)
                }

                else -> {}
            }
        }
    }
}
