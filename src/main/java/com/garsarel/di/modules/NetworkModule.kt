/*
 * Builds the HTTP stack. One scoped, ordered list of OkHttp interceptors is injected into separate
 * clients for the main API, a generic Retrofit, the IP-location service, the tutor service and the
 * Fetch file downloader, so the same interceptor instances run inside every client. The clients
 * differ in base URL and timeouts, and Fetch leaves out the body logger. The module also provides
 * a ConnectivityManager and a NetworkStateManager built on it.
 */
package com.garsarel.di.modules

import android.content.Context
import android.net.ConnectivityManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import com.garsarel.BuildConfig
import com.garsarel.data.api.Api
import com.garsarel.data.api.location.IpLocationApiService
import com.garsarel.data.api.tutor.TutorApiService
import com.garsarel.di.scope.AppScope
import com.garsarel.util.NetworkStateManager
import com.garsarel.util.extensions.getBuildNumberForApi

import dagger.Module
import dagger.Provides

import io.sentry.android.okhttp.SentryOkHttpInterceptor

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

@Module
class NetworkModule(private val baseUrl: String) {

    /**
     * Order matters. OkHttp runs application interceptors in the order they were added, so the
     * header-stamping interceptor runs first. The Sentry interceptor and the body logger that
     * follow it therefore see the correlation id and the other headers it added.
     */
    @AppScope
    @Provides
    fun provideInterceptors(
        context: Context,
        interceptor: HttpLoggingInterceptor
    ): ArrayList<Interceptor> {
        val interceptorList = ArrayList<Interceptor>()
        interceptorList.add(Interceptor { chain: Interceptor.Chain ->
            try {
                val request = chain.request()
                // Each call through this interceptor gets a fresh random UUID as its correlation
                // id, which the Sentry callback later copies onto its span.
                val newRequest = request.newBuilder()
                    .addHeader("User-Agent", "garsaRelAndroidApp")
                    .addHeader("source", "AndroidApp 131 ${context.getBuildNumberForApi()}")
                    .addHeader("x-correlation-id", generateUniqueCorrelationId())
                    .url(request.url)
                    .build()
                val response = chain.proceed(newRequest)
                // networkResponse is null when the response did not come from the network, and the
                // header may be absent; in either case -1 is recorded in content-length-custom.
                val contentLength = response.networkResponse?.header("Content-Length") ?: "-1"
                val modifiedResponse = response.newBuilder()
                    .addHeader("content-length-custom", contentLength)
                    .build()
                modifiedResponse
            } catch (e: Exception) {
                // Failures from the rest of the chain are logged to Timber and Crashlytics and
                // then rethrown, so the caller still sees the original exception.
                Timber.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            }
        })
        // The Sentry interceptor wraps each call in a span and uses SentryInterceptorModule as its
        // before-span callback.
        interceptorList.add(SentryOkHttpInterceptor(SentryInterceptorModule()))
        interceptorList.add(interceptor)
        return interceptorList
    }

    @AppScope
    @Provides
    fun provideLogger(): HttpLoggingInterceptor.Logger {
        val logger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.d(message)
            }
        }
        return logger
    }

    @AppScope
    @Provides
    fun provideHttpLoggingInterceptor(logger: HttpLoggingInterceptor.Logger): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(logger)

        // BODY level logs the headers and full bodies of both requests and responses through
        // Timber.d.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return httpLoggingInterceptor
    }

    @AppScope
    @Provides
    fun provideApi(interceptors: ArrayList<Interceptor>): Api {
        // The main API uses 30-second connect, read and write timeouts, and each interceptor from
        // the shared list is added in order.
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        try {
            if (!interceptors.isNullOrEmpty()) {
                for (interceptor in interceptors) {
                    okHttpClientBuilder.addInterceptor(interceptor)
                }
            }
        } catch (e: Exception) {
            Timber.e("Error in adding interceptor, " + e.message + ", " + e)
            e.printStackTrace()
        }

        val okHttpClient = okHttpClientBuilder.build()
        // serializeNulls makes Gson write null fields as explicit JSON nulls in request bodies
        // instead of leaving them out.
        val retrofit = Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .baseUrl(baseUrl)
            .build()
        return retrofit.create(Api::class.java)
    }

    /**
     * A Retrofit on the main API's base URL with the shared interceptors and OkHttp's default
     * timeouts.
     */
    @AppScope
    @Provides
    fun provideRetrofit(interceptors: ArrayList<Interceptor>): Retrofit {
        val okHttpClientBuilder = OkHttpClient.Builder()
        for (interceptor in interceptors) {
            okHttpClientBuilder.addInterceptor(interceptor)
        }
        return Retrofit.Builder().client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .baseUrl(baseUrl)
            .build()
    }

    @AppScope
    @Provides
    fun provideLocationApi(interceptors: ArrayList<Interceptor>): IpLocationApiService {
        // No timeouts are set here, so this client uses OkHttp's defaults.
        val okHttpClientBuilder = OkHttpClient.Builder()
        if (!interceptors.isNullOrEmpty()) {
            for (interceptor in interceptors) {
                okHttpClientBuilder.addInterceptor(interceptor)
            }
        }
        val okHttpClient = okHttpClientBuilder.build()
        val retrofit = Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .baseUrl("https://pro.ip-api.com/")
            .build()
        return retrofit.create(IpLocationApiService::class.java)
    }

    @AppScope
    @Provides
    fun provideTutorApi(interceptors: ArrayList<Interceptor>): TutorApiService {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // The tutor service gets 60-second timeouts, double those of the main API.
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        if (!interceptors.isNullOrEmpty()) {
            for (interceptor in interceptors) {
                okHttpClientBuilder.addInterceptor(interceptor)
            }
        }

        val okHttpClient = okHttpClientBuilder.build()
        val retrofit = Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .baseUrl(BuildConfig.TUTOR_BASE_URL)
            .build()
        return retrofit.create(TutorApiService::class.java)
    }

    /**
     * Returns a random version-4 UUID as its 36-character string form.
     */
    private fun generateUniqueCorrelationId(): String {
        return UUID.randomUUID().toString()
    }

    @AppScope
    @Provides
    fun provideFetchConfig(interceptors: ArrayList<Interceptor>, context: Context): FetchConfiguration {
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        if (!interceptors.isNullOrEmpty()) {
            for (interceptor in interceptors) {
                // The body logger holds a whole response in memory, so files download without it.
                if (interceptor !is HttpLoggingInterceptor) okHttpClientBuilder.addInterceptor(interceptor)
            }
        }

        // At most four downloads run at once, and each goes through an OkHttp client with
        // 60-second timeouts plus the header and Sentry interceptors.
        val fetchConfiguration =  FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(4)
            .setHttpDownloader(OkHttpDownloader(okHttpClientBuilder.build(), Downloader.FileDownloaderType.PARALLEL))
            .build()
        return fetchConfiguration
    }

    @AppScope
    @Provides
    fun provideFetch(fetchConfiguration: FetchConfiguration) : Fetch {
        // Scoping keeps a single Fetch, built from this configuration, for the whole component.
        return Fetch.Impl.getInstance(fetchConfiguration)
    }

    @AppScope
    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager {
        // The cast relies on CONNECTIVITY_SERVICE yielding a ConnectivityManager, as Android
        // defines.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @AppScope
    @Provides
    fun provideNetworkStateManager(connectivityManager: ConnectivityManager): NetworkStateManager {
        return NetworkStateManager(connectivityManager)
    }
}
