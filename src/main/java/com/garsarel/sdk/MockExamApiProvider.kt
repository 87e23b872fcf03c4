/*
 * Returns the MockExamApi that DiContainer's Koin container resolves per call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.api.MockExamApi
import com.garsarel.sdk.di.DiContainer

internal object MockExamApiProvider : () -> MockExamApi {
    override fun invoke(): MockExamApi {
        return DiContainer.instance().koin.get<MockExamApi>()
    }
}
