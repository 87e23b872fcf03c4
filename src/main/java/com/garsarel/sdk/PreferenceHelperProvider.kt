/*
 * Supplies the PreferenceHelper, resolving it from the DiContainer's Koin container anew on each
 * invocation.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import com.garsarel.sdk.sp.PreferenceHelper

internal object PreferenceHelperProvider : () -> PreferenceHelper {
    override fun invoke(): PreferenceHelper {
        return DiContainer.instance().koin.get<PreferenceHelper>()
    }
}
