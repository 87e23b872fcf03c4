/*
 * Wraps a ByteArrayOutputStream in EncryptionOutputStream with an AES/CBC/PKCS5Padding cipher and
 * writes a 1000-byte buffer. It then decrypts the sink's bytes in one doFinal with a second cipher
 * on the same key and IV. A match shows that every byte passed through the cipher and that the
 * padded last block was written on close. This holds for writes in 64-byte chunks and for
 * single-byte writes.
 */
package com.garsarel.util.encryption

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The decryption worker re-encrypts each preloaded video through this stream. */
class EncryptionOutputStreamTest {

    private val key = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
    private val ivSpec = IvParameterSpec(ByteArray(16) { (15 - it).toByte() })
    /**
     * 1000 is not a multiple of 16. That gives 62 full blocks plus 8 bytes, padded to 1008 bytes
     * of ciphertext.
     */
    private val video = ByteArray(1000) { (it * 7).toByte() }

    /**
     * Each call builds a fresh cipher, since one already used for encryption carries state.
     */
    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, key, ivSpec) }

    private fun encrypt(write: (EncryptionOutputStream) -> Unit): ByteArray {
        val sink = ByteArrayOutputStream()
        val stream = EncryptionOutputStream(sink, cipher(Cipher.ENCRYPT_MODE))
        write(stream)
        stream.close()
        stream.close() // a second close must not write the final block again
        return sink.toByteArray()
    }

    @Test
    fun bytesWrittenInChunksDecryptToTheOriginal() {
        // copyTo with a 64-byte buffer makes 15 writes of 64 bytes and a last write of 40.
        val encrypted = encrypt { out -> video.inputStream().copyTo(out, 64) }
        assertArrayEquals(video, cipher(Cipher.DECRYPT_MODE).doFinal(encrypted))
    }

    @Test
    fun bytesWrittenOneByOneDecryptToTheOriginal() {
        val encrypted = encrypt { out -> video.forEach { out.write(it.toInt()) } }
        assertArrayEquals(video, cipher(Cipher.DECRYPT_MODE).doFinal(encrypted))
    }
}
