package unnamed

/**
 * The logged-in learner's grade id as it is looked up: still loading, found, or not to be had.
 */
sealed class UserGradeResult<out T> {
    object Loading : UserGradeResult<Nothing>()

    data class Success<out T>(val data: T) : UserGradeResult<T>()

    object Failure : UserGradeResult<Nothing>()
}
