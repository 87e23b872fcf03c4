package com.garsarel.sdk.di

import com.garsarel.sdk.AppModule
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.module
import unnamed.InitializationData

/**
 * Holds the sdk's Koin application. init starts it once (KoinStarter) with the host's values
 * (AppModule); the providers read definitions through instance().
 */
object DiContainer {
    @Volatile
    private var application: KoinApplication? = null

    @Synchronized
    fun init(initializationData: InitializationData): KoinApplication {
        application?.let { return it }
        val app = KoinStarter()
        app.modules(module { AppModule(initializationData)(this) })
        application = app
        return app
    }

    fun instance(): KoinApplication =
        application ?: throw IllegalStateException("DiContainer.init was not called")

    fun getKoin(): Koin = instance().koin

    fun koin(): Koin = instance().koin
}
