package com.garsarel

import com.garsarel.sdk.PreferenceHelperProvider
import com.garsarel.sdk.connectivity_util.ConnectivityUtil
import com.garsarel.onboarding.ui.di.onboardingModule
import com.garsarel.sdk.di.DiContainer
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.util.extensions.getAppToken
import com.garsarel.util.extensions.getBuildNumberForApi
import javax.inject.Provider
import unnamed.InitializationData
import unnamed.RemoteConfig

/**
 * The application's Hilt singleton component as the crash handler reads it: [AppEntryPoint] plus
 * the Compose SDK's preferences.
 */
interface AppComponent : AppEntryPoint {
    val preferenceHelperProvider: Provider<PreferenceHelper>
}

/** The [AppComponent] that [GarsaRelApp.componentManager] hands out once the SDK is started. */
internal fun GarsaRelApp.appComponent(): AppComponent = object : AppComponent {
    override fun connectivityUtil(): ConnectivityUtil = ConnectivityUtil(this@appComponent)
    override val preferenceHelperProvider: Provider<PreferenceHelper> =
        Provider { PreferenceHelperProvider() }
}

/**
 * The start of the Compose side: its SDK (Koin graph) with this build's settings and hosts, then
 * the crash handler that stores the latest crash in the SDK's preferences ahead of Crashlytics'
 * and the system's handlers.
 */
internal fun GarsaRelApp.startSdkSide(
    crashlyticsHandler: Thread.UncaughtExceptionHandler?,
    systemHandler: Thread.UncaughtExceptionHandler?
) {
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
    ).modules(onboardingModule)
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
