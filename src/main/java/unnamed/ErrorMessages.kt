package unnamed

/**
 * An error text as the sdk sends it to analytics: at most 100 characters, the longest value an
 * analytics event parameter keeps. The other names are the forms the callers use for this call.
 */
fun formatErrorMessage(message: String): String = message.take(MAX_ANALYTICS_VALUE_LENGTH)

const val MAX_ANALYTICS_VALUE_LENGTH = 100

@JvmName("analyticsValueOf")
fun toAnalyticsValue(message: String): String = formatErrorMessage(message)

fun normalizeMessage(message: String): String = formatErrorMessage(message)

fun cleanErrorMessage(message: String): String = formatErrorMessage(message)

fun String.toAnalyticsValue(): String = formatErrorMessage(this)

fun String.toAnalyticsParam(): String = formatErrorMessage(this)

fun String.toLogMessage(): String = formatErrorMessage(this)

fun String.formatError(): String = formatErrorMessage(this)

fun String.toErrorMessage(): String = formatErrorMessage(this)

fun String.getSanitizedString(): String = formatErrorMessage(this)

object ErrorMessageFormatter {
    fun format(message: String): String = formatErrorMessage(message)
}

object MessageFormatter {
    fun format(message: String): String = formatErrorMessage(message)
}

object MessageUtils {
    fun normalize(message: String): String = formatErrorMessage(message)
}

object StringHelper {
    fun toAnalyticsValue(message: String): String = formatErrorMessage(message)
}
