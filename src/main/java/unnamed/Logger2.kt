package unnamed

import android.util.Log

/**
 * The sdk's error log: each call writes the message and the throwable's stack under tag.
 * The several names are the forms the callers use for the same call.
 */
object Logger2 {
    fun logError(message: Any?, throwable: Throwable?, tag: String) {
        Log.e(tag, message.toString(), throwable)
    }

    fun log(message: Any?, throwable: Throwable?, tag: String) = logError(message, throwable, tag)

    fun e(message: Any?, throwable: Throwable?, tag: String) = logError(message, throwable, tag)

    fun logException(message: Any?, throwable: Throwable?, tag: String) = logError(message, throwable, tag)

    fun logThrowable(message: Any?, throwable: Throwable?, tag: String) = logError(message, throwable, tag)
}
