/*
 * Keeps BaseResponse<ValidateTokenResponse> generics at runtime so Gson can deserialize error
 * bodies of that shape.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.ValidateTokenResponse

class ValidateTokenErrorType : TypeToken<BaseResponse<ValidateTokenResponse>>()
