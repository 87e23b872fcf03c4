/*
 * Turns a failure callback's message into an error Response for the registered modules list. It
 * falls back to the wrapped response's description when the message is null.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.RegisteredModules
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

internal class RegisteredModulesFailure(private val registeredModules: Response<RegisteredModules>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        Response<RegisteredModules>(
            description = message ?: registeredModules.description,
            state = ResponseState.ERROR
        )
    }
}
