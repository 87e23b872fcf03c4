package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream

/** Reads [input] through [cipher], buffered by [bufferSize] bytes. */
class BufferedCipherInputStream(input: InputStream, cipher: Cipher, bufferSize: Int) :
    CipherInputStream(BufferedInputStream(input, bufferSize), cipher)

/** Writes through [cipher] to [output], buffered by [bufferSize] bytes. */
class BufferedCipherOutputStream(output: OutputStream, cipher: Cipher, bufferSize: Int) :
    CipherOutputStream(BufferedOutputStream(output, bufferSize), cipher)
