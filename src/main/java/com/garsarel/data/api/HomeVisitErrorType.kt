/*
 * Gson type token that keeps the generic BaseResponse<HomeVisitResponse> type, which erasure would
 * otherwise lose.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.HomeVisitResponse

class HomeVisitErrorType : TypeToken<BaseResponse<HomeVisitResponse>>()
