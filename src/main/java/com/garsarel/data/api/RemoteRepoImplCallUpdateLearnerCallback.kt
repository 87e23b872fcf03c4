/*
 * Turns the result of the learner-update request into one of two callbacks. Network failures and
 * error responses end in failureHandler with a message, and an HTTP 401 sends the logout message
 * before any logging. A successful body saves the subscriptions, then hashes the serialized
 * response and compares it with the stored hash, refreshing the premium and subscription fields
 * only when the hash differs. successHandler then gets whether the data was new, plus the payload.
 * Every path except 401 reports its outcome and elapsed time through repo.logEndApi.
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

/**
 * time is subtracted from SystemClock.elapsedRealtime(), so it must be taken from that same clock
 * when the call starts; a start of 1000 and a callback at 1250 log a duration of 250 ms.
 */
internal class RemoteRepoImplCallUpdateLearnerCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val failureHandler: (message: String) -> Unit,
    private val successHandler: (reload: Boolean, data: LearnerResponse) -> Unit
) : Callback<BaseResponse<LearnerResponse>> {

    override fun onFailure(call: Call<BaseResponse<LearnerResponse>>, t: Throwable) {
        val duration: Long = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Update Learner", false, duration, failureException = t)

        // If the application context is unavailable, the failure message is an empty string.
        failureHandler(
            GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: ""
        )
    }

    override fun onResponse(
        call: Call<BaseResponse<LearnerResponse>>,
        response: Response<BaseResponse<LearnerResponse>>
    ) {
        val duration: Long = SystemClock.elapsedRealtime() - time

        // A 401 returns before logEndApi, so unauthorized responses are not logged and no stored
        // data changes.
        if (response.code() == 401) {
            failureHandler(RemoteRepoImpl.logOutFailureMessage)
            return
        }

        val res = response.body()
        if (response.isSuccessful && res != null) {
            repo.logEndApi("Update Learner", true, duration, response = response)

            // Subscriptions are saved on every successful body, even when the hash below matches
            // the stored one.
            res.data.learner?.subscriptions?.let {
                repo.spHelper.saveSubscriptions(it)
            }

            // Subscription details are only refreshed when the learner payload has changed
            val hashJson = repo.gson.toJsonTree(res).asJsonObject.toString()
            // The whole response, not just the learner, is serialized and hashed, so a change in
            // any field counts as new data.
            val sha256hash = Commons.getHash(hashJson)
            val isNewLearnerData =
                sha256hash != repo.spHelper.validateLearner256Hash

            if (isNewLearnerData) {
                val learner = res.data.learner
                // A null learner is treated as not premium, and the subscription fields below then
                // keep their previous values.
                repo.spHelper.setIsSubscriptionPremium(learner?.premium ?: false)
                if (learner?.premium == true) {
                    // The active plan must be paid, have status exactly "Active" (case-sensitive)
                    // and match the learner's grade group; with no match, every saved field
                    // becomes null and streaming-only defaults to true.
                    val activeSubscription = learner.subscriptions?.find {
                        !it.free_subscription && it.status.equals("Active") && it.grade_group_id == learner.grade_group_id
                    }
                    repo.spHelper.saveSubscriptionDisplayName(activeSubscription?.plan_name)
                    repo.spHelper.saveEndSubscriptionDate(activeSubscription?.end_at)
                    repo.spHelper.saveSubscriptionToken(activeSubscription?.token)
                    repo.spHelper.saveSubscriptionAutoRenew(activeSubscription?.auto_renew)
                    repo.spHelper.setIsStreamingOnly(activeSubscription?.streaming_only ?: true)
                    // True when any paid plan for the same grade group has status "Expired"; a
                    // null list gives false.
                    repo.spHelper.saveHasPreviousSubscription(
                        learner.subscriptions.orEmpty().any { it.free_subscription.not() && it.grade_group_id == learner.grade_group_id && it.status.equals("Expired") }
                    )
                }

                // The hash is stored last, after the flags, so the next identical response skips
                // this whole block.
                repo.spHelper.saveValidateLearner256Hash(sha256hash)
            }

            // reload is true only when the hash changed, which tells the caller whether the stored
            // learner data was refreshed.
            successHandler(isNewLearnerData, res.data)
        } else {
            // Reached on non-2xx codes or on a 2xx with no body. A missing error body throws
            // inside the try, and that, unparseable JSON, or an object of another type all leave
            // errRes null.
            val errRes = try {
                repo.gson.fromJson<Any>(
                    response.errorBody()!!.string(),
                    object :
                        TypeToken<BaseResponse<LearnerResponse>>() {}.type
                ) as? BaseResponse<LearnerResponse>
            } catch (e: Exception) {
                null
            }
            repo.logEndApi("Update Learner", false, duration, errorResponse = errRes?.data)

            // processMsg receives null when no message could be parsed.
            failureHandler(
                repo.processMsg(
                    errRes?.data?.message
                )
            )
        }
    }
}
