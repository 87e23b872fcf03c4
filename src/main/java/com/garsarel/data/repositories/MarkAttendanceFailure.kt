/*
 * Turns a failure callback's message into an error Response for marking attendance. It falls back
 * to the wrapped response's description when the message is null.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.MarkAttendanceResponse
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

internal class MarkAttendanceFailure(private val markAttendanceResponse: Response<MarkAttendanceResponse>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        Response<MarkAttendanceResponse>(
            description = message ?: markAttendanceResponse.description,
            state = ResponseState.ERROR
        )
    }
}
