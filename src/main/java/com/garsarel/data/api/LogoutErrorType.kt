/*
 * Keeps BaseResponse<BaseDataImpl> generics at runtime so Gson can deserialize that shape.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseDataImpl
import com.garsarel.data.api.response.BaseResponse

class LogoutErrorType : TypeToken<BaseResponse<BaseDataImpl>>()
