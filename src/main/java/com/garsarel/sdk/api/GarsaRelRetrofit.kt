package com.garsarel.sdk.api

import io.ktor.client.statement.HttpResponse

/** Download outcomes handed to a caller's block. */
class GarsaRelRetrofit {
    /** The downloaded response, or the error that ended the download. */
    class RetrofitCallback(val response: HttpResponse?, val error: Throwable?)
}
