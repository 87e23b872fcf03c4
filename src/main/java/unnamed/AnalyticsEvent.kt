package unnamed

/**
 * One analytics event: its name and its properties.
 */
open class AnalyticsEvent(val name: String, val params: Map<String, Any?> = emptyMap())

/** An analytics event that names a screen. */
class ScreenEvent(val screen: String, val realmMap: Map<String, Any?> = emptyMap()) : AnalyticsEvent(screen, realmMap)

/** The "ue_button_click" event for the button [id] labelled [label]. */
fun clickEvent(id: String, label: String): AnalyticsEvent =
    AnalyticsEvent(com.garsarel.analytics.AnalyticsEvent.UeButtonClick.eventName, mapOf("button_id" to id, "button_name" to label))

fun Analytics.logEvent(event: AnalyticsEvent) = trackEvent(event.name, event.params)

fun Analytics.logScreen(event: AnalyticsEvent) = trackScreen(event.name, event.params)

fun Analytics.logUser(event: AnalyticsEvent) = trackUserEvent(event.name, event.params)

object AnalyticsTracking {
    fun logEvent(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event)
}
