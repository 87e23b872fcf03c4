/*
 * Returns the TutorApi resolved from the DiContainer's Koin container per call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.api.TutorApi
import com.garsarel.sdk.di.DiContainer

internal object TutorApiProvider : () -> TutorApi {
    override fun invoke(): TutorApi {
        return DiContainer.instance().koin.get<TutorApi>()
    }
}
