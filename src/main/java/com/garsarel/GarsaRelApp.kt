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
import com.garsarel.sdk.PreferenceHelperProvider
import com.garsarel.sdk.connectivity_util.ConnectivityUtil
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.di.DiContainer
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.worker.DecryptionWorker
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import javax.inject.Provider
import unnamed.InitializationData
import unnamed.RemoteConfig

/**
 * The application. It builds the View app's Dagger graph ([MainComponent]) and is also the Hilt
 * side of the app (formerly BaseApp): its [generatedComponent] is the [AppEntryPoint] that the
 * crash handler and the network callback read.
 */
class GarsaRelApp : Application(), Configuration.Provider, GeneratedComponentManagerHolder {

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

    private val componentManager = ApplicationComponentManager {
        object : AppEntryPoint {
            override fun connectivityUtil(): ConnectivityUtil = ConnectivityUtil(this@GarsaRelApp)
            override val preferenceHelperProvider: Provider<PreferenceHelper> =
                Provider { PreferenceHelperProvider() }
        }
    }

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

        recordCrashes(crashlyticsHandler, systemHandler)
        setupRemoteConfig()
        startComposeSdk()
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

    private fun recordCrashes(
        crashlyticsHandler: Thread.UncaughtExceptionHandler?,
        systemHandler: Thread.UncaughtExceptionHandler?
    ) {
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            BaseAppRecordCrashes11(
                throwable,
                crashlyticsHandler.takeIf { it !== systemHandler },
                thread,
                systemHandler,
                this
            )
        }
    }

    private fun setupRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().apply(BaseAppSetupRemoteConfigConfigSettings1).build()
        )
    }

    /**
     * Starts the Compose screens' SDK (its Koin graph) with this build's settings and hosts.
     */
    private fun startComposeSdk() {
        DiContainer.init(
            InitializationData(
                context = this,
                applicationId = BuildConfig.APPLICATION_ID,
                apiSecretKey = BuildConfig.API_SECRET_KEY,
                appToken = getAppToken(),
                buildNumberForApi = getBuildNumberForApi(),
                leadSquaredAccessId = BuildConfig.LEADSQUARED_ACCESS_ID,
                leadSquaredSecretKey = BuildConfig.LEADSQUARED_SECRET_KEY,
                garsaRelKey = BuildConfig.GARSAREL_KEY,
                garsaRelIv = BuildConfig.GARSAREL_IV,
                apiBaseUrl = BuildConfig.API_BASE_URL,
                tutorBaseUrl = BuildConfig.TUTOR_BASE_URL,
                mockExamBaseUrl = BuildConfig.MOCK_EXAM_BASE_URL,
                analytics = HostAnalytics(this),
                // The sdk's RemoteConfig names no members: it is handed over as a marker.
                remoteConfig = object : RemoteConfig {},
            )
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
