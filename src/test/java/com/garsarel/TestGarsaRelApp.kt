package com.garsarel

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Robolectric hosts it (robolectric.properties): what Android gives a starting app and
 * Robolectric does not. The libraries' start-up providers of the merged manifest run first, and
 * Firebase Sessions' bound service answers with a binder. A crash on a background thread is printed
 * and fails the test there, instead of the app's handler ending the test JVM.
 */
class TestGarsaRelApp : GarsaRelApp() {
    override fun onCreate() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on $thread:"); e.printStackTrace() }
    }
}
