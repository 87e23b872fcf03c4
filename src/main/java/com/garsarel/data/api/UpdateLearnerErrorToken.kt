/*
 * Carries BaseResponse<LearnerResponse> as a runtime type for Gson deserialization.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LearnerResponse

class UpdateLearnerErrorToken : TypeToken<BaseResponse<LearnerResponse>>()
