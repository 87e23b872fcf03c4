/*
 * Keeps BaseResponse<PlansResponse> generics at runtime so Gson can parse Get Plans error bodies.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.PlansResponse

class PlansErrorType : TypeToken<BaseResponse<PlansResponse>>()
