package com.garsarel.pretech

/** Increments the [processedCount] progress counter. */
internal fun PretechViewModel.incrementPreloadCounter() {
    // The increment is not atomic, so copyAndDelete calls it on Dispatchers.Main.
    processedCount.value += 1
}
