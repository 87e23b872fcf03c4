/*
 * Extension on RemoteRepoImpl that fetches a tutor profile, taking the device uuid and auth token
 * from spHelper and the language from ContextExtensionUtils.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.TutorProfileResponse
import com.garsarel.util.extensions.ContextExtensionUtils
import retrofit2.Response

suspend fun RemoteRepoImpl.tutorProfile(
    buildNumber: String,
    tutorId: String
): Response<TutorProfileResponse> =
    tutorApiService.tutorProfile(
        spHelper.uuid,
        ContextExtensionUtils.getLanguage(),
        "YOUR_APP_TOKEN",
        buildNumber,
        spHelper.authToken,
        tutorId
    )
