// Adapter: the minified name nca of the decompiled files (the updater of the node being emitted, as a modifier materializer takes it); hands on to Compose's SkippableUpdater.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun nca(composer: Composer): Any = SkippableUpdater<Any>(composer)
