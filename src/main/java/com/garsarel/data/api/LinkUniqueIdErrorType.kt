/*
 * Keeps BaseResponse<AssignResponse> generics at runtime so Gson can parse Link Unique Id error
 * bodies.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.AssignResponse
import com.garsarel.data.api.response.BaseResponse

class LinkUniqueIdErrorType : TypeToken<BaseResponse<AssignResponse>>()
