/*
 * Returns the ApiService resolved from DiContainer's Koin container on each call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import unnamed.ApiService

internal object RemoteRepoProvider : () -> ApiService {
    override fun invoke(): ApiService {
        return DiContainer.instance().koin.get<ApiService>()
    }
}
