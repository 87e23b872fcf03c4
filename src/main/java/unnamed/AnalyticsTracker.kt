package unnamed

/**
 * Analytics as the view models use it: events and screens by name, and the signed-in user.
 */
interface AnalyticsTracker : Analytics {
    fun identify(userId: String, properties: Map<String, Any?>)
    fun logEvent(eventName: String, params: Map<String, Any?> = emptyMap()) = trackEvent(eventName, params)
    fun trackScreenView(screenName: String, params: Map<String, Any?> = emptyMap()) = trackScreen(screenName, params)
    fun trackPageView(pageName: String, params: Map<String, Any?> = emptyMap()) = logPageView(pageName, params)
}
