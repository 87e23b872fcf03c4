/*
 * Gives the LocalRepo resolved through DiContainer's Koin on every call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import unnamed.LocalRepo

internal object LocalRepoProvider : () -> LocalRepo {
    override fun invoke(): LocalRepo {
        return DiContainer.instance().koin.get<LocalRepo>()
    }
}
