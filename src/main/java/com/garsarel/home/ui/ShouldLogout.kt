/*
 * Asks the backend whether the stored user, keyed by dialing code and mobile number, is still
 * logged in, and dispatches LoggedOut only when a successful reply says no.
 */
package com.garsarel.home.ui

import com.garsarel.sdk.api.response.payment2.CheckLoginBody
import com.garsarel.sdk.api.response.payment2.CheckLoginResponse
import unnamed.LoggedOut

internal suspend fun HomeScreenViewModel.checkStillLoggedIn() {
    val output = repo.checkLogin(
        CheckLoginBody(
            spHelper.getUser().dialing_code,
            spHelper.getUser().mobile.toString()
        )
    )
    // A failed call or missing data leaves the session as it is.
    if (output.isSuccess) {
        val response = output.getOrNull()?.data as CheckLoginResponse?
        if (response != null) {
            if (!response.isLogin) {
                onAction(LoggedOut)
            }
        }
    }
}
