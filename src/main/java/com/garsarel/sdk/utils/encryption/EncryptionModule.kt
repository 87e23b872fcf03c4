/*
 * Registers Koin factories, so every injection builds a fresh Encryptor and SecureStorage.
 */
package com.garsarel.sdk.utils.encryption

import org.koin.dsl.module
import unnamed.Encryptor
import unnamed.SecureStorage

internal val encryptionModule = module {
    factory { Encryptor(get()) }
    factory { SecureStorage(get(), get()) }
}
