/*
 * Passes the created bundle's id to onSuccess only when both body and data exist, otherwise
 * returns null.
 */
package com.garsarel.data.api

import com.garsarel.data.api.response.CreateBundleResponse
import retrofit2.Response

suspend fun createChatBundleSuccess(
    response: Response<CreateBundleResponse>,
    onSuccess: (Long) -> Unit,
): Unit? {
    return response.body()?.data?.let { bundle ->
        onSuccess(bundle.id)
    }
}
