/*
 * Response envelope whose data may be null, holding a CompleteBuyBundleData.
 */
package com.garsarel.data.api.response

data class CompleteBuyBundleResponse(
    val data: CompleteBuyBundleData?
)
