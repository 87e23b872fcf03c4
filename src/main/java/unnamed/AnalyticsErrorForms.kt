package unnamed

import android.os.Bundle

/*
 * The forms the sdk repositories use to report a failed call: each logs the error bundle as the
 * sdk error event (AnalyticsErrorHelper.reportError) and gives the caller a failed Result that
 * carries only the user-facing message.
 */

fun <T> reportError(analytics: Any?, bundle: Bundle, message: String): Result<T> =
    AnalyticsErrorHelper.reportError(analytics, bundle, message)

fun <T> logFailure(analytics: Any?, bundle: Bundle, message: String): Result<T> =
    AnalyticsErrorHelper.reportError(analytics, bundle, message)

fun <T> logErrorResult(analytics: Any?, param: Bundle, value: String): Result<T> =
    AnalyticsErrorHelper.reportError(analytics, param, value)

fun <T> logAndThrowException(analytics: Any?, params: Bundle, message: String): Result<T> =
    AnalyticsErrorHelper.reportError(analytics, params, message)

fun <T> AnalyticsLogger.reportError(bundle: Bundle, message: String): Result<T> =
    AnalyticsErrorHelper.reportError(this, bundle, message)

fun <T> AnalyticsLogger.logFailure(bundle: Bundle, message: String): Result<T> =
    AnalyticsErrorHelper.reportError(this, bundle, message)

fun <T> AnalyticsLogger.logError(bundle: Bundle, userFriendlyMsg: String): Result<T> =
    AnalyticsErrorHelper.reportError(this, bundle, userFriendlyMsg)

fun <T> AnalyticsLogger.logUnexpectedError(event: String, errorParams: Bundle): Result<T> =
    AnalyticsErrorHelper.reportError(this, errorParams, event)

/** Reports the error bundle; the caller builds its own failed Result. */
fun Analytics.recordCrash(bundle: Bundle, message: String) {
    AnalyticsErrorHelper.reportError<Unit>(this, bundle, message)
}

/** Analytics that takes error reports. */
typealias FailureReporter = AnalyticsLogger

fun <T> FailureReporter.reportFailure(params: Bundle, message: String): Result<T> =
    AnalyticsErrorHelper.reportError(this, params, message)

fun <T> reportFailure(analytics: Any?, params: Bundle, message: String): Result<T> =
    AnalyticsErrorHelper.reportError(analytics, params, message)

/** The error helper under the names some repository calls use. */
typealias ErrorHelper = AnalyticsErrorHelper
typealias RepoHelper = AnalyticsErrorHelper

/** The analytics the repositories report errors to, under the names some calls cast it to. */
typealias AnalyticsImpl = AnalyticsLogger
typealias AnalyticsService = AnalyticsLogger

/** Keys of the analytics error bundles. */
object AnalyticsParam {
    const val ERROR_LOG = "Error"
}
