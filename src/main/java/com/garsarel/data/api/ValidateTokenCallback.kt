/*
 * Processes the validate-token response, keeping the locally stored learner and subscription state
 * in step with the server. Unless only the token is being checked, the whole body is hashed and
 * compared with the stored hash to detect profile changes. The premium flag and, for premium
 * learners, the details of the matching subscription are then written to spHelper. The live-class
 * flags are refreshed on every non-401 response before the success or failure callback is chosen.
 * Order matters: the old premium flag is read before it is overwritten, and the new hash is stored
 * only after the comparison.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LearnerResponse
import com.garsarel.util.Commons
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * When onlyCheckToken is true the profile block is skipped, so the success callback gets a null
 * learner and false for subscriptionChanged.
 */
class ValidateTokenCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureCallback: (String?) -> Unit,
    private val onlyCheckToken: Boolean,
    private val onSuccessCallback: (Learner?, Boolean) -> Unit
) : Callback<BaseResponse<LearnerResponse>> {

    override fun onFailure(call: Call<BaseResponse<LearnerResponse>>, t: Throwable) {
        val time = SystemClock.elapsedRealtime() - time
        repo.logEndApi("Validate Token", false, time, null, null, t)
        onFailureCallback.invoke(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")
    }

    override fun onResponse(
        call: Call<BaseResponse<LearnerResponse>>,
        response: Response<BaseResponse<LearnerResponse>>
    ) {
        val time = SystemClock.elapsedRealtime() - time

        if (response.code() == 401) {
            onFailureCallback.invoke(RemoteRepoImpl.Companion.logOutFailureMessage)
        } else {
            val updated = response.body()
            // Read before the update below so the old and new premium flags can be compared.
            val currentSubscribePremium = repo.spHelper.isSubscriptionPremium
            var subscriptionChanged = false
            var learnerProfileUpdated = false
            if (!onlyCheckToken && updated != null) {
                with(repo.spHelper) {
                    // The hash covers the entire serialized response, not just the learner, so any
                    // change in the body marks the profile as updated.
                    val hash = Commons.getHash(repo.gson.toJsonTree(updated).asJsonObject.toString())
                    learnerProfileUpdated = hash != repo.spHelper.validateLearner256Hash
                    updated.data.learner?.subscriptions?.let { saveSubscriptions(it) }
                    // Example: stored premium true and response premium false gives true. A
                    // response with no learner also counts as a change.
                    subscriptionChanged = updated.data.learner == null || currentSubscribePremium != updated.data.learner!!.premium
                    this.isSubscriptionPremium = updated.data.learner?.premium ?: false
                    updated.data.learner?.let {
                        saveUser(it)
                    }
                    // For non-premium learners the saved plan name, end date, token, auto-renew
                    // and streaming values are left as they were.
                    if (updated.data.learner?.premium == true) {
                        // Picks the first paid subscription with status exactly "Active" in the
                        // learner's own grade group. If none matches, null values are saved for
                        // its fields.
                        val subscription = updated.data.learner!!.subscriptions?.firstOrNull {
                            !it.free_subscription && it.status.equals("Active") && it.grade_group_id == updated.data.learner!!.grade_group_id
                        }
                        saveSubscriptionDisplayName(subscription?.plan_name)
                        saveEndSubscriptionDate(subscription?.end_at)
                        saveSubscriptionToken(subscription?.token)
                        saveSubscriptionAutoRenew(subscription?.auto_renew)
                        // Defaults to streaming-only when no active paid subscription matched.
                        this.isStreamingOnly = subscription?.streaming_only ?: true

                        // True if any paid subscription in the same grade group has status
                        // "Expired".
                        saveHasPreviousSubscription(
                            updated.data.learner!!.subscriptions?.any {
                                !it.free_subscription && it.grade_group_id == updated.data.learner!!.grade_group_id && it.status.equals("Expired")
                            } ?: false
                        )
                    }
                    // Stored only after the comparison above, so the next call compares against
                    // this response.
                    repo.spHelper.saveValidateLearner256Hash(hash)
                }
            }
            val result = updated?.data
            // Runs whether or not onlyCheckToken is set. For an unsuccessful response Retrofit's
            // body() is null, so both flags are set to false.
            repo.spHelper.isLiveClassEnabled = result?.garsarel_live_enabled ?: false
            repo.spHelper.showLiveLessonRegisterCount =
                result?.show_registration_count ?: false
            if (response.isSuccessful) {
                repo.logEndApi("Validate Token", true, time, response, null, null)
                // The learner is passed only when the hash changed, so callers can skip refreshing
                // an unchanged profile.
                onSuccessCallback.invoke(
                    if (learnerProfileUpdated) updated?.data?.learner else null, subscriptionChanged
                )
            } else {
                // This local result shadows the outer one and parses the error body. Any
                // exception, including a missing body, gives null.
                val result: BaseResponse<LearnerResponse>? = try {
                    repo.gson.fromJson(
                        response.errorBody()!!.string(),
                        object : TypeToken<BaseResponse<LearnerResponse>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                repo.logEndApi("Validate Token", false, time, null, result?.data, null)
                onFailureCallback.invoke(repo.processMsg(result?.data?.message))
            }
        }
    }

}
