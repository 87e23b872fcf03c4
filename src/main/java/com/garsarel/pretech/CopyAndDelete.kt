package com.garsarel.pretech

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * Streams [input] into [output] (closing both on completion), then recursively deletes [file].
 *
 * Switches to [Dispatchers.Main] before bumping the preload progress counter so the UI updates.
 */
internal suspend fun PretechViewModel.copyAndDelete(
    input: InputStream,
    output: OutputStream,
    file: File,
) {
    input.use { fileInput ->
        output.use { internalFile ->
            fileInput.copyTo(internalFile)
        }
    }

    // Runs only after the copy finished and both streams closed. A throwing copy leaves the source
    // in place.
    file.deleteRecursively()

    withContext(Dispatchers.Main) { incrementPreloadCounter() }
}
