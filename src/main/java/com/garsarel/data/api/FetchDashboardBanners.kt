/*
 * Suspending pass-through that forwards the headers to the API service and returns the raw
 * Retrofit response, leaving status checks to the caller.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.DashboardBannerResponse
import retrofit2.Response

suspend fun RemoteRepoImpl.fetchDashboardBanners(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String
): Response<DashboardBannerResponse> {
    return api.getDashboardBanners(appToken, deviceUuid, language, buildNumber, authToken)
}
