package com.garsarel.sdk.utils

import android.os.Environment
import java.io.File

/** Where the preloaded content is found on the device. */
object PreloadedContentUtils {
    /**
     * The preloaded content's folder in the public Downloads folder, where the decryption worker
     * reads the videos from.
     */
    val preloadedDataDir: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "garsaRelPreloadedData")
}
