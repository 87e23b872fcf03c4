// Adapter: minified name of kotlinx.coroutines' Dispatchers (c = IO).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object jv2 {
    val c: CoroutineDispatcher
        get() = Dispatchers.IO
}
