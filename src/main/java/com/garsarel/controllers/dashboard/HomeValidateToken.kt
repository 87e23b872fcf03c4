/*
 * Passes a home-screen token check to the repository, forwarding the caller flags and device and
 * auth details unchanged and returning the repository response as it is.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.data.api.response.ValidateTokenData
import com.garsarel.util.Response

suspend fun DashboardViewModel.homeValidateToken(
    fromOnCreate: Boolean,
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String,
    onlyCheckToken: Boolean
): Response<ValidateTokenData> {
    return repo.homeValidateToken(
        fromOnCreate,
        appToken,
        deviceUuid,
        language,
        buildNumber,
        authToken,
        onlyCheckToken
    )
}
