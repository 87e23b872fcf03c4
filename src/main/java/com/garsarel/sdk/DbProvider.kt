package com.garsarel.sdk

import com.garsarel.sdk.db.GarsaRelDB
import com.garsarel.sdk.di.DiContainer

/**
 * Exposes the GarsaRelDB from the container, fetched fresh from Koin per call.
 */
internal object DbProvider : () -> GarsaRelDB {
    override fun invoke(): GarsaRelDB {
        return DiContainer.instance().koin.get<GarsaRelDB>()
    }
}
