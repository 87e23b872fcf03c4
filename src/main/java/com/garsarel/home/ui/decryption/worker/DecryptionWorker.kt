/*
 * Runs as a WorkManager background job that takes each preloaded lesson video not yet
 * re-encrypted, decrypts it from the public Downloads folder with the master key and IV passed in
 * the input data, and writes it re-encrypted with a device cipher into app-private storage. doWork
 * reads the inputs, posts progress and a notification, then launches processVideo for every lesson
 * in parallel on the IO dispatcher and waits for all of them. The parallel calls share two bounded
 * channels used as cipher pools, a synchronized progress counter, one lazily built notification
 * builder and Firebase traces. Each handled lesson is marked encrypted or failed through the DAO,
 * and its source file is deleted through the granted document tree. The final DAO counts decide
 * the is_success output.
 */
package com.garsarel.home.ui.decryption.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.garsarel.R
import com.garsarel.sdk.api.response.DecryptionKeys
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.util.encryption.EncryptionUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.crypto.Cipher
import unnamed.CryptoInputStream
import unnamed.CryptoOutputStream
import unnamed.LessonDao
import unnamed.createNotificationChannel

/**
 * Takes a DAO and EncryptionUtil beyond the standard worker arguments, so WorkManager has to build
 * it through a WorkerFactory that supplies them.
 */
class DecryptionWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val dao: LessonDao,
    private val encryptionUtil: EncryptionUtil
) : CoroutineWorker(context, workerParams) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Every notify call and the ForegroundInfo use this one ID, so each update replaces the shown
     * foreground notification instead of adding another.
     */
    private val notificationId = 4424
    /**
     * Used both to register the channel on Android O and later and to build the notification.
     */
    private val channelId = "1225"

    /**
     * Returns failure only when the folder path is missing. A thrown error gives retry, and a
     * completed run gives retry if isFailed is set, otherwise success with is_success.
     */
    override suspend fun doWork(): Result {
        try {
            // A failure to enter the foreground is only logged, and the decryption still runs as
            // ordinary background work.
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            Timber.d("doWork - Exception: $e")
        }

        // The folder path is a tree Uri string, which is parsed later only to delete the source
        // files through DocumentFile.
        try {
            // Get preloaded content folder path, fail if not found
            val preloadedContentFolderPath = inputData.getString("preloadedContentFolderPath")
                ?: return Result.failure()

            // Get all unencrypted preloaded lessons
            val preloadedLessons = dao.getUnEncryptedPreloadedLessons()

            // A missing key or IV makes !! throw, and the outer catch turns that into a retry.
            val masterKey = inputData.getString("master_key")!!
            val initializationVector = inputData.getString("initialization_vector")!!
            // Key and IV travel together here and are converted for each video into the data-layer
            // DecryptionKeys type that EncryptionUtil takes.
            val keys = DecryptionKeys(masterKey, initializationVector)

            // Counts every preloaded lesson, including ones encrypted earlier, while only the
            // unencrypted ones are processed below. Progress and the final success check are
            // measured against this number.
            val totalVideos = dao.getAllPreloadedLessons().size
            Timber.d("Starting decryption: $keys $totalVideos")

            // Initial progress data
            var progressData = workDataOf(
                "progress" to 0,
                "total" to totalVideos,
                "initializing" to true,
            )

            // Set initial progress status before starting the work
            setProgressAsync(progressData)

            // Update notification
            getNotificationBuilder().apply {
                // apply mutates the single cached builder, so the next
                // getNotificationBuilder().build() carries this text and progress.
                setContentText("Decryption starting")
                setProgress(totalVideos, 0, false)
            }
            notificationManager.notify(notificationId, getNotificationBuilder().build())

            // Gathers the counters that processVideo increments: totalVideo, videoDecrypted,
            // videoDecryptionFailed, missingVideo and videoProcessed.
            val allVideoTrace = Firebase.performance.newTrace("allVideoDecryption")
            allVideoTrace.start()
            allVideoTrace.putMetric("totalPreloadedLessons", totalVideos.toLong())
            allVideoTrace.putMetric("preloadedLessons", preloadedLessons.size.toLong())

            // Source files are looked up under this public Downloads folder, not through the tree
            // Uri.
            val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Pools of ciphers reused across the videos
            val decryptionCipherChannel = Channel<Cipher>(224)
            // tryReceive never suspends, so an empty pool makes processVideo create a fresh
            // cipher. trySend on return drops a cipher once 224 are held, which keeps each pool
            // bounded.
            val encryptionCipherChannel = Channel<Cipher>(224)
            // Shared by all parallel processVideo calls and incremented under synchronized, so
            // each call gets a distinct progress index.
            val counter = Ref.IntRef()
            var isFailed = false
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                isFailed = true
            }
            // Every lesson gets its own async at once. coroutineScope waits for all of them, and
            // an exception escaping any processVideo cancels the rest and reaches the outer catch.
            // The scope yields Unit, and that is what totalTime holds.
            val totalTime = withContext(Dispatchers.IO + exceptionHandler) {
                coroutineScope<Unit> {
                    preloadedLessons
                        .map { preloadedLesson ->
                            async(Dispatchers.IO + exceptionHandler) {
                                processVideo(
                                    downloadsDirectory,
                                    preloadedLesson,
                                    allVideoTrace,
                                    decryptionCipherChannel,
                                    applicationContext,
                                    keys,
                                    encryptionCipherChannel,
                                    totalVideos,
                                    counter,
                                    preloadedContentFolderPath
                                )
                            }
                        }
                        .awaitAll()
                }
            }

            Timber.d("DecryptionWorker - total time: $totalTime")

            allVideoTrace.stop()

            // Failed lessons count as handled. Example: 10 total with 8 encrypted and 2 failed
            // gives 10 and success. A missing source file is never marked, so 9 handled gives
            // false, and zero lessons gives false even though 0 equals 0.
            val numberOfEncryptedLessons = dao.getEncryptedPreloadedLessons().size + dao.getFailedEncryptedVideos().size
            val isSuccess = numberOfEncryptedLessons > 0 && numberOfEncryptedLessons == totalVideos

            val outputData = workDataOf("is_success" to isSuccess)

            Timber.d("outputData - $outputData")

            // Sets the bar to full, because the counter only advances for the lessons processed in
            // this run.
            getNotificationBuilder().apply {
                setContentText("Decryption completed")
                setProgress(totalVideos, totalVideos, false)
            }
            notificationManager.notify(notificationId, getNotificationBuilder().build())

            return if (isFailed) Result.retry() else Result.success(outputData)
        } catch (e: Throwable) {
            getNotificationBuilder().apply{
                setContentText("Decryption failed")
            }
            notificationManager.notify(notificationId, getNotificationBuilder().build())

            Timber.e(e, "DecryptionWorker - Error:  ${e.message}")

            val progressData = workDataOf(
                "progress" to 0,
                "total" to 1,
                "initializing" to false,
                "error" to true
            )
            setProgressAsync(progressData)
            return Result.retry()
        }
    }

    private suspend fun processVideo(
        downloadsDir: File,
        preloadedVideo: PreloadedLessonData,
        allVideoTrace: Trace,
        decryptionCipherChannel: Channel<Cipher>,
        context: Context,
        decryptionKeys: DecryptionKeys,
        encryptionCipherChannel: Channel<Cipher>,
        totalVideos: Int,
        counter: Ref.IntRef,
        preloadedContentFolder: String
    ) {
        // The source path is public Downloads, then a doubled garsaRelPreloadedData folder, then
        // the lesson's relative filepath. A missing file only increments missingVideo but still
        // advances progress.
        val dataDir: File = File(downloadsDir, "garsaRelPreloadedData/garsaRelPreloadedData/${preloadedVideo.filepath}")

        if (dataDir.exists()) {
            allVideoTrace.incrementMetric("totalVideo", 1)
            val videoTrace = Firebase.performance.newTrace("videoDecryption")

            // Reuses a pooled decryption cipher if one is free, or else builds one from the key
            // and IV.
            val cipher: Cipher = decryptionCipherChannel.tryReceive().getOrNull() ?: encryptionUtil.createDecryptionCipher(
                com.garsarel.data.api.response.DecryptionKeys(decryptionKeys.masterKey, decryptionKeys.initializationVector)
            )
            // The re-encryption cipher is device-specific and is pooled the same way.
            val encryptionCipher: Cipher = encryptionCipherChannel.tryReceive().getOrNull() ?: encryptionUtil.createDeviceEncryptionCipher(
                applicationContext
            )
            try {
                val videoPath: Uri = dataDir.toUri()
                // A null stream marks the lesson as failed without throwing.
                val inputStream : InputStream? = applicationContext.contentResolver.openInputStream(videoPath)
                // Check if the inputStream is null
                if (inputStream == null) {
                    // Log the error
                    val errorMessage = "DecryptionUtil - lessonId: ${preloadedVideo.id}, videoPath: ${preloadedVideo.filepath} InputStream is null"
                    val exception = IllegalStateException(errorMessage)
                    Timber.e(exception, errorMessage)

                    // Instrument the error in Firebase
                    allVideoTrace.incrementMetric("videoDecryptionFailed", 1)
                    // Mark the lesson as having failed decryption
                    dao.setHasLessonFailedDecryption(preloadedVideo.id.toLong())

                } else {
                    // Proceed to decrypt and save the data if the inputStream is not null
                    inputStream.use {
                        Timber.d("decryptVideo is called lessonId: ${preloadedVideo.id}, videoPath: ${preloadedVideo.filepath}")

                        videoTrace.start()
                        videoTrace.putAttribute("lessonId", preloadedVideo.id.toString())
                        videoTrace.putAttribute("videoPath", preloadedVideo.filepath)

                        // The output mirrors the same relative filepath under app-private
                        // filesDir, and mkdirs creates the missing folders so FileOutputStream can
                        // open the file.
                        val outputFile = File(context.filesDir, "garsaRelPreloadedData/${preloadedVideo.filepath}")
                        outputFile.parentFile?.mkdirs()

                        // Stream the decryption and encryption
                        CryptoInputStream(inputStream, cipher, DEFAULT_BUFFER_SIZE).use { cipherInputStream ->
                            CryptoOutputStream(FileOutputStream(outputFile), encryptionCipher, 1).use { cipherOutputStream ->
                                cipherInputStream.copyTo(cipherOutputStream, DEFAULT_BUFFER_SIZE)
                            }
                        }
                    }

                    // Delete the preloaded video file if the encryption is successful
                    Timber.d("Cleaning up preloaded video file lessonId: ${preloadedVideo.id}, videoPath: ${preloadedVideo.filepath} ")
                    try {
                        // Each filepath segment is resolved with findFile. If any segment is
                        // missing, document becomes null and nothing is deleted.
                        val rootDocument = DocumentFile.fromTreeUri(applicationContext, Uri.parse(preloadedContentFolder))
                        var document = rootDocument
                        for (segment in preloadedVideo.filepath.split("/")) {
                            document = document?.findFile(segment)
                        }
                        // Delete the file, then each parent folder left empty, stopping at the root folder
                        while (document != null) {
                            // Walks upward from the file. It stops at the tree root, at a vanished
                            // entry, at a folder that still has children, or when a delete fails.
                            // Example: a/b/v.mp4 deletes v.mp4, then b and then a, each only if it
                            // is left empty.
                            if (document == rootDocument || !document.exists()) {
                                break
                            }
                            if (!document.isFile && document.listFiles().isNotEmpty()) {
                                break
                            }
                            val parent = document.parentFile
                            document = if (document.delete()) parent else null
                        }
                    } catch (ex: Exception) {
                        // A cleanup failure is only logged, and the lesson is still marked
                        // encrypted below because its output file was already written.
                        Timber.e(ex, "An exception occurred deleting video file $dataDir");

                    }

                    allVideoTrace.incrementMetric("videoDecrypted", 1)
                    // Mark the lesson as encrypted
                    dao.setIsLessonEncrypted(preloadedVideo.id.toLong())
                }


            } catch (e: FileNotFoundException) {
                // A source missing when it is opened is logged as already processed, and the
                // lesson's DAO flags stay untouched.
                Timber.d("DecryptionWorker - File already processed lessonId: ${preloadedVideo.id}, videoPath: ${preloadedVideo.filepath} FileNotFoundException")
            } catch (err: Exception) {
                Timber.e(err, "DecryptionWorker - Exception thrown when decrypting a video ${preloadedVideo.filepath} -->  $err")

                allVideoTrace.incrementMetric("videoDecryptionFailed", 1)
                // Mark the lesson as having failed decryption
                dao.setHasLessonFailedDecryption(preloadedVideo.id.toLong())
            } finally {
                // Return the cipher back to its respective channel
                encryptionCipherChannel.trySend(encryptionCipher)
                // Both ciphers go back even after a failure, so later videos can reuse them.
                decryptionCipherChannel.trySend(cipher)

            }

            videoTrace.stop()
            allVideoTrace.incrementMetric("videoProcessed", 1)

            // Recounted from the DAO after each video, used only for the log. Example: 3 handled
            // of 12 logs 25.
            val numOfDecryptedVideos = dao.getEncryptedPreloadedLessons().size + dao.getFailedEncryptedVideos().size
            // Log decryption progress
            Timber.d("progress: ${((numOfDecryptedVideos.toFloat() / totalVideos) * 100).toInt()} ${numOfDecryptedVideos}/${totalVideos}")
        } else {
            allVideoTrace.incrementMetric("missingVideo", 1)
        }

        // Update progress data and notification
        val progress = synchronized(counter) { counter.element++ }
        // progress in the data is zero-based while the notification shows progress + 1. With 12
        // total, the first finished video gives data 0 and text 1/12.
        val progressData = workDataOf(
            "progress" to progress,
            "total" to totalVideos,
            "initializing" to false
        )
        setProgressAsync(progressData)

        getNotificationBuilder().apply{
            setContentText("${progress + 1}/${totalVideos}")
            setProgress(totalVideos, progress + 1, false)
        }

        notificationManager.notify(notificationId, getNotificationBuilder().build())
    }




    /**
     * Called by doWork before processing. It sets an indeterminate bar on the shared builder and
     * declares the data-sync foreground service type with the same notification ID.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        getNotificationBuilder().apply{
            setProgress(1, 0, true)
        }

        val foregroundInfo = ForegroundInfo(
            notificationId,
            getNotificationBuilder().build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )

        return foregroundInfo
    }

    /**
     * One builder is kept for the worker's lifetime, and every update changes it in place.
     * Notification channels only exist from Android O, so the channel is registered only there.
     */
    // Its delegate's getter would take getNotificationBuilder's JVM name.
    @get:JvmName("lazyNotificationBuilder")
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        val channel: NotificationChannel

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = createNotificationChannel(channelId)
            notificationManager.createNotificationChannel(channel)
        }

        // On versions before O, NotificationCompat ignores the channel ID.
        val builder = NotificationCompat.Builder(applicationContext, channelId)

        builder.apply{
            setContentTitle("Decrypting lessons")
            setTicker("Decrypting lessons")
            setContentText("Please wait...")
            setSmallIcon(R.drawable.ic_launcher_foreground)
            // Ongoing keeps the user from swiping the notification away while the work runs.
            setOngoing(true)
        }

        return@lazy builder
    }

    /**
     * Returns the same instance every time, so changes made with apply in one place show in every
     * later build, including builds from concurrent processVideo calls.
     */
    fun getNotificationBuilder(): NotificationCompat.Builder {
        return notificationBuilder
    }
}
