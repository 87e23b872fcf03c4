package com.garsarel

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.Analytics

/**
 * The host's analytics as the Compose SDK takes them (InitializationData): every call is logged to
 * Firebase Analytics under its event name, screens and page views as screen views, with each
 * parameter as text.
 */
class HostAnalytics(context: Context) : Analytics {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun Map<String, Any?>.toBundle() = Bundle().also { bundle ->
        forEach { (key, value) -> bundle.putString(key, value?.toString()) }
    }

    override fun track(eventName: String, params: Map<String, Any?>) {
        firebaseAnalytics.logEvent(eventName, params.toBundle())
    }

    override fun trackEvent(eventName: String, params: Map<String, Any?>) {
        firebaseAnalytics.logEvent(eventName, params.toBundle())
    }

    override fun trackScreen(screenName: String, params: Map<String, Any?>) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            params.toBundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) }
        )
    }

    override fun trackUserEvent(eventName: String, params: Map<String, Any?>) {
        firebaseAnalytics.logEvent(eventName, params.toBundle())
    }

    override fun logPageView(eventName: String, params: Map<String, Any?>) {
        trackScreen(eventName, params)
    }
}
