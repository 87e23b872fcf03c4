/*
 * Applies an already fetched learner response to local state and returns whether it changed
 * anything. The cached learner is dropped first, subscriptions are always stored, and premium and
 * plan preferences are rewritten only when the SHA-256 hash of the serialized response differs
 * from the stored hash. On success the result pairs that change flag with the learner data. On
 * failure the error is logged and reduced to a message and an optional HTTP status. It may then
 * mark the auth token expired or log out, and it comes back as a failed Result.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.db.ResponseState
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * When checkForLogout is true, a 401 failure also triggers logout and clears preferences.
 */
private suspend fun RemoteRepoImpl.callUpdateLearnerInlined(
    checkForLogout: Boolean,
    learnerResponse: BaseResponse<LearnerResponse>
): Result<Pair<Boolean, LearnerResponse>> {
    //Invalidate local cached learner
    invalidateLearner()
    val result = runCatching {

        val recievelearnerResponse = learnerResponse.data

        // An ERROR state with no message throws with an empty message, which later replaces the
        // default error text.
        if(learnerResponse.state == ResponseState.ERROR) {
            throw Exception(learnerResponse.message.orEmpty())
        }

        val subscriptions = recievelearnerResponse?.learner?.subscriptions

        if(subscriptions != null) {
            preferences.subscriptions = subscriptions
            subscriptionStore.store(subscriptions)
        }

        // Cached learner details are only refreshed when the response hash changes
        val hashResult = Digests.hash(json.encodeToString<BaseResponse<LearnerResponse>>(learnerResponse), "SHA-256")
        // Before any hash is stored the comparison differs, so the first call always counts as a
        // change.
        val noChange = hashResult == preferences.storedHash

        if (!noChange) {
            val learner = learnerResponse.data?.learner
            preferences.premium = learner?.premium ?: false

            // For non-premium or missing learners, premium is set false but the plan fields keep
            // their earlier values.
            if (learner != null && learner.premium) {
                val activeSubscription = learner.subscriptions
                    .firstOrNull { subscription ->
                        !subscription.free_subscription && subscription.status.equals("Active",false) && (subscription.grade_group_id == learner.grade_group_id)
                    }

                preferences.planName = activeSubscription?.plan_name
                preferences.endAt = activeSubscription?.end_at
                preferences.token = activeSubscription?.token
                preferences.autoRenew = activeSubscription?.auto_renew
                preferences.streamingOnly = activeSubscription?.streaming_only?: true

                val expiredSubscription = learner.subscriptions
                    .any { subscription ->
                        !subscription.free_subscription && (subscription.grade_group_id == learner.grade_group_id) && subscription.status.equals("Expired",false)
                    }
                preferences.hasExpiredSubscription = expiredSubscription

            }

            preferences.storedHash = hashResult
        }

        // Null data throws here, after preferences were already written, and is handled by the
        // failure path below.
        Pair(!noChange, recievelearnerResponse!!)
    }
    if (result.isSuccess) return Result.success(result.getOrThrow())

    val exception = result.exceptionOrNull()!!
    Logger2.logError(exception, exception, "GarsaRelApi")
    var errorMessage = "Something went wrong"
    var errorCode: HttpStatusCode? = null

    when (exception) {
        is UnexpectedHttpResponseException -> {
            val response = exception.response
            errorCode = response.status

            // If the error body cannot be read as JSON with data.message, the default message is
            // kept.
            runCatching {
                val jsonObject = response.body<JsonElement>()
                val extractedErrorMessage =
                    jsonObject.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive
                        ?.content
                errorMessage = extractedErrorMessage ?: "Something went wrong"

            }.onFailure {
                errorMessage = "Something went wrong"
            }
        }

        else -> {
            exception.message?.let { errorMessage = it }

            // A non-HTTP failure with this exact text, in any case, marks the token expired even
            // though there is no status code.
            if (errorMessage.equals(
                    "The Auth token has expired.",
                    ignoreCase = true
                )
            ) {
                preferences.authTokenExpired = true
            }
        }
    }

    if (errorCode == HttpStatusCode.Unauthorized || errorCode == HttpStatusCode.Forbidden)
        preferences.authTokenExpired = true

    // Preferences are cleared whether logout succeeds or fails.
    if (checkForLogout) {
        if (errorCode == HttpStatusCode.Unauthorized) {
            val logoutResult = logout()

            logoutResult.onSuccess {
                preferences.clear()
            }

            logoutResult.onFailure {
                preferences.clear()
            }
        }
    }

    // Only a 404 keeps a distinct exception type. Every other failure becomes a plain Exception
    // carrying the message.
    val mappedException = when (errorCode) {
        HttpStatusCode.NotFound -> NotFoundHttpException(errorMessage)
        else -> Exception(errorMessage)
    }

    return Result.failure<Pair<Boolean, LearnerResponse>>(mappedException).onFailure {
        Log.d("GarsaRelApi", it.stackTraceToString())
    }
}
