package com.garsarel.chat.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

object FileUtils {
    /**
     * Copies the content behind [uri] into a file of the cache folder (named as the source) and
     * returns it. A file:// uri is returned as its own file.
     */
    @JvmStatic
    fun from(context: Context?, uri: Uri): File {
        if (uri.scheme == "file") return File(uri.path!!)
        val ctx = context ?: throw FileNotFoundException("No context to read $uri")
        val name = fileName(ctx, uri).substringAfterLast('/')
            .takeUnless { it.isBlank() || it == "." || it == ".." } ?: "picked_file"
        val file = File(ctx.cacheDir, name)
        val input = ctx.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Cannot open $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    private fun fileName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val name = cursor.getString(0)
                if (!name.isNullOrBlank()) return name
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked_file"
    }
}
