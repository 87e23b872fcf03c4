/*
 * Posts a batch of subject-practice answers with the same headers as the chapter-test call and the
 * same response type. The raw Retrofit response is returned unchecked, so the caller handles
 * success and errors.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.data.db.ConfirmMultipleAnswersBody
import com.garsarel.util.extensions.ContextExtensionUtils
import retrofit2.Response

suspend fun RemoteRepoImpl.sendConfirmSubjectPracticeAnswer(
    build: String,
    body: ConfirmMultipleAnswersBody,
): Response<ConfirmChapterTestOrSubjectPracticeResponse> {
    return api.confirmSubjectPracticeAnswers(
        "YOUR_APP_TOKEN",
        spHelper.uuid,
        ContextExtensionUtils.getLanguage(),
        build,
        spHelper.authToken,
        body,
    )
}
