/*
 * Delivers the data of a bundle-purchase response to onSuccess.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.InitiateBuyBundleData
import com.garsarel.data.api.response.InitiateBuyBundleResponse
import retrofit2.Response

internal class InitiateBuyBundleSuccessTask(
    private val response: Response<InitiateBuyBundleResponse>,
    private val onSuccess: ((InitiateBuyBundleData) -> Unit)
) {
    operator fun invoke() {
        // A missing body or null data returns silently, so no callback runs and the caller hears
        // nothing.
        val body = response.body() ?: return
        val responseData = body.data ?: return
        onSuccess(responseData)
    }


}
