/*
 * Block size with available and total block counts, which MemoryManager multiplies into storage
 * totals.
 */
package com.garsarel.util

data class MemoryBlocks(
    val blockSize: Long,
    val availableBlockSize: Long,
    val totalBlockSize: Long
)
