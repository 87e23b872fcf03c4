/*
 * Passes the error text that getErrorBodyData pulls from a failed bundle-purchase response to
 * onError when invoked.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.InitiateBuyBundleResponse
import com.garsarel.util.extensions.getErrorBodyData
import retrofit2.Response

internal class InitiateBuyBundleErrorTask(
    private val response: Response<InitiateBuyBundleResponse>,
    private val onError: ((String) -> Unit)
) {
    operator fun invoke() {
        val errMsg = response.getErrorBodyData()
        onError(errMsg)
    }
}
