package com.garsarel.pretech

import java.io.File
import java.io.FileOutputStream

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.*

internal suspend fun writeFileToOutput(outputFile: File, httpResponse: HttpResponse) {
    outputFile.parentFile?.mkdirs()
    // use closes the stream on every path, including after a caught error.
    FileOutputStream(outputFile).use { outputStream ->
        try {
            // Copy the body in 8 KiB chunks.
            val channel: ByteReadChannel = httpResponse.body()

            while (!channel.isClosedForRead) {
                val packet: ByteReadPacket = channel.readRemaining(8192L)
                while (!packet.isEmpty) {
                    val bytes = packet.readBytes()
                    outputStream.write(bytes)
                }
            }

            outputStream.flush()
        } catch (e: Exception) {
            // The partial file is removed and the error is rethrown to the caller.
            outputFile.delete()
            throw e
        }
    }
}
