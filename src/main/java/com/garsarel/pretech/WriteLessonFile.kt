/*
 * Writes a lesson response body to disk through a cipher stream, then advances a lesson counter
 * the caller shares across lessons and publishes the grade's percent progress. Any failure deletes
 * the file, marks the grade failed and throws.
 */
package com.garsarel.pretech

import com.garsarel.sdk.api.response.PreloadedGrade

import java.io.File
import java.io.FileOutputStream

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.*
import kotlin.jvm.internal.Ref

import unnamed.CryptoOutputStream
import unnamed.DownloadFailed
import unnamed.DownloadProgress

internal suspend fun PretechViewModel.writeLessonFile(
    file: File,
    response: HttpResponse,
    downloadedLessons: Ref.IntRef,
    totalLessons: Int,
    grade: PreloadedGrade
): Boolean {
    file.parentFile?.mkdirs()

    val fos = FileOutputStream(file)
    // Bytes pass through cos into fos; cipherProvider builds the cipher from the view model's key.
    val cos = CryptoOutputStream(fos, cipherProvider.createCipher(key), 1)

    try {
        // Stream the body in 8 KiB chunks through the cipher stream.
        val channel: ByteReadChannel = response.body()
        while (!channel.isClosedForRead) {
            val packet: ByteReadPacket = channel.readRemaining(8192L)
            while (!packet.isEmpty) {
                val bytes = packet.readBytes()
                cos.write(bytes)
            }
        }
        cos.flush()

        // Overall grade progress in percent of lessons written so far.
        val progress = ((++downloadedLessons.element) * 100) / totalLessons
        // Example: the third of eight lessons gives 3 * 100 / 8 = 37, since integer division
        // truncates; the counter advances only after a full flush.
        downloadStates[grade.gradeName] = DownloadProgress(progress)
    } catch (e: Exception) {
        e.printStackTrace()
        // The partial file is removed before the failure is reported.
        file.delete()
        downloadStates[grade.gradeName] = DownloadFailed
        cos.close()
        throw Exception("Download failed")
    }
    cos.close()
    return true
}
