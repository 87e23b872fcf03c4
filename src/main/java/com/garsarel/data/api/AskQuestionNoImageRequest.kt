/*
 * Sends a text-only question to askQuestionV2 with the same uuid, language, build number and auth
 * token, but no image part.
 */
package com.garsarel.data.api

import com.garsarel.util.extensions.ContextExtensionUtils
import okhttp3.RequestBody

internal suspend fun RemoteRepoImpl.askQuestionNoImage(
    buildNumber: String,
    questionMap: Map<String, RequestBody>
) = tutorApiService.askQuestionV2(
    "YOUR_API_KEY",
    spHelper.uuid,
    ContextExtensionUtils.getLanguage(),
    buildNumber,
    spHelper.authToken,
    questionMap
)
