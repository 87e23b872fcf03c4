package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The updater of the node that [composer] is emitting, as a layout's modifier materializer takes it. */
fun UpdaterScope(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** [UpdaterScope] under its other name. */
fun ComposerUpdater(composer: Composer): Any = UpdaterScope(composer)
