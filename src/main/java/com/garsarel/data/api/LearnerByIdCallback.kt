/*
 * Handles the Retrofit result of fetching one learner and turns it into a failure message or a
 * success callback. A 401 goes straight to the shared logout message. A successful body is logged,
 * its subscriptions are cached, and the whole response is hashed so that subscription preferences
 * in repo.spHelper are rewritten only when the payload differs from the last stored hash. Error
 * bodies are parsed with Gson to get a server message for repo.processMsg, and transport failures
 * fall back to a string resource.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.util.Commons
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LearnerByIdCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val failureHandler: (String) -> Unit,
    private val successHandler: (Boolean, LearnerResponse) -> Unit
) :
    Callback<BaseResponse<LearnerResponse>> {
    override fun onResponse(
        call: Call<BaseResponse<LearnerResponse>>,
        response: Response<BaseResponse<LearnerResponse>>
    ) {
        // The time value must be a SystemClock.elapsedRealtime() reading taken when the call
        // started, or the logged duration means nothing.
        val timeTaken = SystemClock.elapsedRealtime() - time
        // This is checked before the body and before any logging, so a 401 is never passed to
        // logEndApi.
        if (response.code() == 401) {
            failureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }
        val responseData = response.body()
        if (response.isSuccessful && responseData != null) {
            repo.logEndApi("Get Learner By Id", true, timeTaken, response, null, null)
            // This runs on every successful response, outside the hash check below.
            responseData.data.learner?.subscriptions?.let { repo.spHelper.saveSubscriptions(it) }
            val jsonToValidate = repo.gson.toJsonTree(responseData).asJsonObject.toString()
            val hashToValidate = Commons.getHash(jsonToValidate)
            // An equal hash means the payload matches the one last applied, so the preference
            // writes are skipped and successHandler receives false.
            val isHashChanged = hashToValidate != repo.spHelper.validateLearner256Hash
            if (isHashChanged) {
                val learner = responseData.data.learner
                repo.spHelper.setIsSubscriptionPremium(learner?.premium == true)
                if (learner?.premium == true) {
                    // Active Subscription
                    val subscription = learner.subscriptions?.firstOrNull { !it.free_subscription && it.status == "Active" && it.grade_group_id == learner.grade_group_id }
                    repo.spHelper.saveSubscriptionDisplayName(subscription?.plan_name)
                    repo.spHelper.saveEndSubscriptionDate(subscription?.end_at)
                    repo.spHelper.saveSubscriptionToken(subscription?.token)
                    repo.spHelper.saveSubscriptionAutoRenew(subscription?.auto_renew)
                    // With no matching subscription, the fields above are saved as null and
                    // streaming-only defaults to true.
                    repo.spHelper.setIsStreamingOnly(subscription?.streaming_only ?: true)
                    // Previous Subscription
                    repo.spHelper.saveHasPreviousSubscription(
                        learner.subscriptions.orEmpty().any {
                            !it.free_subscription && it.grade_group_id == learner.grade_group_id
                                    && it.status == "Expired"
                        }
                    )
                }
                // The hash is saved after the preference writes, so the next identical response is
                // treated as unchanged.
                repo.spHelper.saveValidateLearner256Hash(hashToValidate)
            }
            successHandler(isHashChanged, responseData.data)
        } else {
            val error = try {
                repo.gson.fromJson<BaseResponse<LearnerResponse>>(response.errorBody()!!.string(), object : TypeToken<BaseResponse<LearnerResponse>>() {}.type)
            } catch (e: Exception) {
                null
            }
            repo.logEndApi("Get Learner By Id", false, timeTaken, null, error?.data, null)
            failureHandler(repo.processMsg(error?.data?.message))
        }
    }

    override fun onFailure(call: Call<BaseResponse<LearnerResponse>>, t: Throwable) {
        val timeTaken = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Get Learner By Id", false, timeTaken, null, null, t)
        failureHandler(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }
}
