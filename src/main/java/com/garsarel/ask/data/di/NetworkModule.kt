/*
 * Assembles the HTTP stack behind AskService for Hilt's singleton component. The converter factory
 * and logging interceptor feed the OkHttpClient, the client and converter feed Retrofit, and
 * Retrofit creates the AskService implementation. The token is read when each request is sent, not
 * when the client is built.
 */
package com.garsarel.ask.data.di

import com.garsarel.BuildConfig
import com.garsarel.ask.data.network.AskService
import com.garsarel.sdk.sp.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * BASIC logs each request and response line with size and timing, but no headers or bodies.
     */
    @Provides
    fun provideLoggingInterceptor() =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    fun provideConverterFactory(): Converter.Factory = GsonConverterFactory.create()

    @Provides
    fun provideOkHttpClient(
        spHelper: PreferenceHelper,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the auth interceptor sets
        // the header before the logging interceptor sees the request.
        val builder = OkHttpClient.Builder().apply {
            // Sends the stored Ask token as a bearer token with every request
            addInterceptor { chain ->
                val requestChain = chain
                val requestBuilder = requestChain.request().newBuilder()
                // This is read on every request, so a token saved after the client was built is
                // still sent.
                val token = spHelper.keyValueStore.getString("ask_token", "")
                // header() replaces any Authorization value the request already carried rather
                // than adding a second one.
                requestBuilder.header("Authorization", "Bearer $token")
                requestChain.proceed(requestBuilder.build())
            }
            callTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    fun provideAskRetrofitClient(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
    ): Retrofit = Retrofit.Builder().apply {
        // Base URL for every AskService endpoint; relative paths resolve against it. It is a
        // setting (BuildConfig.ASK_BASE_URL) so that a run can point it at its own server.
        baseUrl(BuildConfig.ASK_BASE_URL)
        client(okHttpClient)
        addConverterFactory(converterFactory)
    }.build()

    @Provides
    fun askApiService(retrofit: Retrofit): AskService =
        retrofit.create(AskService::class.java)
}
