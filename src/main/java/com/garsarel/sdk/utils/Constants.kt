/*
 * Gathers shared constants: subject scope keys, a USB documents content URI, and lazily built
 * values for the preloaded-content folder and an AES decryption cipher.
 */
package com.garsarel.sdk.utils

import android.os.Environment
import com.garsarel.sdk.di.DiContainer
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.koin.core.qualifier.named

/**
 * Built on first access as a nested folder inside the public external Downloads directory.
 */
val preloadedContentFolder by lazy {
    val path = Environment.DIRECTORY_DOWNLOADS
    val downloadsFolder = Environment.getExternalStoragePublicDirectory(path)
    File(downloadsFolder, "garsaRelPreloadedData/garsaRelPreloadedData")
}


object Constants {
    enum class SUBJECT_SCOPE {
        LIVE_LESSON_SUBJECT, RECORDED_LESSON_SUBJECT, CHAT_SUBJECT;

        val string: String
            get() = when (this) {
                LIVE_LESSON_SUBJECT -> "live_lesson_subject"
                RECORDED_LESSON_SUBJECT -> "recorded_lesson_subject"
                CHAT_SUBJECT -> "chat_subject"
            }
    }

    enum class SubscriptionStatus { ACTIVE, INACTIVE }

    internal val CONTENT_URI_USB by lazy {
        "content://${BuildInfo.applicationId()}.provider.documents/document/partition0"
    }

    /**
     * Key and IV strings come from named Koin definitions and become raw bytes; init throws unless
     * the key is 16, 24 or 32 bytes and the IV is 16.
     */
    val cipher by lazy {
        val key = DiContainer.koin().get<String>(named("U_LESSON_KEY"))
        val iv = DiContainer.koin().get<String>(named("U_LESSON_IV"))
        val ivParameterSpec = IvParameterSpec(iv.toByteArray())
        val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
        cipher
    }
}
