/*
 * Runs the payment URL request on the IO dispatcher and unwraps the response data on success.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.payment2.Payment2Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteRepoImpl.getPaymentWebviewUrl(
): Result<Payment2Response> = withContext(Dispatchers.IO){
    getPaymentWebviewUrlRunAndCatch(true,0L).map {
        it.data!!
    }
}
