package unnamed

/**
 * State of a fetch: still loading, done with a value, or failed with an error value.
 */
sealed class FetchStatus<out T, out E> {
    object Loading : FetchStatus<Nothing, Nothing>()

    data class Success<out T>(val value: T) : FetchStatus<T, Nothing>()

    data class Error<out E>(val value: E) : FetchStatus<Nothing, E>()
}
