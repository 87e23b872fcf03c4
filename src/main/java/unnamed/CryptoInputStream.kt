package unnamed

import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream

/**
 * Reads [input] through [cipher] (preloaded lesson files as they are decrypted). [bufferSize] is
 * kept for the callers' form; the reads are buffered by the copy that drains this stream.
 */
class CryptoInputStream(input: InputStream, cipher: Cipher, @Suppress("unused") val bufferSize: Int) :
    CipherInputStream(input, cipher)
