/*
 * Keeps the generic envelope type so Gson can parse OTP error bodies.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.OtpResponse

class CallOtpErrorToken : TypeToken<BaseResponse<OtpResponse>>()
