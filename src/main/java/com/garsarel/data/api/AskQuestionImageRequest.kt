/*
 * Sends a question with an attached image part to askQuestionV2, adding the stored device uuid,
 * current language, build number and stored auth token.
 */
package com.garsarel.data.api

import com.garsarel.util.extensions.ContextExtensionUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun RemoteRepoImpl.askQuestionImage(
    buildNumber: String,
    questionMap: Map<String, RequestBody>,
    image: MultipartBody.Part
) = tutorApiService.askQuestionV2(
    "YOUR_API_KEY",
    spHelper.uuid,
    ContextExtensionUtils.getLanguage(),
    buildNumber,
    spHelper.authToken,
    questionMap,
    image
)
