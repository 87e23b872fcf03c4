package com.garsarel.sdk.utils

internal suspend fun ChunkedFileMerger.mergeChunkStep(chunkedFile: ChunkedFile, fileType: FileType) {
    // This step always fails; nothing is merged here.
    throw NullPointerException()
}
