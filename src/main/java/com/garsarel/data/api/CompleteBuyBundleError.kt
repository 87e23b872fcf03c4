/*
 * Extracts the message from a failed bundle-purchase response's error body and passes it to
 * onError.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.CompleteBuyBundleResponse
import com.garsarel.util.extensions.getErrorBodyData
import retrofit2.Response

suspend inline fun completeBuyBundleError(
    response: Response<CompleteBuyBundleResponse>,
    onError: (String) -> Unit,
) {
    val errorMessage = response.getErrorBodyData()
    onError(errorMessage)
}
