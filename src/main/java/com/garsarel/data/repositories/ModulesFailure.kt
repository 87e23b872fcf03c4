/*
 * Turns a failure callback's message into an error Response for live content modules. It uses the
 * wrapped response's description when the message is null.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.LiveContent
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

internal class ModulesFailure(private val modulesResponse: Response<LiveContent>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        Response<LiveContent>(
            description = message ?: modulesResponse.description,
            state = ResponseState.ERROR
        )
    }
}
