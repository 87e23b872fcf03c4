/*
 * Chooses the image or text-only question request and returns its outcome as a UiState built by
 * dataOrErrorWithUiState.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.AskQuestionResponse
import com.garsarel.util.UiState
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal suspend fun RemoteRepoImpl.askQuestionV2Action(
    image: MultipartBody.Part?,
    buildNumber: String,
    questionMap: Map<String, RequestBody>
): UiState<AskQuestionResponse> {
    // A null image leaves the image argument out of the call entirely.
    return if (image == null) {
        dataOrErrorWithUiState {
            askQuestionNoImage(buildNumber, questionMap)
        }
    } else {
        dataOrErrorWithUiState {
            askQuestionImage(buildNumber, questionMap, image)
        }
    }
}
