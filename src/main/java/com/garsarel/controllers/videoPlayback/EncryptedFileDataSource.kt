/*
 * Implements the media3 DataSource contract of open, read and close over a CipherInputStream,
 * reporting each stage to the transfer listener given at construction. State lives in four fields:
 * the current stream, the last DataSpec, the byte count still allowed, and whether a transfer is
 * open. open must run before read. close may be called any number of times.
 */
package com.garsarel.controllers.videoPlayback

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream

/**
 * Reads a lesson file that was stored encrypted on the device, decrypting it with the given cipher
 * as the player reads. Each open starts from the file's beginning and skips to the requested
 * position; closing the stream resets the cipher for the next open.
 */
class EncryptedFileDataSource(
    private val cipher: Cipher,
    private val transferListener: TransferListener
) : DataSource {

    private var inputStream: CipherInputStream? = null
    private var dataSpec: DataSpec? = null
    private var bytesRemaining: Long = C.LENGTH_UNSET.toLong()
    private var opened = false

    override fun addTransferListener(transferListener: TransferListener) {}

    override fun open(dataSpec: DataSpec): Long {
        // Calling close first ends any transfer still open, so reopening the same source reports
        // the old transfer's end before the new one starts.
        close()
        this.dataSpec = dataSpec
        transferListener.onTransferInitializing(this, dataSpec, false)
        val path = dataSpec.uri.path ?: throw IOException("No file path in ${dataSpec.uri}")
        val stream = CipherInputStream(FileInputStream(File(path)), cipher)
        inputStream = stream
        // A cipher stream cannot seek, so the bytes before the position are decrypted and
        // discarded. If this throws, opened stays false and no transfer end is reported later.
        skipFully(stream, dataSpec.position)
        bytesRemaining = dataSpec.length
        opened = true
        transferListener.onTransferStart(this, dataSpec, false)
        return bytesRemaining
    }

    private fun skipFully(stream: CipherInputStream, count: Long) {
        // Reads in chunks of at most 8192 bytes. A position of 20000 takes reads of 8192, 8192 and
        // 3616 when each read fills its request; a shorter read just loops again.
        val buffer = ByteArray(8 * 1024)
        var left = count
        while (left > 0) {
            val read = stream.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
            if (read == -1) throw IOException("Position $count is past the end of the file")
            left -= read
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val stream = inputStream ?: throw IOException("Not opened")
        // When the length is known, each request is cut to what is left. With 100 bytes remaining,
        // a 4096-byte request reads at most 100.
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(bytesRemaining, length.toLong()).toInt()
        val read = stream.read(buffer, offset, toRead)
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        dataSpec?.let { transferListener.onBytesTransferred(this, it, false, read) }
        return read
    }

    override fun getUri(): Uri? = dataSpec?.uri

    override fun close() {
        try {
            inputStream?.close()
        } finally {
            inputStream = null
            if (opened) {
                opened = false
                dataSpec?.let { transferListener.onTransferEnd(this, it, false) }
            }
        }
    }
}
