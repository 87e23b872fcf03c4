/*
 * Builds AES ciphers and decrypts a stream into a sink. transferStream pairs the AES-GCM cipher
 * from createDecryptionCipher with an EncryptionInputStream and reports the outcome as a
 * DecryptionResult instead of throwing. The two device ciphers take their AES key from the device
 * id, so data encrypted by one can be decrypted by the other on the same device.
 */
package com.garsarel.util.encryption

import android.content.Context

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.util.Commons
import com.garsarel.util.extensions.decodeBase64

import java.io.InputStream
import java.io.OutputStream

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import timber.log.Timber

class EncryptionUtil @Inject constructor() {

    /**
     * Carries the outcome and, for FAILURE, the exception that caused it; SUCCESS and INVALID are
     * shared instances.
     */
    data class DecryptionResult(
        val state: DecryptionState,
        val exception: Exception? = null
    ) {
        companion object {
            fun FAILURE(exception: Exception) =
                DecryptionResult(DecryptionState.FAILURE, exception)

            val SUCCESS = DecryptionResult(DecryptionState.SUCCESS)
            val INVALID = DecryptionResult(DecryptionState.INVALID)
        }
    }

    enum class DecryptionState {
        SUCCESS, INVALID, FAILURE
    }

    fun transferStream(inputStream: InputStream, outputStream: OutputStream, key: DecryptionKeys): DecryptionResult {
        return try {
            // use closes the decrypting stream even on error; outputStream is left open for the
            // caller.
            EncryptionInputStream(inputStream, createDecryptionCipher(key)).use {
                it.copyTo(outputStream)
            }
            DecryptionResult.SUCCESS
        } catch (e: Exception) {
            Timber.d("DecryptionUtil - Exception:  " + e.message)
            e.printStackTrace()
            Firebase.crashlytics.recordException(e)
            DecryptionResult.FAILURE(e)
        }
    }

    fun createDecryptionCipher(key: DecryptionKeys): Cipher {
        val masterDecoded = key.masterKey?.decodeBase64()
        val ivDecoded = key.initializationVector?.decodeBase64()

        if (masterDecoded == null || ivDecoded == null) {
            throw IllegalArgumentException("DecryptionUtil - createCipher: masterDecoded or ivDecoded is null")
        }

        val secretKeySpec = SecretKeySpec(masterDecoded, ALGORITHM)
        // 128 is the tag length in bits, so the last 16 bytes of the ciphertext are the
        // authentication tag checked when decryption finishes.
        val gcmParameterSpec = GCMParameterSpec(128, ivDecoded)

        val cipher = Cipher.getInstance(TRANSFORMATION, "BC")

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmParameterSpec)

        return cipher
    }

    fun createDeviceEncryptionCipher(context: Context): Cipher {
        val cipher = Cipher.getInstance(ALGORITHM, "BC")
        // The device id's bytes are the raw key, so init succeeds only when there are 16, 24 or 32
        // of them.
        val secretKeySpec = SecretKeySpec(Commons.getDeviceId(context).toByteArray(), ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        return cipher
    }

    fun createDeviceDecryptionCipher(context: Context): Cipher {
        val cipher = Cipher.getInstance(ALGORITHM,"BC")
        val secretKeySpec = SecretKeySpec(Commons.getDeviceId(context).toByteArray(), ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
        return cipher
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val ALGORITHM = "AES"
    }
}
