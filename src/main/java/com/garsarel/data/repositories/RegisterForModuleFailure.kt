/*
 * Turns a failure callback's message into an error Response for registering for a module. It uses
 * the wrapped response's description when the message is null.
 */
package com.garsarel.data.repositories

import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.util.Response
import com.garsarel.util.ResponseState

internal class RegisterForModuleFailure(private val registerModule: Response<BaseDataImpl>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        Response<BaseDataImpl>(
            description = message ?: registerModule.description,
            state = ResponseState.ERROR
        )
    }
}
