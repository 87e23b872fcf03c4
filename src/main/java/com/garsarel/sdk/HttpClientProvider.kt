/*
 * Hands out the Ktor HttpClient that DiContainer's Koin resolves on each call.
 */
package com.garsarel.sdk

import com.garsarel.sdk.di.DiContainer
import io.ktor.client.HttpClient

internal object HttpClientProvider : () -> HttpClient {
    override fun invoke(): HttpClient {
        return DiContainer.instance().koin.get<HttpClient>()
    }
}
