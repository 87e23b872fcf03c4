/*
 * Gson type token for the plain BaseDataImpl shape of a module registration error.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseDataImpl

class RegisterForModuleErrorType : TypeToken<BaseDataImpl>()
