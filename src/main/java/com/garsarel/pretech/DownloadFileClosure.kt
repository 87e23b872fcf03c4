package com.garsarel.pretech

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Yeh closure hai scope, viewModel, url aur outputFile ko capture karke dikhata hai.
 */
internal class DownloadFileClosure(
    private val scope: CoroutineScope,
    private val viewModel: PretechViewModel,
    private val url: String,
    private val outputFile: File
) {
    /**
     * Jab bhi aap ise ‘invoke’ karoge, to yeh actual file download karega.
     * Result<Boolean> return karega: success / failure.
     */
    suspend operator fun invoke(): Result<Boolean> {
        // Any exception from the download, except coroutine cancellation, comes back as a
        // failure Result instead of being thrown.
        return runCatching {
            // The Boolean from downloadTo becomes the success value.
            downloadTo(
                client = viewModel.httpClient,
                url = url,
                block = WriteFileBlock(outputFile)
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
