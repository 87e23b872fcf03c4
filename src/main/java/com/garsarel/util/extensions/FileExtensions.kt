/*
 * Turns a File into an OkHttp multipart form part. Its media type is chosen by matching the file
 * path against a fixed list of extensions.
 */
package com.garsarel.util.extensions

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.getPart(partName: String): MultipartBody.Part {
    val requestBody = this.asRequestBody(this.getMimeType().toMediaTypeOrNull())
    // The part's file name is the full absolute path, not only the last path segment.
    return MultipartBody.Part.createFormData(partName, this.absolutePath, requestBody)
}

private fun File.getMimeType(): String {
    val path = this.path
    var type: String? = "*/*"
    if (path.contains(".doc") ||
        path.contains(".docx")
    ) {
        // Word document
        type = "application/msword"
    } else if (path.contains(".pdf")
    ) {
        // PDF file
        type = "application/pdf"
    } else if (path.contains(".ppt") ||
        path.contains(".pptx")
    ) {
        // Powerpoint file
        type = "application/vnd.ms-powerpoint"
    } else if (path.contains(".xls") ||
        path.contains(".xlsx")
    ) {
        // Excel file
        type = "application/vnd.ms-excel"
    } else if (path.contains(".zip") ||
        path.contains(".rar")
    ) {
        // ZIP or RAR archive
        type = if (path.contains(".rar")) "application/x-rar-compressed" else "application/zip"
    } else if (path.contains(".rtf")
    ) {
        // RTF file
        type = "application/rtf"
    } else if (path.contains(".wav") ||
        path.contains(".mp3")
    ) {
        // WAV audio file
        type = "audio/x-wav"
    } else if (path.contains(".gif")
    ) {
        // GIF file
        type = "image/gif"
    } else if (path.contains(".jpg") ||
        path.contains(".jpeg") ||
        path.contains(".png")
    ) {
        // JPG or PNG image
        type = if (path.contains(".png")) "image/png" else "image/jpeg"
    } else if (path.contains(".txt")
    ) {
        // Text file
        type = "text/plain"
    } else if (path.contains(".3gp") ||
        path.contains(".mpg") ||
        path.contains(".mpeg") ||
        path.contains(".mpe") ||
        path.contains(".mp4") ||
        path.contains(".avi") ||
        path.contains(".mkv")
    ) {
        // Video files
        type = "video/*"
    }
    return type ?: ""
}
