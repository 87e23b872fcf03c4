/*
 * Bundles a MemoryState with allowedStorage, a Long paired with a String.
 */
package com.garsarel.controllers.videoDownload.viewModel

import com.garsarel.util.MemoryState

data class DeviceMemoryInfoUIState(
    val memoryState: MemoryState,
    val allowedStorage: Pair<Long, String>
)
