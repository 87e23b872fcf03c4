package com.garsarel.pretech

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.Result

/**
 * Reports a preload failure for [file] when [shouldReport] is `true`.
 *
 * Reporting is posted to the main thread. Returns `true` if the failure is an [OutOfMemoryError].
 */
internal suspend fun PretechViewModel.handlePreloadFailure(
    file: File,
    result: Result<PreloadedData>,
    shouldReport: Boolean,
): Boolean {
    // A success is never reported and never counts as memory exhaustion.
    if (result.isSuccess) {
        return false
    }
    if (shouldReport) {
        withContext(Dispatchers.Main) { reportPreloadResult(file, result) }
    }
    // Only an OutOfMemoryError returns true. Every other failure returns false.
    return result.exceptionOrNull() is OutOfMemoryError
}
