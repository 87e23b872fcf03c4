/*
 * Copies one chunk of preloaded files into app-private storage. Directories whose name contains
 * preloaded_images are copied recursively into filesDir/preloaded_images, with loading state and
 * errors reported through _isImagesLoading and _errorMessage. Every other file is read through a
 * decrypting stream keyed by the given string and written through a stream that uses the cipher
 * from remoteRepo. The two suspend tasks built on these streams are then passed to repeatWhile
 * with 10.
 */
package com.garsarel.pretech

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import unnamed.BufferedCipherInputStream
import unnamed.BufferedCipherOutputStream

internal suspend fun PretechViewModel.copyPreloadChunk(
    items: List<File>,
    key: String
) {
    items.forEach { sourceFilePath ->
        when {
            sourceFilePath.isDirectory -> {
                // Directories without preloaded_images in their name are left in place and not
                // copied.
                if (sourceFilePath.name.contains("preloaded_images")) {
                    _isImagesLoading.value = true
                    var copyFailed = false
                    // The target may already exist. Only files that collide raise
                    // FileAlreadyExistsException, because overwrite defaults to false, and onError
                    // records them and skips them.
                    val situation = sourceFilePath.copyRecursively(
                        target = File(context.filesDir, "preloaded_images"),
                        onError = { _, exception ->
                            _errorMessage.value = exception.message.orEmpty()
                            copyFailed = true
                            OnErrorAction.SKIP
                        }
                    )
                    _isImagesLoading.value = false
                    // The source directory is deleted only when copyRecursively returns true
                    // and no file failed to copy.
                    // Per-file errors are reported through _errorMessage and skipped.
                    if (situation && !copyFailed) {
                        sourceFilePath.deleteRecursively()
                    }

                }
            }

            else -> {
                // Any file whose name contains .DS_Store is deleted and not copied.
                if (sourceFilePath.name.contains(".DS_Store")) {
                    sourceFilePath.deleteRecursively()
                    return@forEach
                }
                val cipher = Cipher.getInstance("AES", "BC").apply {
                    // key.toByteArray() uses UTF-8, and AES needs a 16, 24 or 32 byte key, so a
                    // 16-character ASCII key gives AES-128. Any other length makes init throw.
                    init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
                }
                val cipher2: Cipher = remoteRepo.getCipher(context)
                val decryptedInputStream =
                    BufferedCipherInputStream(FileInputStream(sourceFilePath), cipher, 8192)
                // The output keeps the source name inside garsaRelPreloadedData, which
                // preloadContentLocally creates before any chunk runs.
                val encryptedOutputStream = BufferedCipherOutputStream(
                    FileOutputStream(
                        File(
                            context.filesDir,
                            "garsaRelPreloadedData/${sourceFilePath.name}"
                        )
                    ),
                    cipher2,
                    8192
                )
                // Only the lambdas are built here; the tasks run when repeatWhile invokes them.
                val imageTask = suspend {
                    loadImageTask(sourceFilePath)
                }
                val copyTask = suspend {
                    copyChunkTask(decryptedInputStream, sourceFilePath, encryptedOutputStream)
                }

                repeatWhile(10, imageTask, copyTask)

            }
        }

    }
}
