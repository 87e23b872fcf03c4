/*
 * Calls onSuccess only when the response has a body, and otherwise returns null without calling
 * it.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.CompleteBuyBundleResponse
import retrofit2.Response

suspend inline fun completeBuyBundleSuccess(
    response: Response<CompleteBuyBundleResponse>,
    onSuccess: () -> Unit,
): Unit? {
    return response.body()?.let {
        onSuccess()
    }
}
