/*
 * Runs the discounts request on the Default dispatcher and emits either the active discounts or
 * the failure into the given LiveData scope.
 */
package com.garsarel.sdk.repositories

import androidx.lifecycle.LiveDataScope
import com.garsarel.sdk.api.response.Discount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RemoteRepoImpl.emitActiveDiscounts(
    scope: LiveDataScope<Result<List<Discount>>>,
) {
    val result = withContext(Dispatchers.Default) {
        getDiscountsOrFail(checkForLogout = true)
    }
    result.onSuccess { response ->
        val data = checkNotNull(response.data).filter { it.active }
        scope.emit(Result.success(data))
    }
    result.exceptionOrNull()?.let {
        scope.emit(Result.failure(it))
    }
}
