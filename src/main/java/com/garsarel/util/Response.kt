package com.garsarel.util

/**
 * Data defaults to null, so LOADING or ERROR responses can carry only a state and description.
 */
class Response<out T : Any?>(
    val data: T? = null,
    val description: String = "",
    val state: ResponseState
) {
    companion object {
        /** A SUCCESS response carrying [data]. */
        fun <T> Success(data: T): Response<T> = Response(data, state = ResponseState.SUCCESS)

        /** An ERROR response described by [description]. */
        fun Error(description: String): Response<Nothing> =
            Response(description = description, state = ResponseState.ERROR)
    }
}
