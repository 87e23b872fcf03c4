package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow that emits the same list [times] times, then completes. */
class ListFlow<T>(private val items: List<T>, private val times: Int) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        repeat(times) { collector.emit(items) }
    }
}
