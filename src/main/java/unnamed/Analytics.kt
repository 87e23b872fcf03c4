package unnamed

/**
 * The app's analytics sink: named events with their properties, screens and user properties.
 */
interface Analytics {
    fun track(eventName: String, params: Map<String, Any?> = emptyMap())
    fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap())
    fun trackScreen(screenName: String, params: Map<String, Any?> = emptyMap())
    fun trackUserEvent(eventName: String, params: Map<String, Any?> = emptyMap())
    fun logPageView(eventName: String, params: Map<String, Any?> = emptyMap())
}
