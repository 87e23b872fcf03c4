/*
 * Feeds host-supplied InitializationData into a Koin module: it is a function on Module, so it can
 * be passed to whatever builds the container. Plain string settings are bound as String singletons
 * told apart by StringQualifier names, so callers must ask with the same qualifier text. Typed
 * singletons cover SdkConfig, Analytics, RemoteConfig and Context. Koin singles are lazy by
 * default, so each lambda runs on first lookup and its value is then reused.
 */
package com.garsarel.sdk

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import unnamed.Analytics
import unnamed.InitializationData
import unnamed.RemoteConfig
import unnamed.SdkConfig

internal class AppModule(private val initializationData: InitializationData): (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<String>(qualifier = StringQualifier("APPLICATION_ID")) {
            initializationData.applicationId
        }

        module.single<String>(qualifier = StringQualifier("API_SECRET_KEY")) {
            initializationData.apiSecretKey
        }

        module.single<String>(qualifier = StringQualifier("APP_TOKEN")) {
            initializationData.appToken
        }

        module.single<String>(qualifier = StringQualifier("BUILD_NUMBER_FOR_API")) {
            initializationData.buildNumberForApi
        }

        module.single<String>(qualifier = StringQualifier("LEADSQUARED_ACCESS_ID")) {
            initializationData.leadSquaredAccessId
        }

        module.single<String>(qualifier = StringQualifier("LEADSQUARED_SECRET_KEY")) {
            initializationData.leadSquaredSecretKey
        }

        module.single<String>(qualifier = StringQualifier("U_LESSON_KEY")) {
            initializationData.garsaRelKey
        }

        module.single<String>(qualifier = StringQualifier("U_LESSON_IV")) {
            initializationData.garsaRelIv
        }

        module.single<String>(qualifier = StringQualifier("API_BASE_URL")) {
            initializationData.apiBaseUrl
        }

        module.single<String>(qualifier = StringQualifier("TUTOR_BASE_URL")) {
            initializationData.tutorBaseUrl
        }

        module.single<String>(qualifier = StringQualifier("MOCK_EXAM_BASE_URL")) {
            initializationData.mockExamBaseUrl
        }

        // Built from three of the same fields bound separately above, so code can take these
        // settings as one object.
        module.single<SdkConfig> {
            SdkConfig(initializationData.appToken, initializationData.buildNumberForApi, initializationData.apiSecretKey)
        }

        module.single<Analytics> {
            initializationData.analytics
        }

        module.single<RemoteConfig> {
            initializationData.remoteConfig
        }

        // Only the application context is kept, so this long-lived singleton never holds a
        // shorter-lived context passed in.
        module.single<Context> {
            initializationData.context.applicationContext
        }

        // Version code of the host app, read from the package manager
        module.single<Int>(qualifier = StringQualifier("VERSION_CODE")) {
            // Resolved from the Context single above, so the version code needs that binding in
            // this module.
            val context = get<Context>()
            val manager = context.packageManager
            manager.getPackageInfo(context.packageName, 0).versionCode
        }
    }
}
