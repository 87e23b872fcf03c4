package com.garsarel

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.garsarel.data.sp.SPHelper
import com.garsarel.di.DaggerMainComponent
import com.garsarel.di.MainComponent
import com.garsarel.di.modules.AppModule
import com.garsarel.di.modules.NetworkModule
import com.garsarel.sdk.connectivity_util.ConnectivityUtil
import com.garsarel.worker.DecryptionWorker
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * The application. It builds the View app's Dagger graph ([MainComponent]) and is also the Hilt
 * side of the app (formerly BaseApp): its [generatedComponent] is the [AppComponent] that the
 * network callback and the crash handler read. The Compose SDK's start and the crash handler that
 * writes to the SDK's preferences are in GarsaRelAppSdk.kt ([startSdkSide]).
 */
open class GarsaRelApp : Application(), Configuration.Provider, GeneratedComponentManagerHolder {

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var workerManagerFactory: DecryptionWorker.WorkerManagerFactory

    /**
     * Receives the network state changes of [internetNetworkCallback]; none while null.
     */
    var controller: NetworkController? = null

    fun interface NetworkController {
        fun onNetworkStateChanged(available: Boolean, firstConnect: Boolean)
    }

    private val componentManager = ApplicationComponentManager { appComponent() }

    val appEntry: AppEntryPoint by lazy(BaseAppAppEntry2(this))

    private val internetNetworkCallback: ConnectivityUtil by lazy(BaseAppInternetNetworkCallback2(this))

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerManagerFactory).build()

    override fun onCreate() {
        super.onCreate()
        appContext = this
        val systemHandler = Thread.getDefaultUncaughtExceptionHandler()
        initFirebase()
        val crashlyticsHandler = Thread.getDefaultUncaughtExceptionHandler()

        component = DaggerMainComponent.builder()
            .appModule(AppModule(this))
            .networkModule(NetworkModule(BuildConfig.API_BASE_URL))
            .build()
        component.inject(this)

        setupRemoteConfig()
        startSdkSide(crashlyticsHandler, systemHandler)
        internetNetworkCallback.register(BaseAppOnCreate3(this))
    }

    /**
     * Firebase reads its options from the build's settings ([BuildConfig]) when no google-services
     * resources set them up.
     */
    private fun initFirebase() {
        if (FirebaseApp.getApps(this).isEmpty() && FirebaseApp.initializeApp(this) == null) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId(BuildConfig.FIREBASE_APP_ID)
                    .setApiKey(BuildConfig.FIREBASE_API_KEY)
                    .setProjectId(BuildConfig.FIREBASE_PROJECT_ID)
                    .build()
            )
        }
    }

    private fun setupRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().apply(BaseAppSetupRemoteConfigConfigSettings1).build()
        )
    }

    companion object {
        private lateinit var component: MainComponent

        @JvmStatic
        val mainComponent: MainComponent
            @JvmName("mainComponent") get() = component

        @JvmStatic
        fun getMainComponent(): MainComponent = component

        @JvmStatic
        var appContext: Context? = null
            @JvmName("appContext") get
            private set

        @JvmStatic
        fun getAppContext(): Context? = appContext
    }
}
