package com.garsarel.camera.ui.utils

import java.io.File

import timber.log.Timber

private fun createPhotoFile(): File {
    return try {
        File.createTempFile("Exampleapp_" + System.currentTimeMillis(), ".jpg")
    } catch (e: Throwable) {
        // Logs, then rethrows, so callers still receive the original exception.
        Timber.d(e, "Failed to create temporary file")
        throw e
    }
}
