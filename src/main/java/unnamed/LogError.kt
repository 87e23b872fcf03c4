package unnamed

/** The forms in which the sdk's calls write an error to the log (see Logger2). */
fun logError(message: Any?, throwable: Throwable?, tag: String) = Logger2.logError(message, throwable, tag)

fun Throwable.logError(message: Any?, throwable: Throwable?, tag: String) = Logger2.logError(message, throwable, tag)

/** The receiver's error logged under tag, with message as its text. */
fun Throwable.logError(message: Any?, tag: String) = Logger2.logError(message, this, tag)

fun logError(throwable: Throwable) = Logger2.logError(throwable.message, throwable, "GarsaRelApi")

/** The error logged under the tag that [tag] gives. */
fun logError(throwable: Throwable, tag: () -> String) = Logger2.logError(throwable.message, throwable, tag())

/** The receiver logged under tag, with throwable as its cause. */
fun Throwable.logThrowable(throwable: Throwable?, tag: String) = Logger2.logError(this, throwable, tag)
