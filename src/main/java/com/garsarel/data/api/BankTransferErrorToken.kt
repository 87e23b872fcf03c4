/*
 * Keeps the full generic envelope type so Gson can parse bank-transfer error bodies.
 */
package com.garsarel.data.api

import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BankTransferResponse
import com.garsarel.data.api.response.BaseResponse

class BankTransferErrorToken : TypeToken<BaseResponse<BankTransferResponse>>()
