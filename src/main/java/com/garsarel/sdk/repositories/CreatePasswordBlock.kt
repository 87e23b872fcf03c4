/*
 * Runs the password reset on the IO dispatcher and then, back in the caller's context, emits a
 * success with the response's data or a failure with its exception into the LiveData scope.
 */
package com.garsarel.sdk.repositories

import androidx.lifecycle.LiveDataScope
import com.garsarel.sdk.api.response.BaseDataImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteRepoImpl.createPasswordBlock(
    password: String,
    liveData: LiveDataScope<Result<BaseDataImpl>>
) {
    val response = withContext(Dispatchers.IO) {
        resetPasswordRunAndCatch(password)
    }

    if (response.isSuccess) {
        response.getOrThrow().data!!.let {
            liveData.emit(Result.success(it))
        }
    }

    response.exceptionOrNull()?.let {
        liveData.emit(Result.failure(it))
    }
}
