package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.LoginResponse

// Type definition for parsing error body
class VerifyOtpErrorType : TypeToken<BaseResponse<LoginResponse>>()
