/*
 * Passes every write straight through the given Cipher and forwards what update returns to the
 * wrapped stream. Bytes the cipher holds back come out only of doFinal in close, so close must run
 * before the output is complete; later calls to close return at once.
 */
package com.garsarel.util.encryption

import java.io.IOException
import java.io.OutputStream

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException

class EncryptionOutputStream @JvmOverloads constructor(
    val output: OutputStream,
    val cipher: Cipher,
    bufferSize: Int = 1
) : CipherOutputStream(output, cipher) {
    private var closed = false
    private var obuffer: ByteArray? = null
    /**
     * Only index 0 is used, by the single-byte write, so bufferSize must be at least 1.
     */
    val ibuffer = ByteArray(bufferSize)

    @Throws(IOException::class)
    override fun write(b: Int) {
        ibuffer[0] = b.toByte()
        // update returns null while the cipher lacks enough input for a new block; those bytes
        // wait inside the cipher.
        obuffer = cipher.update(ibuffer, 0, 1)
        if (obuffer != null) {
            output.write(obuffer)
            obuffer = null
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        write(b, 0, b.size)
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        obuffer = cipher.update(b, off, len)
        if (obuffer != null) {
            output.write(obuffer)
            obuffer = null
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        if (obuffer != null) {
            output.write(obuffer)
            obuffer = null
        }
        output.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) {
            return
        }
        closed = true
        try {
            // Any bytes the cipher held back come out here; if this fails, the sink is closed and
            // the error is rethrown as IOException.
            obuffer = cipher.doFinal()
        } catch (e: IllegalBlockSizeException) {
            obuffer = null
            out.close()
            throw IOException(e)
        } catch (e: BadPaddingException) {
            obuffer = null
            out.close()
            throw IOException(e)
        }
        try {
            // Write errors on the final bytes are ignored so that the sink is still closed.
            flush()
        } catch (ignored: IOException) {
        }
        out.close()
    }

}
