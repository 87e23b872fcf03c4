package com.garsarel.util

/**
 * Data defaults to null, so LOADING or ERROR responses can carry only a state and description.
 */
class Response<out T : Any?>(
    val data: T? = null,
    val description: String = "",
    val state: ResponseState
)
