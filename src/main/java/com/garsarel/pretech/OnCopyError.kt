package com.garsarel.pretech

import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction

/**
 * `onError` handler for a recursive copy. Updates [isRunning]/[statusMessage] so the UI
 * reflects the failure and returns [OnErrorAction.TERMINATE].
 */
internal fun PretechViewModel.onCopyError(
    source: File,
    exception: IOException,
): OnErrorAction {
    isRunning.value = false
    statusMessage.value = exception.message ?: "Unknown error"
    exception.printStackTrace()
    // TERMINATE stops the entire recursive copy at the first failing file instead of skipping it.
    return OnErrorAction.TERMINATE
}
