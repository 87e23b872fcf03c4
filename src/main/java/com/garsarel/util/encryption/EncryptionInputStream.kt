/*
 * Reads input in chunks of up to bufferSize bytes, runs each chunk through cipher.update and
 * serves the result from obuffer. When input reports its end, cipher.doFinal supplies the last
 * bytes and the stream ends after them. read and available use this class's buffers rather than
 * the superclass's. The cipher must already be initialized, and a block-size or padding error at
 * the end surfaces as IOException.
 */
package com.garsarel.util.encryption

import java.io.IOException
import java.io.InputStream

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.IllegalBlockSizeException

/**
 * The reading side of [EncryptionOutputStream]: bytes read from [input] come out passed through
 * [cipher]; the cipher's final block is handed on once the input ends.
 */
class EncryptionInputStream @JvmOverloads constructor(
    val input: InputStream,
    val cipher: Cipher,
    bufferSize: Int = 8192
) : CipherInputStream(input, cipher) {
    private var closed = false
    private var done = false
    private val ibuffer = ByteArray(bufferSize)
    private var obuffer: ByteArray? = null
    private var ostart = 0

    @Throws(IOException::class)
    private fun fill(): Int {
        if (done) return -1
        val read = input.read(ibuffer)
        obuffer = if (read == -1) {
            done = true
            try {
                cipher.doFinal()
            } catch (e: IllegalBlockSizeException) {
                throw IOException(e)
            } catch (e: BadPaddingException) {
                throw IOException(e)
            }
        } else {
            cipher.update(ibuffer, 0, read)
        }
        ostart = 0
        return obuffer?.size ?: 0
    }

    @Throws(IOException::class)
    override fun read(): Int {
        // update may return null or an empty array while the cipher holds a partial block, in
        // which case fill reports 0. The loop therefore repeats until bytes arrive or the input is
        // done.
        while (obuffer == null || ostart >= obuffer!!.size) {
            if (fill() == -1) return -1
        }
        return obuffer!![ostart++].toInt() and 0xff
    }

    @Throws(IOException::class)
    override fun read(b: ByteArray): Int = read(b, 0, b.size)

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        // A zero-length read returns 0 without touching the input, as the InputStream contract
        // requires.
        if (len == 0) return 0
        while (obuffer == null || ostart >= obuffer!!.size) {
            if (fill() == -1) return -1
        }
        val count = minOf(len, obuffer!!.size - ostart)
        System.arraycopy(obuffer!!, ostart, b, off, count)
        ostart += count
        return count
    }

    @Throws(IOException::class)
    override fun available(): Int = (obuffer?.size ?: 0) - ostart

    @Throws(IOException::class)
    override fun close() {
        if (closed) {
            return
        }
        closed = true
        input.close()
    }

    override fun markSupported(): Boolean = false
}
