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
 * Firebase Sessions' bound service answers with a binder.
 */
class TestGarsaRelApp : GarsaRelApp() {
    override fun onCreate() {
        // Retrofit hands enqueue() callbacks to the main thread when it finds itself on Android (java.vm.name
        // "Dalvik", read once when its Platform loads); under the JVM it would answer on OkHttp's threads.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        // each test is a new process to the app, but the JVM keeps its top-level state: it starts as a process's does
        com.garsarel.util.extensions.lastClickTime = 0
        com.garsarel.sync.SyncJobService.isSyncing = false
        // LocalBroadcastManager keeps one instance per process, with the receivers of the last test's screens
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
        // the app's crash handler ends the process: the test run shows the crash first
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace(); appHandler?.uncaughtException(t, e) }
    }
}
