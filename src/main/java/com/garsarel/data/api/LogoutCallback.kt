/*
 * Turns the Retrofit result of a log-out request into one of two callbacks and records the outcome
 * through repo.logEndApi, with a duration measured from the caller's start time. A 401 is handled
 * on its own. For a premium subscriber with a stored user, it first connects to SendBird chat and
 * removes all push tokens, then reports logOutFailureMessage and logs out of chat. Otherwise it
 * reports that message directly. Other error responses have their body parsed with repo.gson, and
 * the server message is turned into text by repo.processMsg.
 */
package com.garsarel.data.api

import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.sendbird.android.SendBird
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.chat.main.model.UserData
import com.garsarel.chat.main.sendBird.Chat
import com.garsarel.chat.main.sendBird.Connect
import com.garsarel.chat.main.sendBird.User
import com.garsarel.chat.network.userModel.ConnectUserRequest
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * time is subtracted from SystemClock.elapsedRealtime(), so it must come from the same clock. For
 * example, a start of 10000 and a reply at 10350 log 350 ms.
 */
class LogoutCallback(
    private val time: Long,
    private val repo: RemoteRepoImpl,
    private val onFailureCallback: (String) -> Unit,
    private val onSuccessCallback: () -> Unit
) : Callback<BaseResponse<BaseDataImpl>> {

    @Suppress("UsePropertyAccessSyntax")
    override fun onFailure(call: Call<BaseResponse<BaseDataImpl>>, t: Throwable) {
        // No HTTP response arrived, so only the throwable is logged, with no response or error
        // data.
        repo.logEndApi("Log Out", false, SystemClock.elapsedRealtime() - time, null, null, t)
        // Falls back to an empty message when GarsaRelApp.appContext is null.
        onFailureCallback(GarsaRelApp.appContext?.getString(R.string.api_failed_error) ?: "")

    }

    override fun onResponse(
        call: Call<BaseResponse<BaseDataImpl>>,
        response: Response<BaseResponse<BaseDataImpl>>
    ) {
        val duration = SystemClock.elapsedRealtime() - time
        // This branch returns early and never calls logEndApi or onSuccessCallback.
        if (response.code() == 401) {
            val user = repo.spHelper.getUser()
            if(repo.spHelper.isSubscriptionPremium()) {
                user?.let {
                    // Reconnect to chat so the push tokens can be removed before reporting the failure
                    User().connectUser(ConnectUserRequest(user.id.toString(), user.firstname + " " + user.lastname, "" + user.avatar_thumb), user.sendbird_token, { userResponse ->
                        Connect().login(UserData(userResponse.user_id, userResponse.nickname, userResponse.profile_url)) { _, e ->
                            if (e == null) {
                                // The failure callback fires whether or not unregistering
                                // succeeded, because e1 is only printed.
                                SendBird.unregisterPushTokenAllForCurrentUser { e1 ->
                                    e1?.printStackTrace()
                                    onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
                                    // Chat logout runs after the failure callback on each chat
                                    // path.
                                    Chat().logOut()
                                }
                            } else {
                                e.printStackTrace()
                                onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
                                Chat().logOut()
                            }
                        }
                    }, {
                        // connectUser failed, so the failure is reported and chat is logged out
                        // without removing any tokens.
                        onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
                        Chat().logOut()

                    })
                }
            }
            else {
                onFailureCallback(RemoteRepoImpl.logOutFailureMessage)
            }
            return
        }
        // Only the status is checked, so a 2xx with an empty body still counts as success.
        if (response.isSuccessful) {
            repo.logEndApi("Log Out", true, duration, response, null, null)
            onSuccessCallback()
        } else {
            var errorResponse: BaseResponse<BaseDataImpl>? = null
            try {
                // A null error body (through !!) or malformed JSON throws here. The exception is
                // swallowed, so processMsg receives a null message.
                errorResponse = repo.gson.fromJson(
                    response.errorBody()!!.string(),
                    object : TypeToken<BaseResponse<BaseDataImpl>>() {}.type
                )
            } catch (_: Exception) {
            }
            // The parsed server data object is logged, not the raw response.
            repo.logEndApi("Log Out", false, duration, null, errorResponse?.data, null)
            onFailureCallback(repo.processMsg(errorResponse?.data?.message))
        }
    }

}
