/*
 * Turns a failure callback into an ERROR response and resumes the waiting coroutine with it as a
 * normal result.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.util.Response
import com.garsarel.util.ResponseState

import kotlin.Result
import kotlin.coroutines.Continuation

class ConvertProgressDownloadedError(
    private val coroutine: Continuation<Response<LocalProgressDownloadResponse>>): (String?) -> Unit {

    override fun invoke(error: String?) {
        // A null message falls back to the generic text.
        val res = Response<LocalProgressDownloadResponse>(
            description = error ?: "Something went wrong",
            state = ResponseState.ERROR)
        coroutine.resumeWith(Result.success(res))
    }

}
