// Adapter: minified name of kotlinx.coroutines.flow's FlowKt (a0 = distinctUntilChanged).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object uq6 {
    @JvmStatic
    fun <T> a0(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
