package com.garsarel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import java.net.URI
import java.time.Duration

/** The backend's stand-in (stubs/server) for the tests: one per run, on the port of the app's API setting. */
object Backend {
    val server: StubServer by lazy { StubServer.start(URI(BuildConfig.API_BASE_URL).port) }

    /** Opens [activity] as the launcher would, with the backend up. */
    fun <T : Activity> open(activity: Class<T>, intent: Intent? = null): T {
        server
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** Lets the main looper's clock run (animations, delayed posts) and the network answer until [value] gives non-null. */
    fun <T> waitFor(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
