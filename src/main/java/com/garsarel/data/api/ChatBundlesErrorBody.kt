/*
 * Logs the failed chat-bundle response with its error-body text at debug level, then passes that
 * text to onError.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.ChatBundleResponse
import com.garsarel.util.extensions.getErrorBodyData
import retrofit2.Response
import timber.log.Timber

internal fun chatBundlesErrorBody(
    response: Response<ChatBundleResponse>,
    onError: (String) -> Unit
) {
    val errorBodyData = response.getErrorBodyData()
    Timber.d("$response $errorBodyData")
    onError(errorBodyData)
}
