/*
 * Hands the chat-bundle response's data list to onSuccess; if the body or its data is null,
 * onSuccess is skipped and null is returned.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.ChatBundleData
import com.garsarel.data.api.response.ChatBundleResponse
import retrofit2.Response

internal fun chatBundlesSuccess(
    response: Response<ChatBundleResponse>,
    onSuccess: (List<ChatBundleData>) -> Unit
): Unit? {
    return response.body()?.data?.let { onSuccess(it) }
}
