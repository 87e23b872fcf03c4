/*
 * Reports storage figures as formatted text: the size of the video directory, the device's
 * internal storage, and the combined length of given files. Raw numbers come from FileWrapper and
 * the file system, and every value becomes text through MemoryManagerWrapper.formatSize.
 * getInternalStorageSize wraps its result in MemoryState, so a failure to read blocks or to format
 * sizes yields Failure instead of an exception.
 */
package com.garsarel.util

import java.io.File
import javax.inject.Inject
import javax.inject.Named

class MemoryManager @Inject constructor(
    private val oreoManagerWrapper: MemoryManagerWrapper,
    private val fileHelper: FileWrapper,
    @Named("videoDirectoryName") private val videoDirectoryName: String
) {

    companion object {
        /**
         * A fixed 4,000,000,000 that every Success reports both as a number and formatted.
         */
        val maxMemoryAllowed = 4_000_000_000L
    }

    /**
     * Passes the named directory through fileHelper in order: the directory, its file sequence,
     * the transformed sequence, then their sum.
     */
    fun calculateVideoDirectorySize(): Long {
        val videoDirectory = fileHelper.getFileDirectory(videoDirectoryName)
        val fileSequence = fileHelper.getFileSequence(videoDirectory)
        val transformFileSequence = fileHelper.transformFileSequence(fileSequence)
        return fileHelper.sumOfSequences(transformFileSequence)
    }

    fun getVideoDirectoryStorageSize(): String {
        // For example, 4,999 is formatted as 0, while 5,000 is formatted as it is.
        val videoDirectorySize = calculateVideoDirectorySize()
        // Sizes below this threshold are reported as empty
        return if (videoDirectorySize < 5_000L) oreoManagerWrapper.formatSize(0L)
        else oreoManagerWrapper.formatSize(videoDirectorySize)
    }


    fun getInternalStorageSize(): MemoryState {
        val memoryBlocks = try {
            fileHelper.getMemoryBlocks()
        } catch (exception: Exception) {
            exception.printStackTrace()
            return MemoryState.Failure
        }

        // Example: blockSize 4,096 with 1,000,000 total and 250,000 available blocks gives total
        // 4,096,000,000, available 1,024,000,000 and used 3,072,000,000.
        val (totalMemory, usedMemory, freeMemory) = memoryBlocks.run {
            val total = blockSize * totalBlockSize
            val availableMemory = blockSize * availableBlockSize
            val used = total - availableMemory

            Triple(total, used, availableMemory)
        }

        return try {
            val totalStorage = oreoManagerWrapper.formatSize(totalMemory)
            val usedStorage = oreoManagerWrapper.formatSize(usedMemory)
            val freeStorage = oreoManagerWrapper.formatSize(freeMemory)
            val maxAllowedMemory = oreoManagerWrapper.formatSize(maxMemoryAllowed)

            // Available and max keep their raw Long beside the text, while total and used are text
            // only.
            MemoryState.Success(
                totalMemory = totalStorage,
                usedMemory = usedStorage,
                availableMemory = freeMemory to freeStorage,
                maxMemoryAllowed = maxMemoryAllowed to maxAllowedMemory
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            MemoryState.Failure
        }

    }

    fun getFormattedMemory(size: Long): String {
        return oreoManagerWrapper.formatSize(size)
    }

    private fun getFileSizeInBytes(filePath: String): Long {
        // File.length returns 0 for a missing file, so absent paths add nothing, and an empty list
        // sums to 0.
        val file = File(filePath)
        return file.length()
    }

    fun getOverAllFileSize(files: List<String>): String {
        val bytes = files.map { getFileSizeInBytes(it) }.sum()
        return getFormattedMemory(bytes)
    }

}
