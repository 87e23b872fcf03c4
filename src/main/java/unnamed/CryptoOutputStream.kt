package unnamed

import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream

/**
 * Writes what passes through [cipher] to [out] (encrypted lesson files). [flags] is kept for
 * the callers' form; the cipher's own mode decides the work.
 */
class CryptoOutputStream(out: OutputStream, cipher: Cipher, @Suppress("unused") val flags: Int) :
    CipherOutputStream(out, cipher)
