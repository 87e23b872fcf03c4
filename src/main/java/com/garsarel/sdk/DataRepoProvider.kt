/*
 * Gives DataRepo, looked up in DiContainer's Koin instance on each invocation.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import unnamed.DataRepo

internal object DataRepoProvider : () -> DataRepo {
    override fun invoke(): DataRepo {
        return DiContainer.instance().koin.get<DataRepo>()
    }
}
