/*
 * Fetches the PreloadedJsonFileProvider from DiContainer's Koin instance each time it is invoked;
 * the lookup fails if it is unregistered.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import com.garsarel.provider.PreloadedJsonFileProvider

internal object PreloadedJsonFileSource : () -> PreloadedJsonFileProvider {
    override fun invoke(): PreloadedJsonFileProvider {
        return DiContainer.instance().koin.get<PreloadedJsonFileProvider>()
    }
}
