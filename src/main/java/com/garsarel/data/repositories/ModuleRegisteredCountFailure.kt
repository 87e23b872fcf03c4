/*
 * Turns a failure callback's message into an error Response for a module's registered count. It
 * falls back to the wrapped response's description when the message is null.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.RegisterCount
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

internal class ModuleRegisteredCountFailure(private val registerCountResponse: Response<RegisterCount>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        Response<RegisterCount>(
            description = message ?: registerCountResponse.description,
            state = ResponseState.ERROR
        )
    }
}
