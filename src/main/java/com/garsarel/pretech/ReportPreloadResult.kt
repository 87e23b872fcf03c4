/*
 * Sets the status text to the file name in brackets, followed by the failure message.
 */
package com.garsarel.pretech

import java.io.File
import kotlin.Result

internal fun PretechViewModel.reportPreloadResult(
    file: File,
    result: Result<PreloadedData>,
) {
    statusMessage.value = "[${file.name}] ${result.exceptionOrNull()?.message}"
}
