/*
 * Logs each of the five Analytics calls at debug level under the tag Analytics, then forwards the
 * same call unchanged to delegate when one is given.
 */
package unnamed

import android.util.Log

/**
 * Analytics for previews and for a composition with no analytics provided: writes each event to
 * the log, tagged with the device.
 */
class PreviewAnalytics(private val device: DeviceInfo, private val delegate: Analytics?) : Analytics {
    private fun log(kind: String, name: String, params: Map<String, Any?>) {
        // For example trackScreen("Home", mapOf("tab" to 1)) logs the app version followed by
        // "screen Home {tab=1}".
        Log.d("Analytics", "${device.appVersion} $kind $name $params")
    }
    /**
     * Logging comes first, so an event stays in the log even if the delegate throws.
     */
    override fun track(eventName: String, params: Map<String, Any?>) { log("track", eventName, params); delegate?.track(eventName, params) }
    override fun trackEvent(eventName: String, params: Map<String, Any?>) { log("event", eventName, params); delegate?.trackEvent(eventName, params) }
    override fun trackScreen(screenName: String, params: Map<String, Any?>) { log("screen", screenName, params); delegate?.trackScreen(screenName, params) }
    override fun trackUserEvent(eventName: String, params: Map<String, Any?>) { log("user", eventName, params); delegate?.trackUserEvent(eventName, params) }
    override fun logPageView(eventName: String, params: Map<String, Any?>) { log("page", eventName, params); delegate?.logPageView(eventName, params) }
}
