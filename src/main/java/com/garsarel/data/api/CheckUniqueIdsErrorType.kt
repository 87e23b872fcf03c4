/*
 * Captures the full generic type BaseResponse<VerifyResponse> as a Gson TypeToken, which plain
 * class literals lose through erasure.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.VerifyResponse

internal val checkUniqueIdsErrorType = object : TypeToken<BaseResponse<VerifyResponse>>() {}
