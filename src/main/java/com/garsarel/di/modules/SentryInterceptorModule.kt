/*
 * Tags each Sentry HTTP span with the response status code and the request's correlation id;
 * NetworkModule constructs this class directly as the SentryOkHttpInterceptor's before-span
 * callback.
 */
package com.garsarel.di.modules

import com.garsarel.di.scope.AppScope

import dagger.Module
import dagger.Provides

import io.sentry.ISpan
import io.sentry.android.okhttp.SentryOkHttpInterceptor

import okhttp3.Request
import okhttp3.Response

@Module
class SentryInterceptorModule : SentryOkHttpInterceptor.BeforeSpanCallback {

    @AppScope
    @Provides
    override fun execute(span: ISpan, request: Request, response: Response?): ISpan {
        // When a call ends without a response, the status tag is skipped and the span is still
        // returned.
        if(response?.code != null){
            span.setTag("http.status_code", response?.code.toString())
        }
        if (request.header("x-correlation-id") != null) {
            span.setData("Correlation Id", request.header("x-correlation-id").toString())
        }
        return span
    }

}
