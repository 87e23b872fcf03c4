package unnamed

import android.os.Bundle

/** Analytics that take a named event with a Bundle of parameters (the sdk's error reports). */
interface AnalyticsLogger {
    fun logEvent(eventName: String, bundle: Bundle)
}
