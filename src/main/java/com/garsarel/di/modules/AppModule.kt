/*
 * Supplies app-wide singletons built from the GarsaRelApp passed to the constructor: the app
 * itself, an image loader, phone-number utilities, analytics clients, remote config, a resource
 * helper and a Cronet engine. Every method is @AppScope, so each object is created once per
 * component and then shared. Providers that take a Context parameter receive the same app object
 * through provideAppContext.
 */
package com.garsarel.di.modules

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.di.scope.AppScope
import com.garsarel.util.ImageLoader
import com.garsarel.util.ResourceHelper
import com.garsarel.util.extensions.getMixPanel
import com.garsarel.util.picasso.PicassoImageLoader

import dagger.Module
import dagger.Provides

import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.chromium.net.CronetEngine

@Module
class AppModule(private val app: GarsaRelApp) {

    /**
     * The same application object serves as both the plain Context and the GarsaRelApp binding.
     */
    @AppScope
    @Provides
    fun provideAppContext(): Context = app

    @AppScope
    @Provides
    fun provideApp(): GarsaRelApp = app

    @AppScope
    @Provides
    fun provideImageLoader(): ImageLoader = PicassoImageLoader(app)

    @AppScope
    @Provides
    fun providePhoneNumberValidator(): PhoneNumberUtil =
        PhoneNumberUtil.getInstance()


    /**
     * Hands out the injected ViewModelFactory under the ViewModelProvider.Factory type, so
     * consumers depend only on the framework interface.
     */
    @AppScope
    @Provides
    fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory {
        return factory
    }

    @AppScope
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(app)
    }

    @AppScope
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    @AppScope
    @Provides
    fun provideMixpanel(): MixpanelAPI = app.getMixPanel()

    @AppScope
    @Provides
    fun providesFacebookAnalytics(): AppEventsLogger {
        return AppEventsLogger.newLogger(app)
    }

    @AppScope
    @Provides
    fun provideStringResourceHelper(context: Context): ResourceHelper = ResourceHelper(context)

    @AppScope
    @Provides
    fun provideCronetEngine(context: Context): CronetEngine {
        // HTTP/2, QUIC and Brotli are switched on and a fixed user-agent string is set before
        // build; the engine is built once and reused for the component's lifetime.
        val myBuilder = CronetEngine.Builder(context)
        return myBuilder
            .enableHttp2(true)
            .enableQuic(true)
            .enableBrotli(true)
            .setUserAgent("ua")
            .build()
    }
}
