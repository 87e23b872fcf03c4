/*
 * Returns the GarsaRelDao resolved from the shared Koin container on each call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.db.GarsaRelDao
import com.garsarel.sdk.di.DiContainer

internal object DaoProvider : () -> GarsaRelDao {
    override fun invoke(): GarsaRelDao {
        return DiContainer.instance().koin.get<GarsaRelDao>()
    }
}
