/*
 * The result of reading internal storage: Success with formatted sizes, or the single Failure
 * object.
 */
package com.garsarel.util

sealed class MemoryState {

    data class Success(
        val totalMemory: String,
        val usedMemory: String,
        val availableMemory: Pair<Long, String>,
        val maxMemoryAllowed: Pair<Long, String>
    ) : MemoryState()

    object Failure : MemoryState()
}
