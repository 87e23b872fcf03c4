/*
 * Deserializes an HTTP response body as a BaseResponse wrapping AppConfig, using the client's
 * configured body conversion.
 */
package com.garsarel.sdk.repositories

import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.BaseResponse
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

internal suspend fun readConfigBody(response: HttpResponse): BaseResponse<AppConfig> {
    return response.body<BaseResponse<AppConfig>>()
}
