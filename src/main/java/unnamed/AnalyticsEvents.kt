package unnamed

/** Events given as a pair of the event's name and its value. */
object AnalyticsEvents {
    fun trackEvent(analytics: Analytics, event: Pair<String, String>) =
        analytics.trackEvent(event.first, mapOf("value" to event.second))
}
