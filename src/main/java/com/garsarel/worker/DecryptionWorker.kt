/*
 * Runs as a background worker that takes preloaded lesson videos from the public Downloads folder,
 * decrypts each one with keys passed in the input data, and writes it re-encrypted with a device
 * cipher into app-private storage. doWork reads the input, asks the DAO which lessons to process
 * and hands them to decryptLessonFiles. That method launches one IO coroutine per lesson, records
 * success or failure for each lesson in the DAO, removes the source file and any emptied folders
 * through a document tree URI, and publishes progress. Cipher objects are shared between the
 * coroutines through two buffered channels used as pools. The nested factories let an injected map
 * build this worker with its providers.
 */
package com.garsarel.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.documentfile.provider.DocumentFile
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.ktx.performance
import com.google.gson.Gson
import com.garsarel.R
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.db.GarsaRelDao
import com.garsarel.data.entities.PreloadedLessonData
import com.garsarel.provider.ChildWorkerFactory
import com.garsarel.util.encryption.EncryptionInputStream
import com.garsarel.util.encryption.EncryptionOutputStream
import com.garsarel.util.encryption.EncryptionUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.time.TimeSource
import timber.log.Timber

/**
 * The DAO and encryption utility arrive as Providers, so neither is resolved at construction. The
 * DAO is resolved on first use through the lazy property, and the utility once at the start of
 * decryptLessonFiles.
 */
class DecryptionWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val garsaRelDao: Provider<GarsaRelDao>,
    private val encryptionUtil: Provider<EncryptionUtil>,
) : CoroutineWorker(context, workerParams) {
    /**
     * Resolved once per worker instance on first access and then shared by every lesson coroutine.
     */
    private val dao by lazy {
        garsaRelDao.get()
    }
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * NotificationChannel exists only from Android O onward, so the caller checks the SDK level
     * before calling this. Registering the same id again does not add a second channel.
     */
    private fun createChannel(id: String, channelName: String) {
        val channel = NotificationChannel(
            id, channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Called directly by doWork and also available to WorkManager. It builds an ongoing
     * notification that keeps showing while the worker runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationChannelId = "1225"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationChannelId, "Decryption Notification")
        }
        val notification: Notification = NotificationCompat
            .Builder(
                applicationContext,
                notificationChannelId,
            )
            .setContentTitle("Decrypting lessons")
            .setTicker("Decrypting lessons")
            .setContentText("Please wait...")
            .setSmallIcon(R.drawable.ic_garsarel_notification)
            .setOngoing(true)
            .build()
        // The notification id is fixed, so each call produces the same notification rather than
        // stacking new ones.
        return ForegroundInfo(1, notification)
    }

    /**
     * If promotion to the foreground throws, the error is only logged and decryption continues. A
     * missing folder URI fails the work permanently. Any other Throwable from the rest of the
     * method makes WorkManager retry the whole run.
     */
    override suspend fun doWork(): Result = coroutineScope {
        try {
            setForeground(
                getForegroundInfo(),
            )
        } catch (exception: Exception) {
            Timber.d("doWork - Exception: $exception")
        }

        try {
            // Without this tree URI the source files could not be deleted afterwards, so the
            // worker returns failure, which WorkManager does not retry.
            val preloadedContentFolderUri = inputData.getString(PRELOADED_CONTENT_FOLDER_PATH)
                ?: return@coroutineScope Result.failure()
            val decryptionKeys = inputData.getString(DECRYPTION_KEYS)

            val gson = Gson()
            // The list to process comes from this query. The total below counts every preloaded
            // lesson, so progress and success are measured against the whole set rather than this
            // run's batch.
            val lessonsToDecrypt = dao.getUnEncryptedPreloadedLessons()
            val keys = gson.fromJson(decryptionKeys, DecryptionKeys::class.java)

            val totalPreloadedLessons = dao.getAllPreloadedLessons().size
            Timber.tag("DecryptionWorker").d("Starting decryption: $totalPreloadedLessons")
            val outputData = decryptLessonFiles(
                lessonsToDecrypt,
                keys,
                preloadedContentFolderUri,
                totalPreloadedLessons,
            )

            Timber.d("outputData - $outputData")
            Result.success(outputData)
        } catch (error: Throwable) {
            Timber.d(error, "DecryptionWorker - Error:  ${error.message}")
            Result.retry()
        }
    }

    private suspend fun decryptLessonFiles(
        lessonsToDecrypt: List<PreloadedLessonData>,
        decryptionKeys: DecryptionKeys,
        preloadedContentFolderPath: String,
        totalPreloadedLessons: Int,
    ): Data {
        // This trace spans the whole method and is stopped only after every lesson coroutine has
        // finished.
        val folderDecryptionTrace = FirebasePerformance.startTrace("folderDecryption")

        val allVideoDecryptionTrace = Firebase.performance.newTrace("allVideoDecryption")
        allVideoDecryptionTrace.start()
        allVideoDecryptionTrace.putMetric("totalPreloadedLessons", totalPreloadedLessons.toLong())
        allVideoDecryptionTrace.putMetric("preloadedLessons", lessonsToDecrypt.size.toLong())
        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // These channels serve as cipher pools. A coroutine takes an idle cipher with tryReceive,
        // creates a new one when the pool is empty, and hands it back in its finally block with
        // trySend. If the buffer is full, trySend drops the cipher instead of suspending.
        val decryptionCiphers = Channel<Cipher>(224)
        val deviceEncryptionCiphers = Channel<Cipher>(224)
        val encryptionUtil = encryptionUtil.get()
        // Process each lesson video concurrently, one child coroutine for each video.
        val outputData = coroutineScope {
            val timeOfProcessing = TimeSource.Monotonic.markNow()
            lessonsToDecrypt.map { lesson ->
                launch(Dispatchers.IO) {
                    val lessonTimeOfProcessing = TimeSource.Monotonic.markNow()
                    val file = File(
                        downloadsDir,
                        "garsaRelPreloadedData/garsaRelPreloadedData/${lesson.filepath}",
                    )

                    // When the source file is absent, only the missingVideo metric is updated and
                    // nothing is written to the DAO for that lesson.
                    if (file.exists()) {
                        allVideoDecryptionTrace.incrementMetric("totalVideo", 1)

                        val videoDecryptionTrace = Firebase.performance.newTrace("videoDecryption")
                        // Each coroutine keeps its own pair of ciphers for the whole file, because
                        // a single Cipher instance cannot serve two streams at once.
                        val decryptionCipher =
                            decryptionCiphers.tryReceive().getOrNull()
                                ?: encryptionUtil.createDecryptionCipher(
                                    decryptionKeys,
                                )
                        val deviceEncryptionCipher = deviceEncryptionCiphers.tryReceive().getOrNull()
                            ?: encryptionUtil.createDeviceEncryptionCipher(
                                applicationContext,
                            )
                        try {
                            // If the file disappears between the exists check and this open, a
                            // FileNotFoundException is thrown and handled by the dedicated catch
                            // below.
                            applicationContext.contentResolver.openInputStream(
                                Uri.fromFile(file),
                            ).let { input ->
                                if (input == null) {
                                    // A null stream is treated as a decryption failure: the lesson
                                    // is flagged as failed and the failure metric is incremented.
                                    Timber.d(
                                        IllegalStateException(
                                            "DecryptionUtil - lessonId: ${lesson.id}," +
                                                " videoPath: ${lesson.filepath}" +
                                                " InputStream is null",
                                        ),
                                        "DecryptionUtil - lessonId: ${lesson.id}," +
                                            " videoPath: ${lesson.filepath}" +
                                            " InputStream is null",
                                    )

                                    allVideoDecryptionTrace.incrementMetric(
                                        "videoDecryptionFailed",
                                        1,
                                    )
                                    dao.setHasLessonFailedDecryption(lesson.id.toLong())
                                } else {
                                    input.use {
                                        Timber.tag("DecryptionWorker").d(
                                            "decryptVideo is called lessonId: ${lesson.id}," +
                                                " videoPath: ${lesson.filepath}",
                                        )
                                        videoDecryptionTrace.start()
                                        videoDecryptionTrace.putAttribute("lessonId", lesson.id.toString())
                                        videoDecryptionTrace.putAttribute("videoPath", lesson.filepath)
                                        // The output mirrors lesson.filepath under filesDir.
                                        // Missing parent folders are created first, so
                                        // FileOutputStream can open the file.
                                        val outputFile = File(
                                            applicationContext.filesDir,
                                            "garsaRelPreloadedData/${lesson.filepath}",
                                        )
                                        outputFile.parentFile?.let { parent ->
                                            if (!parent.exists()) {
                                                parent.mkdirs()
                                            }
                                        }
                                        // copyTo streams the data in fixed-size chunks, so the
                                        // video is never held whole in memory. The nested use
                                        // blocks close the output first, then the decrypting
                                        // stream, then the outer input.
                                        EncryptionInputStream(it, decryptionCipher).use { dec ->
                                            // Re-encrypt the decrypted video with the device cipher.
                                            EncryptionOutputStream(
                                                FileOutputStream(outputFile),
                                                deviceEncryptionCipher,
                                            ).use { enc -> dec.copyTo(enc) }
                                        }
                                    }
                                    Timber.d(
                                        "Cleaning up preloaded video file lessonId: ${lesson.id}," +
                                            " videoPath: ${lesson.filepath} ",
                                    )
                                    // Deletion runs only after the copy has completed. Any error
                                    // here is only logged and does not change the lesson's
                                    // outcome.
                                    try {
                                        // Delete the source video, then any parent folders left empty.
                                        val preloadedContentFolderDocument =
                                            DocumentFile.fromTreeUri(
                                                applicationContext,
                                                Uri.parse(preloadedContentFolderPath),
                                            )
                                        var currentDirectory = preloadedContentFolderDocument
                                        // The walk starts at the tree root and resolves one
                                        // segment at a time. For example, "a/b/v.mp4" resolves
                                        // root, then a, then b, then v.mp4. If any segment is
                                        // missing, the result is null and nothing is deleted.
                                        val ppaths = lesson.filepath.split("/")
                                        for (p in ppaths) {
                                            currentDirectory = currentDirectory?.findFile(p)
                                        }
                                        var d = currentDirectory
                                        // First the file is deleted, then each parent folder for
                                        // as long as it is empty. The walk stops at the tree root,
                                        // at the first folder that still has content, or when a
                                        // delete fails. For "a/b/v.mp4": v.mp4 is deleted, then b
                                        // if it is now empty, and the walk stops at a if a still
                                        // holds other lessons.
                                        while (d != null && d != preloadedContentFolderDocument && d.exists()) {
                                            if (d.isFile || d.listFiles()
                                                    .isEmpty()
                                            ) {
                                                val p = d.parentFile
                                                d =
                                                    if (d.delete()) {
                                                        p
                                                    } else {
                                                        null
                                                    }
                                            } else {
                                                break
                                            }
                                        }
                                    } catch (e: Exception) {
                                        Timber.d(e, "An exception occurred deleting video file $file")
                                    }
                                    // The lesson is marked as done even if the cleanup above
                                    // failed.
                                    allVideoDecryptionTrace.incrementMetric("videoDecrypted", 1)
                                    dao.setIsLessonEncrypted(lesson.id.toLong())
                                }
                            }
                        } catch (fileNotFoundException: FileNotFoundException) {
                            // This is logged as an already-processed file. The DAO and the failure
                            // metric are left unchanged.
                            Timber.d(
                                "DecryptionWorker - File already processed" +
                                    " lessonId: ${lesson.id}," +
                                    " videoPath: ${lesson.filepath}" +
                                    " FileNotFoundException",
                            )
                        } catch (e: Exception) {
                            // Any other error, including a failure while creating the output file
                            // or during the copy, marks the lesson as failed in the DAO.
                            Timber.d(
                                e,
                                "DecryptionWorker - Exception thrown when decrypting" +
                                    " a video ${lesson.filepath} -->  $e",
                            )
                            allVideoDecryptionTrace.incrementMetric("videoDecryptionFailed", 1)
                            dao.setHasLessonFailedDecryption(lesson.id.toLong())
                        } finally {
                            // Both ciphers go back to the pools on every path, whether the lesson
                            // succeeded or failed.
                            deviceEncryptionCiphers.trySend(deviceEncryptionCipher)
                            decryptionCiphers.trySend(decryptionCipher)
                        }
                        videoDecryptionTrace.stop()
                        allVideoDecryptionTrace.incrementMetric("videoProcessed", 1)
                        // Progress is recomputed from the DAO on each completion, so it counts
                        // lessons finished by earlier runs too. For example, 30 done and 2 failed
                        // out of 40 total gives 32 / 40 × 100 = 80.
                        val currentProgress =
                            dao.getEncryptedPreloadedLessons().size +
                                dao.getFailedEncryptedVideos().size
                        val percentage =
                            ((currentProgress.toFloat() / totalPreloadedLessons) * 100).toInt()
                        Timber.tag("DecryptionWorker").d(
                            "progress: $percentage $currentProgress/$totalPreloadedLessons",
                        )
                        // This call is not awaited. Each coroutine publishes its own percentage as
                        // soon as it finishes a lesson.
                        setProgressAsync(
                            workDataOf(
                                Pair("progress", percentage),
                            ),
                        )
                    } else {
                        allVideoDecryptionTrace.incrementMetric("missingVideo", 1)
                    }
                    // The elapsed time is logged for every lesson, including those whose file was
                    // missing.
                    val timeTaken = lessonTimeOfProcessing.elapsedNow()
                    Timber.tag("DecryptionWorker").d(
                        "DecryptionWorker - lessonId: ${lesson.id}," +
                            " videoPath: ${lesson.filepath}" +
                            " took $timeTaken",
                    )
                }
            }.joinAll()
            val timeTaken = timeOfProcessing.elapsedNow()
            Timber.tag("DecryptionWorker").d(
                "DecryptionWorker - total time: $timeTaken",
            )
            allVideoDecryptionTrace.stop()

            // Failed lessons count as processed. For example, with 40 preloaded lessons, 38 done
            // plus 2 failed gives is_success true, while a lesson with a missing file leaves the
            // count short and gives false. A total of 0 also gives false because of the > 0 check.
            val encryptedLessons = dao.getEncryptedPreloadedLessons()
            val failedLessons = dao.getFailedEncryptedVideos()

            val processedLessons = encryptedLessons.size + failedLessons.size
            val tempSuccess =
                processedLessons > 0 && processedLessons == totalPreloadedLessons

            // This Data object is the value of the scope and becomes the worker's success output
            // in doWork.
            workDataOf(
                Pair(
                    "is_success",
                    tempSuccess,
                ),
            )
        }
        folderDecryptionTrace.stop()
        return outputData
    }

    /**
     * Adapts this worker to ChildWorkerFactory and passes the providers on unresolved.
     */
    class Factory @Inject constructor(
        private val garsaRelDao: Provider<GarsaRelDao>,
        private val encryptionUtil: Provider<EncryptionUtil>,
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            DecryptionWorker(
                appContext,
                params,
                garsaRelDao,
                encryptionUtil,
            )
    }

    /**
     * A WorkerFactory that delegates to the injected ChildWorkerFactory map.
     */
    class WorkerManagerFactory @Inject constructor(
        private val workerFactories: Map<
            Class<out ListenableWorker>,
            @JvmSuppressWildcards Provider<ChildWorkerFactory>,
            >,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): ListenableWorker? {
            // Selects the first entry whose key is the named class or a subclass of it, so the
            // map's iteration order decides when several keys match. With no match it returns
            // null, which lets WorkManager fall back to its default creation. Class.forName throws
            // when the name cannot be loaded.
            return workerFactories.entries.firstOrNull {
                Class.forName(workerClassName).isAssignableFrom(it.key)
            }?.value?.get()?.create(appContext, workerParameters)
        }
    }

    companion object {
        /**
         * This value is parsed with Uri.parse and opened as a document tree, which is used for
         * deleting the source files.
         */
        const val PRELOADED_CONTENT_FOLDER_PATH = "preloadedContentFolderPath"
        /**
         * This value holds JSON that Gson converts into DecryptionKeys.
         */
        const val DECRYPTION_KEYS = "decryption_keys"
    }
}
