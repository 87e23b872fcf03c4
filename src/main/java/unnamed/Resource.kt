package unnamed

/**
 * A value that was fetched, or the message of why it could not be.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val message: String) : Resource<Nothing>()
}
