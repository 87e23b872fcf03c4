package com.garsarel.data.api.response

/**
 * A body without data gives null, which callers must handle.
 */
data class InitiateBuyBundleResponse(
    val data: InitiateBuyBundleData? = null
)
