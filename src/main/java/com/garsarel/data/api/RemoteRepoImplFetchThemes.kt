/*
 * Fetches the theme list, taking no id and only the caller's header values.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.ThemeApiResponse
import retrofit2.Response

internal suspend fun RemoteRepoImpl.fetchThemes(
    appToken: String,
    deviceUuid: String,
    language: String,
    buildNumber: String,
    authToken: String
): Response<ThemeApiResponse> {
    // The Retrofit Response comes back unchanged, so callers check its status and body themselves.
    return api.fetchThemes(
        appToken = appToken,
        deviceUuid = deviceUuid,
        language = language,
        buildNumber = buildNumber,
        authToken = authToken
    )
}
