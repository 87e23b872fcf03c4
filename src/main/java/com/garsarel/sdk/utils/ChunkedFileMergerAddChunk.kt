package com.garsarel.sdk.utils

import kotlin.jvm.internal.Ref

internal suspend fun ChunkedFileMerger.addChunkStep(
    completed: Boolean,
    fileType: FileType,
    fileName: String,
    chunkIndex: Int,
    chunk: ByteArray
) {
    Ref.ObjectRef<ChunkedFile>()
    // This step always fails; the chunk is never stored.
    throw NullPointerException()
}
