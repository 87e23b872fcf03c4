/*
 * Activates a subscription with a scratch-card pin and reports the outcome to the UI through
 * LiveData. When the learner's stored country or grade differs from the chosen subscription, the
 * learner is updated first; only after that succeeds is the subscription created. The new
 * subscription id and the pin are then sent for activation, and the learner is reloaded to read
 * the latest subscription. Analytics events are logged only on a successful activation, and the
 * status page is told the result either way.
 */
package com.garsarel.controllers.payment.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.SubscriptionDetail
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.AppAnalytics
import com.garsarel.util.ResponseState
import com.garsarel.util.extensions.toParamFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf

class ScratchCardViewModel @Inject constructor(
    val repo: Repo,
    val spHelper: SPHelper,
    internal val appAnalytics: AppAnalytics
) : ViewModel() {

    /**
     * Set to true before each network step and back to false in every success or failure callback,
     * so the spinner covers the whole chain.
     */
    var progressBarLd: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the activation success flag, then the response message and description; both fall back
     * to empty strings when the response has no data.
     */
    var gotoStatusPageLd: MutableLiveData<Triple<Boolean, String, String>> = MutableLiveData()
    /**
     * Receives the error string from the failure callbacks of updateLearner, createSubscription
     * and validateToken; any of these ends the chain.
     */
    var internetErrorLd: MutableLiveData<String> = MutableLiveData()
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Entry point for the flow. It needs spHelper.user to be set, because the !! throws otherwise.
     * If neither country nor grade changed, it subscribes at once; otherwise it updates the
     * learner first.
     */
    fun checkLearnerData(
        subscriptionDetail: SubscriptionDetail,
        appToken: String,
        uuid: String,
        language: String,
        buildNumber: String,
        pin: String
    ) {
        val user = spHelper.user!!
        if (user.countryNotChanged(subscriptionDetail.country?.id) && user.gradeNotChanged(
                subscriptionDetail.gradeId)) {
            createSubscription(subscriptionDetail, appToken, uuid, language, buildNumber, pin)
        } else {
            // The stored current grade is cleared only when the grade group changes, not for a
            // grade change within the same group.
            if (user.gradeGroupChanged(subscriptionDetail.gradeGroupId)) {
                spHelper.clearCurrentGrade()
            }

            // Country or grade changed: update the learner before subscribing
            progressBarLd.value = true
            // When the subscription has no country, the stored user's country id is sent instead.
            // Only the success callback goes on to createSubscription, so a failed update never
            // creates a subscription.
            repo.updateLearner(
                uuid,
                language,
                appToken,
                buildNumber,
                spHelper.authToken,
                spHelper.user!!.id,
                subscriptionDetail.gradeId,
                subscriptionDetail.country?.id ?: user.country.id,
                { _, _ ->
                    progressBarLd.value = false
                    createSubscription(subscriptionDetail, appToken, uuid, language, buildNumber, pin)
                },
                {
                    progressBarLd.value = false
                    internetErrorLd.value = it
                })
        }
    }

    /**
     * Builds the request body from the subscription detail plus the user id, then runs the create,
     * activate and reload steps in order inside viewModelScope.
     */
    private fun createSubscription(
        subscriptionDetail: SubscriptionDetail,
        appToken: String,
        uuid: String,
        language: String,
        buildNumber: String,
        pin: String
    ) {
        val user = spHelper.user!!
        val subscriptionJson = subscriptionDetail.getJsonObject(user.id)
        progressBarLd.value = true
        viewModelScope.launch {
            repo.createSubscription(
                appToken,
                uuid,
                language,
                buildNumber,
                spHelper.authToken,
                subscriptionJson,
                {

                    // Writes the server-assigned id back onto the passed subscriptionDetail; the
                    // same id goes into the activation payload below.
                    subscriptionDetail.subscriptionId = it!!.subscription.id
                    val jsonObject = hashMapOf<String,Any>(
                        "subscription_id" to it!!.subscription.id,
                        "pin" to pin,
                        "learner_id" to user.id,
                        "agent_id" to "sampleagent"
                    )
                    // Activation is awaited before validateToken runs, so the reloaded learner can
                    // reflect the pin activation.
                    viewModelScope.launch {
                        val response =
                            repo.activateWithScratchCardPin(
                                appToken,
                                uuid,
                                language,
                                buildNumber,
                                spHelper.authToken,
                                jsonObject
                            )


                        // Reload the learner to read the newly activated subscription
                        repo.validateToken(
                            appToken,
                            uuid,
                            language,
                            buildNumber,
                            spHelper.authToken,
                            false,
                            onSuccess = { learnerResponse, b ->
                                val subscription = learnerResponse?.subscriptions?.lastOrNull()
                                if (response.state == ResponseState.SUCCESS && subscription != null) {
                                    calendar.time = Date()
                                    // Events are logged only when activation succeeded and the
                                    // reloaded learner has at least one subscription; the last one
                                    // in the list supplies the plan name, total, currency and
                                    // auto-renew flag.
                                    val analyticsBundle = androidx.core.os.bundleOf(
                                        "screen_name" to "ScratchCardPinFragment",
                                        "subscription_plan_type" to subscription.plan_name,
                                        "subscription_plan_amount" to subscription.total,
                                        "subscription_plan_currency" to subscription.currency,
                                        "subscription_payment_method" to "Scratch Card",
                                        "subscription_auto_renew" to subscription.auto_renew

                                    )
                                    appAnalytics.logEventAll(
                                        "ul_subscription_scratch_activated",
                                        analyticsBundle
                                    )
                                    // The completion event repeats the plan fields and adds the
                                    // tablet flag, today as the start date and planValidity as the
                                    // end. The status page is posted after this block whether or
                                    // not the events were logged.
                                    appAnalytics.logEventAll(
                                        "ul_subscription_completed",
                                        bundleOf(
                                            "screen_name" to "ScratchCardPinFragment",
                                            "subscription_plan_type" to subscription.plan_name,
                                            "subscription_plan_amount" to subscription.total,
                                            "subscription_plan_currency" to subscription.currency,
                                            "subscription_payment_method" to "Scratch Card",
                                            "subscription_auto_renew" to subscription.auto_renew,
                                            "tablet_add_on" to false,
                                            "subscription_start" to Date().toParamFormat(),
                                            "subscription_end" to subscriptionDetail.planValidity


                                        )
                                    )
                                }


                                gotoStatusPageLd.value = Triple(
                                    response.state == ResponseState.SUCCESS,
                                    response.data?.message ?: "",
                                    response.data?.description ?: ""
                                )
                                progressBarLd.value = false
                            },
                            onFailure = {
                                progressBarLd.value = false
                                internetErrorLd.value = it
                            })

                    }

                },
                {
                    // If creating the subscription fails, the spinner is hidden and the error
                    // shown; no activation is attempted.
                    progressBarLd.value = false
                    internetErrorLd.value = it
                }
            )
        }
    }
}
