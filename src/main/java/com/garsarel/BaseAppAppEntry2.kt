/*
 * Looks up the app's AppEntryPoint through Hilt: the app is resolved to its Application, checked
 * for a generated component holder, then handed to EntryPoints.
 */
package com.garsarel

import android.app.Application
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Application의 IoC를 정의한 객체를 리턴한다.
 */
@Suppress("unused")
internal class BaseAppAppEntry2(private val app: GarsaRelApp) : Function0<AppEntryPoint> {
    override fun invoke(): AppEntryPoint {
        val application: Application = Contexts.getApplication(app)
        // Otherwise check throws IllegalStateException, with the actual application class filled
        // into the message.
        check(application is GeneratedComponentManagerHolder) {
            ("Expected application to implement GeneratedComponentManagerHolder."
                + " Check that you're passing in an application context that uses Hilt."
                + " Application class found: %s").format(application.javaClass)
        }

        return EntryPoints.get(application, AppEntryPoint::class.java)
    }
}
