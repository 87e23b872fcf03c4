/*
 * Keeps the full generic BaseResponse<MarkAttendanceResponse> type so Gson can parse it.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.MarkAttendanceResponse

class MarkAttendanceErrorType : TypeToken<BaseResponse<MarkAttendanceResponse>>() {
}
