package com.garsarel.ask.data.di

import com.garsarel.ask.data.network.AskService
import com.garsarel.sdk.sp.PreferenceHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.ApiClient
import unnamed.ApiClientBuilder
import unnamed.HttpClient
import unnamed.HttpClientBuilder
import unnamed.InterceptorChain
import unnamed.JsonConverterFactory
import unnamed.KeyValueStoreImpl
import unnamed.LoggingInterceptor
import unnamed.ResponseConverterFactory
import unnamed.TimeoutUtils
import java.util.concurrent.TimeUnit

/**
 * Provides the Ask API networking stack. None of these providers carries a scope annotation, so
 * each injection builds a fresh instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * BASIC logs request and response lines only, without headers or bodies.
     */
    @Provides
    fun provideLoggingInterceptor() =
        LoggingInterceptor(0).apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    fun provideConverterFactory(): ResponseConverterFactory = JsonConverterFactory.create()

    /**
     * Unscoped, so each injection point gets a newly built client.
     */
    @Provides
    fun provideOkHttpClient(
        spHelper: PreferenceHelper,
        loggingInterceptor: LoggingInterceptor
    ): HttpClient {
        val builder = HttpClientBuilder().apply {
            // Sends the stored Ask token as a bearer token with every request
            addInterceptor { chain ->
                val requestChain = chain as InterceptorChain
                val requestBuilder = requestChain.request.newBuilder()
                // The token is read inside the interceptor on every request, so a token saved
                // after this client is built is still sent.
                val token = (spHelper.store as KeyValueStoreImpl).getString("ask_token", "")
                requestBuilder.header("Authorization", "Bearer $token")
                requestChain.proceed(requestBuilder.build())
            }
            // All four limits are 60 seconds; callTimeout takes milliseconds, here 60,000.
            callTimeout = TimeoutUtils.toMillis(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor)
        }
        HttpClient(builder)
        return HttpClient(builder)
    }

    @Provides
    fun provideAskRetrofitClient(
        okHttpClient: HttpClient,
        converterFactory: ResponseConverterFactory,
    ): ApiClient = ApiClientBuilder().apply {
        // Base URL for every AskService endpoint; relative paths resolve against it.
        baseUrl("https://ask-api.tutor.example/")
        client = okHttpClient
        addConverterFactory(converterFactory)
    }.build()

    @Provides
    fun askApiService(retrofit: ApiClient): AskService =
        retrofit.create(AskService::class.java)
}
