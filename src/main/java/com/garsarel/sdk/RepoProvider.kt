/*
 * Gives the Repository looked up in DiContainer's Koin per call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import unnamed.Repository

internal object RepoProvider : () -> Repository {
    override fun invoke(): Repository {
        return DiContainer.instance().koin.get<Repository>()
    }
}
