package com.garsarel.sdk.utils

import java.security.MessageDigest

/** Message digests as lower-case hex text. */
object Hashing {
    fun digest(text: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
