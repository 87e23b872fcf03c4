package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** A flow of values the sdk repositories hand to the screens. */
typealias DataFlow<T> = Flow<T>

/** A cold flow that runs [block] for each collector. */
fun <T> BlockFlow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

object FlowOperators {
    /** The flow as the screens observe it: a value equal to the last one is not sent again. */
    fun <T> wrap(flow: Flow<T>): DataFlow<T> = flow.distinctUntilChanged()
}

/** Download counts (completed to total) as the progress screens observe them: repeats dropped. */
fun Flow<Pair<Int, Int>>.toProgressFlow(): Flow<Pair<Int, Int>> = distinctUntilChanged()

/** A read-only copy of the list. */
fun <T> List<T>.toReadOnlyList(): List<T> = toList()

/** The analytics the repositories report errors to, under the names some calls cast it to. */
typealias AnalyticsImpl = AnalyticsLogger
typealias AnalyticsService = AnalyticsLogger
