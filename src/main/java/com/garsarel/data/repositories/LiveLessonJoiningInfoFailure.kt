/*
 * Builds an error Response for a failed fetch of live lesson joining info. Its description is the
 * message, or empty when the message is null.
 */
package com.garsarel.data.repositories

import com.garsarel.util.Response
import com.garsarel.util.ResponseState

internal object LiveLessonJoiningInfoFailure : (String?) -> Unit {
    override fun invoke(message: String?) {
        Response<Any>(
            description = message ?: "",
            state = ResponseState.ERROR
        )
    }
}
