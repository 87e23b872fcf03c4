/*
 * Names the preloaded content JSON file and the directory for its videos.
 */
package com.garsarel.util

object EncryptionConstants {
    const val PRELOADED_CONTENT_JSON = "preloaded_content.json"
    const val VIDEO_DIRECTORY = "garsaRelPreloadedData"
}
