package com.garsarel.sdk

import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.di.DiContainer

/**
 * Looked up on every call, and Koin's get throws if GarsaRelApi has no definition.
 */
internal object ApiProvider : () -> GarsaRelApi {
    override fun invoke(): GarsaRelApi {
        return DiContainer.instance().koin.get<GarsaRelApi>()
    }
}
