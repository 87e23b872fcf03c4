/*
 * Returns the kotlinx Json instance resolved from DiContainer's Koin per call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import kotlinx.serialization.json.Json

internal object JsonProvider : () -> Json {
    override fun invoke(): Json {
        return DiContainer.instance().koin.get<Json>()
    }
}
