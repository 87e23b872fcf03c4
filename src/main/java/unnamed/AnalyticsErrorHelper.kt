package unnamed

import android.os.Bundle
import android.util.Log

/**
 * Reports a failed sdk call: the Bundle (its "Error" entry) goes to analytics as an "sdk_error"
 * event, and the caller gets a failed Result carrying the user-facing message. The log helpers
 * write a counter or value to the debug log.
 */
object AnalyticsErrorHelper {
    const val ERROR_EVENT = "sdk_error"

    fun <T> reportError(analytics: Any?, bundle: Bundle, message: String): Result<T> {
        (analytics as? AnalyticsLogger)?.logEvent(ERROR_EVENT, bundle)
        return Result.failure(Exception(message))
    }

    fun <T> logError(analytics: Any?, bundle: Bundle, message: String): Result<T> = reportError(analytics, bundle, message)

    fun <T> logFailure(analytics: Any?, bundle: Bundle, message: String): Result<T> = reportError(analytics, bundle, message)

    fun <T> reportFailure(analytics: Any?, bundle: Bundle, message: String): Result<T> = reportError(analytics, bundle, message)

    fun <T> trackError(analytics: Any?, bundle: Bundle, message: String): Result<T> = reportError(analytics, bundle, message)

    fun log(msg: String, value: Any?, TAG: String) {
        Log.d(TAG, msg + value)
    }

    fun logCount(msg: String, count: Any?, TAG: String) = log(msg, count, TAG)

    fun logMessage(msg: String, value: Any?, TAG: String) = log(msg, value, TAG)

    fun logWithValue(msg: String, value: Any?, TAG: String) = log(msg, value, TAG)
}
