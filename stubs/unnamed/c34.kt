// Adapter: minified name of kotlinx.coroutines.flow.Flow; of() hands every collect on to the real flow.
package unnamed

import kotlinx.coroutines.flow.Flow

interface c34<T> : Flow<T> {
    companion object {
        @JvmStatic
        fun <T> of(flow: Flow<T>): c34<T> {
            @Suppress("UNCHECKED_CAST")
            return flow as? c34<T> ?: object : c34<T>, Flow<T> by flow {}
        }
    }
}
