package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the ask use cases return: the repository's cold flow of results (each implementation keeps
 * its own element type).
 */
typealias ResultFlow = Flow<Result<*>>
