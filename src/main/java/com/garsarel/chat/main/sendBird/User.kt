package com.garsarel.chat.main.sendBird

import com.garsarel.chat.main.ConnectionManager
import com.garsarel.chat.main.model.ErrorData
import com.garsarel.chat.main.model.UserData
import com.garsarel.chat.network.NetworkRequest
import com.garsarel.chat.network.userModel.ConnectUserRequest
import com.garsarel.chat.network.userModel.UpdateUserRequest
import com.garsarel.chat.network.userModel.UserResponse
import com.garsarel.chat.utils.PreferenceUtils

import timber.log.Timber

class User {
    private val networkRequest = NetworkRequest()

    fun connectUser(
        userData: ConnectUserRequest,
        accessToken: String?,
        userResponse: (UserResponse) -> Unit,
        errorResponse: (ErrorData) -> Unit,
        forceRefreshToken: Boolean = false
    ) {

        // User id and data are stored before any network call, so they stay saved even if
        // connecting fails.
        PreferenceUtils.userId = userData.user_id
        PreferenceUtils.saveUserData(userData)


        // Scenario 1: Token is null. (It means its a new user and we need create a new user)
        if (accessToken.isNullOrEmpty()) {
            Timber.d("Sendbird: Access token is null, attempting to create new user")
            networkRequest.createUser(userData, {
                setupSyncManager(it.user_id)
                userResponse(it)
            }, {
                // A failed create is retried as an update, which asks the server for a new access
                // token for the same id.
                Timber.d("Sendbird: Creating new user failed with $it, now trying to update user")
                val userData = UserData(id = userData.user_id, nickname = userData.nickname)
                updateUser(userData, {
                    setupSyncManager(it.user_id)
                    userResponse(it)
                }, {
                    errorResponse(it)
                })
            })
        } else {
            // Scenario 2: Token is present and the connection is already set up, so we reuse it
            // If a token refresh is forced, the user is updated to get a new token
            if (ConnectionManager.isConnected() && PreferenceUtils.userId != null && PreferenceUtils.context != null) {
                // The sync manager is set up before any forced refresh, so it runs even if the
                // update then fails.
                setupSyncManager(userData.user_id)
                Timber.d("Sendbird: Token is present, attempting to setup sync manager")
                if (forceRefreshToken) {
                    val userData = UserData(id = userData.user_id, nickname = userData.nickname)
                    // Unlike scenario 1, no sync manager setup follows this update because it
                    // already happened above.
                    updateUser(userData, {
                        userResponse(it)
                    }, {
                        errorResponse(it)
                    })
                } else {
                    userResponse(
                        UserResponse(
                            user_id = userData.user_id,
                            nickname = userData.nickname,
                            profile_url = userData.profile_url,
                            access_token = accessToken
                        )
                    )
                }
            } else {
                // Scenario 3: Token is present but there is no active connection, so we try to log in with the same token
                // If a token refresh is forced, the user is updated to get a new token
                val userData = UserData(id = userData.user_id, nickname = userData.nickname, accessToken = accessToken)
                Timber.d("Sendbird: Attempting to log user in")
                // On a forced refresh, the update runs only after login with the old token
                // succeeds.
                Connect().login(chatUser = userData) { user, e ->
                    if (e == null) {
                        Timber.d("Connected to Sendbird successfully")
                        if (forceRefreshToken) {
                            val userData = UserData(id = userData.id, nickname = userData.nickname)
                            updateUser(userData, {
                                userResponse(it)
                            }, {
                                errorResponse(it)
                            })
                        } else {
                            // A successful login with a null user is still reported to the caller
                            // as an error.
                            user?.let {
                                userResponse(
                                    UserResponse(
                                        user_id = it.userId,
                                        nickname = it.nickname,
                                        profile_url = it.profileUrl,
                                        access_token = accessToken
                                    )
                                )
                            } ?: run {
                                Timber.d("Sendbird: User is null")
                                errorResponse(ErrorData("Sorry, we couldn't connect you right now", 0, true))
                            }
                        }
                    } else {
                        // A login error is reported to the caller through the error callback.
                        Timber.d("Sendbird: Couldn't connect to sendbird, error: $e, ${e.message}, ${e.code}")
                        errorResponse(ErrorData("Sorry, we couldn't connect you right now", 0, true))
                    }
                }
            }
        }
    }

    /**
     * The local chat cache is kept per user: it follows the id that has just connected.
     */
    private fun setupSyncManager(userId: String) {
        PreferenceUtils.userId = userId
        Timber.d("Sendbird: local cache set up for $userId")
    }

    internal fun updateUser(
        userData: UserData,
        userResponse: (UserResponse) -> Unit,
        errorResponse: (ErrorData) -> Unit,
    ) {
        // Only the id is sent, and issueAccessToken = true makes the response carry a new token.
        networkRequest.updateUser(requestData = UpdateUserRequest(userData.id, issueAccessToken = true), {
            userResponse(it)
        }, {
            errorResponse(ErrorData(it, 0, true))
        })
    }

    /**
     * Four-argument overload. Calls without the flag resolve here and always pass
     * forceRefreshToken = false.
     */
    fun connectUser(
        userData: ConnectUserRequest,
        accessToken: String?,
        userResponse: (UserResponse) -> Unit,
        errorResponse: (ErrorData) -> Unit,
    ) {
        connectUser(userData, accessToken, userResponse, errorResponse, false)
    }
}
