/*
 * Concrete TypeToken that captures BaseResponse<ModuleResponse>, so Gson can deserialize this
 * generic type despite erasure.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseResponse
import com.garsarel.data.api.response.ModuleResponse

class ModulesTypeToken: TypeToken<BaseResponse<ModuleResponse>>()
